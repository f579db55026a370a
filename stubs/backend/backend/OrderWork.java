package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Backend stand-in (see Backend), working an order: the cleaner grabs an untaken order, departs,
 * arrives, starts the clock (and is then "ingOrder" until the order is finished), pauses and
 * restarts it and finishes. The money of an order is its working time at its price per hour, at
 * least its deposit. An order seeded as already timed gives its working minutes so far as
 * "elapsedMinutes". And the customer's virtual number, one per order, for the order's cleaner.
 */
class OrderWork implements Backend.Area {

    /** The working time of an order: ms worked before the last start, and that start (-1: paused). */
    private static class Clock {
        long worked;
        long since = -1;

        void start(long now) {
            since = now;
        }

        void stop(long now) {
            if (since >= 0) {
                worked += now - since;
                since = -1;
            }
        }

        long seconds(long now) {
            return (worked + (since < 0 ? 0 : now - since)) / 1000;
        }
    }

    @Override
    public void register(final Backend backend) {
        // by orderCode
        final Map<String, Clock> clocks = new HashMap<>();
        final Map<String, String> secretNos = new HashMap<>();
        for (JSONObject order : backend.orders.values()) {
            Integer minutes = order.getInteger("elapsedMinutes");
            if (minutes != null) {
                order.remove("elapsedMinutes");
                Clock clock = new Clock();
                clock.worked = minutes * 60000L;
                if (!"SER_TIME_STOP".equals(order.getString("orderStatus"))) {
                    clock.start(backend.now());
                }
                clocks.put(order.getString("orderCode"), clock);
            }
        }

        backend.route("/cleanerOpt/grab", request -> {
            JSONObject cleaner = backend.cleaner(request);
            JSONObject order = Orders.order(backend, request);
            String holder = order.getString("cleanerCode");
            if (holder != null && !holder.isEmpty()) {
                throw new Backend.Fail(400, "订单已被抢，不可操作");
            }
            if (!"DP_ING".equals(order.getString("orderStatus"))) {
                throw new Backend.Fail(400, "订单当前不可接单");
            }
            order.put("cleanerCode", cleaner.getString("cleanerCode"));
            order.put("orderStatus", "SER_START");
            return Orders.view(backend, order);
        });
        backend.route("/cleanerOpt/leave", request -> {
            step(backend, request, "SER_LEAVE", "订单当前不可出发", "SER_START");
            return null;
        });
        backend.route("/cleanerOpt/arrive", request -> {
            step(backend, request, "SER_ARRIVE", "订单当前不可到达", "SER_LEAVE");
            return null;
        });
        backend.route("/cleanerOpt/start", request -> {
            JSONObject order = step(backend, request, "SER_TIME_START", "订单当前不可开始工作", "SER_ARRIVE");
            clocks.computeIfAbsent(order.getString("orderCode"), code -> new Clock()).start(backend.now());
            backend.cleaner(request).put("acceptStatus", "ingOrder");
            return Orders.view(backend, order);
        });
        backend.route("/cleanerOpt/timeStop", request -> {
            JSONObject order = step(backend, request, "SER_TIME_STOP", "订单当前不可暂停", "SER_TIME_START", "SER_TIME_START_RE");
            clocks.computeIfAbsent(order.getString("orderCode"), code -> new Clock()).stop(backend.now());
            return null;
        });
        backend.route("/cleanerOpt/timeRestart", request -> {
            JSONObject order = step(backend, request, "SER_TIME_START_RE", "订单当前不可重新开始", "SER_TIME_STOP");
            Clock clock = clocks.computeIfAbsent(order.getString("orderCode"), code -> new Clock());
            clock.start(backend.now());
            return times(backend, order, clock);
        });
        backend.route("/cleanerOpt/finish", request -> {
            JSONObject order = step(backend, request, "SER_FINISHED", "订单当前不可完成", "SER_TIME_START", "SER_TIME_START_RE", "SER_TIME_STOP");
            Clock clock = clocks.computeIfAbsent(order.getString("orderCode"), code -> new Clock());
            clock.stop(backend.now());
            JSONObject times = times(backend, order, clock);
            order.put("totalAmount", times.getString("money"));
            backend.cleaner(request).put("acceptStatus", "waitOrder");
            return times;
        });
        backend.route("/cleanerOpt/getTimes", request -> {
            JSONObject order = own(backend, request);
            return times(backend, order, clocks.get(order.getString("orderCode")));
        });

        // 170, four digits drawn once for the order, and the last four of the customer's phone
        backend.route("/secretNo/generate", request -> {
            JSONObject order = own(backend, request);
            String tell = order.getString("userTell");
            return secretNos.computeIfAbsent(order.getString("orderCode"),
                    code -> String.format("170%04d%s", new Random().nextInt(10000), tell.substring(tell.length() - 4)));
        });
    }

    /** The caller's order of the request. */
    private static JSONObject own(Backend backend, Backend.Request request) {
        String cleanerCode = backend.cleaner(request).getString("cleanerCode");
        JSONObject order = Orders.order(backend, request);
        if (!cleanerCode.equals(order.getString("cleanerCode"))) {
            throw new Backend.Fail(400, "不是您的订单，不可操作");
        }
        return order;
    }

    /** The caller's order of the request, moved from one of the states from to the state to. */
    private static JSONObject step(Backend backend, Backend.Request request, String to, String refused, String... from) {
        JSONObject order = own(backend, request);
        if (!Arrays.asList(from).contains(order.getString("orderStatus"))) {
            throw new Backend.Fail(400, refused);
        }
        order.put("orderStatus", to);
        return order;
    }

    /** {money, times}: the seconds worked (none before the start) and their money, at least the deposit. */
    private static JSONObject times(Backend backend, JSONObject order, Clock clock) {
        long seconds = clock == null ? 0 : clock.seconds(backend.now());
        BigDecimal money = new BigDecimal(order.getString("prices")).multiply(BigDecimal.valueOf(seconds))
                .divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
        JSONObject data = new JSONObject(true);
        data.put("money", money.max(new BigDecimal(order.getString("deposit"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("times", seconds);
        return data;
    }
}
