package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.Map;

/**
 * Backend stand-in (see Backend), system settings: service phone, leave time, cash-out days, latest
 * version; and the latest version's package, a file kept at the path of kjb_cleaner_apk.
 */
class Settings implements Backend.Area {

    @Override
    public void register(final Backend backend) {
        backend.route("/sysSystem/list", request -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> setting : backend.settings.entrySet()) {
                JSONObject item = new JSONObject(true);
                item.put("keyName", setting.getKey());
                item.put("keyValue", setting.getValue());
                list.add(item);
            }
            return list;
        });
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i % 127 + 1);
        }
        backend.files.put(URI.create(backend.settings.get("kjb_cleaner_apk")).getPath(), apk);
    }
}
