package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Backend stand-in (see Backend), the web pages the app shows in UserActivity: the agreement, the
 * privacy policy, the apprentice rules and the order-reminder tutorial, at the paths the app names.
 * Seed key "pages": each page's path to its title and text.
 */
class Pages implements Backend.Area {

    @Override
    public void register(Backend backend) {
        JSONObject pages;
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            pages = JSON.<JSONObject>parseObject(in, JSONObject.class, Feature.OrderedField).getJSONObject("pages");
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (String path : pages.keySet()) {
            JSONObject page = pages.getJSONObject(path);
            backend.route(path, request -> {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h3>"
                        + page.getString("title") + "</h3><p>" + page.getString("text") + "</p></body></html>";
                Backend.send(request.exchange, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return Backend.ANSWERED;
            });
        }
    }
}
