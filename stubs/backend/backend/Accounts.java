package backend;

import com.alibaba.fastjson.JSONObject;

/** Backend stand-in (see Backend), accounts: password login, profile, reported location. */
class Accounts implements Backend.Area {

    @Override
    public void register(final Backend backend) {
        // the re-login of a cleaner whose session failed: refused with 402 when another phone has
        // logged in since the token this phone still sends
        backend.route("/ucCleaner/passwordLogin", request -> {
            JSONObject cleaner = backend.cleanerByTell(request.param("tell"));
            if (cleaner == null || !request.param("password").equals(cleaner.getString("password"))) {
                throw new Backend.Fail(401, "手机号或密码错误");
            }
            if (backend.replaced(request, cleaner)) {
                throw new Backend.Fail(402, "您在其他手机登录了");
            }
            JSONObject data = new JSONObject();
            data.put("token", backend.login(cleaner));
            return data;
        });
        backend.route("/ucCleaner/info", request -> Backend.info(backend.cleaner(request)));
        backend.route("/update/realLocation", request -> {
            JSONObject cleaner = backend.cleaner(request);
            cleaner.put("lat", request.param("lat"));
            cleaner.put("lon", request.param("lon"));
            return null;
        });
    }
}
