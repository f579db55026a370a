package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Backend stand-in (see Backend), orders: the untaken orders around a place or in a city, the
 * cleaner's current orders (workbench), one order's details, the cleaner's location and order
 * taking, and the activities shown to cleaners. Seed key "orders": each order as the app reads it
 * (OrderFromBean), its serviceTime given as "serviceInMinutes" from the server's start; seed key
 * "cleanerActivities": the title and text of each activity, whose page and picture this serves.
 */
class Orders implements Backend.Area {

    /** States of an order that is over. */
    private static final List<String> CLOSED = Arrays.asList("SER_END", "SER_FINISHED", "CANCEL", "OUT_TIME_CANCEL");

    @Override
    public void register(final Backend backend) {
        final JSONArray activities = backend.seed.getJSONArray("cleanerActivities");
        try (InputStream png = Backend.class.getResourceAsStream("activity.png")) {
            backend.files.put("/app/cleaner-activity/activity.png", Backend.readAll(png));
        } catch (IOException e) {
            throw new IllegalStateException("activity.png", e);
        }
        for (JSONObject order : backend.orders.values()) {
            Integer minutes = order.getInteger("serviceInMinutes");
            if (minutes != null) {
                order.remove("serviceInMinutes");
                order.put("serviceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(backend.now() + minutes * 60000L)));
            }
        }

        backend.route("/order/list/nearBy", request -> Backend.page(request, untaken(backend, request, null)));
        backend.route("/order/list/city", request -> Backend.page(request, untaken(backend, request, request.param("cityCode"))));
        // the cleaner's orders from taken until finished, in the order of the seed
        backend.route("/order/list/workSpace", request -> {
            String code = backend.cleaner(request).getString("cleanerCode");
            JSONArray list = new JSONArray();
            for (JSONObject order : backend.orders.values()) {
                if (code.equals(order.getString("cleanerCode")) && !CLOSED.contains(order.getString("orderStatus"))) {
                    list.add(view(backend, order));
                }
            }
            return Backend.page(request, list);
        });
        Backend.Handler info = request -> {
            JSONObject data = new JSONObject();
            data.put("orderInfo", view(backend, order(backend, request)));
            return data;
        };
        backend.route("/order/orderInfo", info);
        backend.route("/order/orderInfo4Cleaner", info);

        // the place the cleaner takes orders around (lat, lon: the device's own, see Accounts)
        backend.route("/ucCleaner/update/location", request -> {
            JSONObject cleaner = backend.cleaner(request);
            cleaner.put("placeLat", request.param("lat"));
            cleaner.put("placeLon", request.param("lon"));
            return null;
        });
        // waitOrder: taking orders, closeOrder: resting; ingOrder (working on an order) stays
        backend.route("/ucCleaner/update/acceptStatus", request -> {
            JSONObject cleaner = backend.cleaner(request);
            if ("ingOrder".equals(cleaner.getString("acceptStatus"))) {
                throw new Backend.Fail(400, "工作中不可修改工作状态，请先完成工作");
            }
            cleaner.put("acceptStatus", Boolean.parseBoolean(request.param("isWork")) ? "waitOrder" : "closeOrder");
            return null;
        });

        backend.route("/app/cleaner-activity/list", request -> {
            String host = "http://" + request.exchange.getRequestHeaders().getFirst("Host");
            JSONArray list = new JSONArray();
            for (int i = 0; i < activities.size(); i++) {
                JSONObject item = new JSONObject(true);
                item.put("title", activities.getJSONObject(i).getString("title"));
                item.put("imageUrl", host + "/app/cleaner-activity/activity.png");
                item.put("contentUrl", host + "/app/cleaner-activity/page?id=" + i);
                list.add(item);
            }
            return Backend.page(request, list);
        });
        backend.route("/app/cleaner-activity/page",
                request -> Backend.sendPage(request, activities.getJSONObject(Integer.parseInt(request.param("id")))));
    }

    /** The order of the request's orderCode. */
    static JSONObject order(Backend backend, Backend.Request request) {
        JSONObject order = backend.orders.get(request.param("orderCode"));
        if (order == null) {
            throw new Backend.Fail(404, "订单不存在");
        }
        return order;
    }

    /** The order as the app reads it: with the server's time in now. */
    static JSONObject view(Backend backend, JSONObject order) {
        JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(order));
        view.put("now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(backend.now())));
        return view;
    }

    /** The orders nobody has taken (of the city, unless null), the nearest to lat, lon first. */
    private static JSONArray untaken(Backend backend, Backend.Request request, String cityCode) {
        final double lat = Double.parseDouble(request.param("lat")), lon = Double.parseDouble(request.param("lon"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : backend.orders.values()) {
            String cleanerCode = order.getString("cleanerCode");
            if ("DP_ING".equals(order.getString("orderStatus")) && (cleanerCode == null || cleanerCode.isEmpty())
                    && (cityCode == null || cityCode.equals(order.getString("cityCode")))) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparingDouble(order -> distance(lat, lon, order)));
        JSONArray list = new JSONArray();
        for (JSONObject order : found) {
            list.add(view(backend, order));
        }
        return list;
    }

    /** Great-circle distance in km from lat, lon to the order. */
    private static double distance(double lat, double lon, JSONObject order) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(order.getDoubleValue("lat"));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(order.getDoubleValue("lon") - lon) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }
}
