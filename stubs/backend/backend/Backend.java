package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server (the cleaners' backend, which cannot be had here): a small HTTP
 * server keeping cleaners, orders, settings and uploaded files in memory, seeded from seed.json
 * beside this file. Every answer but a stored file or a web page is {code, msg, data}, code 0 being
 * success. A cleaner is known by the header "token" that the app sends once logged in; a token
 * replaced by a later login of the same cleaner is answered with 402.
 *
 * Each area of the server is one class that registers its routes (see AREAS); a later area adds
 * its class there, and its seed data under a top-level key of seed.json, which it reads from the
 * field seed. Run in-process with new Backend().start(0), or by itself with main [port].
 */
public class Backend {

    /** One area of the server: registers its routes with route(). */
    public interface Area {
        void register(Backend backend);
    }

    /** Gives the data of a successful answer, or throws Fail. */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** A refused request: answered as {code, msg}. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its path, its parameters (query and JSON body) and its raw body. */
    public static class Request {
        public final HttpExchange exchange;
        public final String path;
        public final JSONObject params = new JSONObject();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json") && body.length > 0) {
                params.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
        }

        /** A parameter that must be there. */
        public String param(String key) {
            String value = params.getString(key);
            if (value == null || value.isEmpty()) {
                throw new Fail(400, "缺少参数" + key);
            }
            return value;
        }

        public String token() {
            return exchange.getRequestHeaders().getFirst("token");
        }
    }

    /** Returned by a handler that has written its answer itself. */
    public static final Object ANSWERED = new Object();

    private static final Area[] AREAS = {
            new Accounts(),
            new Settings(),
            new Apprentices(),
            new Money(),
            new Profile(),
            new Login(),
            new Pages(),
            new Orders(),
            new OrderWork(),
    };

    /** By cleanerCode; each cleaner is the JSON object of its profile (InfoBean) plus password and token. */
    public final Map<String, JSONObject> cleaners = new LinkedHashMap<>();
    /** By orderCode. */
    public final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** System settings by key (/sysSystem/list). */
    public final Map<String, String> settings = new LinkedHashMap<>();
    /** Stored files by their path on this server, served by GET. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The SMS code last sent to each phone (see Login), until it is used. */
    public final Map<String, String> smsCodes = new HashMap<>();

    /** seed.json, each area taking its own keys from it as it registers. */
    final JSONObject seed;

    /** Added to the real time to give the server's time (ms): a test moves it on to let time pass. */
    public long timeShift;

    /** Every token given out, to its cleanerCode. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
            for (Object cleaner : seed.getJSONArray("cleaners")) {
                cleaners.put(((JSONObject) cleaner).getString("cleanerCode"), (JSONObject) cleaner);
            }
            for (Object order : seed.getJSONArray("orders")) {
                orders.put(((JSONObject) order).getString("orderCode"), (JSONObject) order);
            }
            for (Map.Entry<String, Object> entry : seed.getJSONObject("settings").entrySet()) {
                settings.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on the port (0: any free one). */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's time in ms. */
    public long now() {
        return System.currentTimeMillis() + timeShift;
    }

    /** The cleaner whose token the request carries. */
    public JSONObject cleaner(Request request) {
        String code = tokens.get(request.token());
        if (code == null) {
            throw new Fail(401, "请先登录");
        }
        JSONObject cleaner = cleaners.get(code);
        if (replaced(request, cleaner)) {
            throw new Fail(402, "您在其他手机登录了");
        }
        return cleaner;
    }

    public JSONObject cleanerByTell(String tell) {
        for (JSONObject cleaner : cleaners.values()) {
            if (tell.equals(cleaner.getString("tell"))) {
                return cleaner;
            }
        }
        return null;
    }

    /** Gives the cleaner a new token; the one before is then replaced. */
    public String login(JSONObject cleaner) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, cleaner.getString("cleanerCode"));
        cleaner.put("token", token);
        return token;
    }

    /** Forgets the cleaner's token: a request carrying it is then not logged in. */
    public void logout(JSONObject cleaner) {
        tokens.remove((String) cleaner.remove("token"));
    }

    /** True when the request carries a token of this cleaner that a later login replaced. */
    public boolean replaced(Request request, JSONObject cleaner) {
        String token = request.token();
        return cleaner.getString("cleanerCode").equals(tokens.get(token)) && !token.equals(cleaner.getString("token"));
    }

    /** The cleaner's profile as the app reads it (InfoBean). */
    public static JSONObject info(JSONObject cleaner) {
        JSONObject info = new JSONObject(new LinkedHashMap<String, Object>(cleaner));
        info.remove("token");
        return info;
    }

    private synchronized void answer(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        try {
            Request request = new Request(exchange);
            byte[] file = files.get(request.path);
            Handler handler = routes.get(request.path);
            if (file != null && handler == null) {
                sendFile(exchange, file);
                return;
            }
            if (handler == null) {
                throw new Fail(404, "没有这个接口：" + request.path);
            }
            Object data = handler.handle(request);
            if (data == ANSWERED) {
                return;
            }
            reply.put("code", 0);
            reply.put("msg", "ok");
            reply.put("data", data);
        } catch (Fail fail) {
            reply.put("code", fail.code);
            reply.put("msg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", "服务器错误：" + e);
        }
        send(exchange, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Page "page" (from 1) of "limit" items: {records, total}. */
    static JSONObject page(Request request, JSONArray all) {
        int limit = Integer.parseInt(request.param("limit"));
        int from = Math.min((Integer.parseInt(request.param("page")) - 1) * limit, all.size());
        JSONObject page = new JSONObject(true);
        page.put("records", new JSONArray(all.subList(from, Math.min(from + limit, all.size()))));
        page.put("total", all.size());
        return page;
    }

    /** Answers with a web page showing the title and text of the given object. */
    static Object sendPage(Request request, JSONObject page) throws IOException {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h3>"
                + page.getString("title") + "</h3><p>" + page.getString("text") + "</p></body></html>";
        send(request.exchange, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return ANSWERED;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A stored file; asked with a Range "bytes=from-[to]", only that part (206, to clamped to the end). */
    private static void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(exchange, "application/octet-stream", file);
            return;
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        int from = Integer.parseInt(bounds[0]);
        int to = bounds[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(bounds[1]), file.length - 1);
        if (from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
            exchange.sendResponseHeaders(416, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        exchange.sendResponseHeaders(206, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, to - from + 1);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.getPort());
    }
}
