package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Backend stand-in (see Backend), the web pages the app shows in UserActivity: the agreement, the
 * privacy policy, the apprentice rules and the order-reminder tutorial, at the paths the app names.
 * Seed key "pages": each page's path to its title and text.
 */
class Pages implements Backend.Area {

    @Override
    public void register(Backend backend) {
        JSONObject pages = backend.seed.getJSONObject("pages");
        for (String path : pages.keySet()) {
            JSONObject page = pages.getJSONObject(path);
            backend.route(path, request -> Backend.sendPage(request, page));
        }
    }
}
