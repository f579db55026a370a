package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Backend stand-in (see Backend), system settings: service phone, leave time, cash-out days, latest version. */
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
    }
}
