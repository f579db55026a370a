package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in (see Backend), apprentices: a cleaner's master is the cleaner whose code is in
 * its leaderCode. Seed key "apprentices": more cleaners with their leaderCode, and the income of
 * each master from his apprentices.
 */
class Apprentices implements Backend.Area {

    @Override
    public void register(final Backend backend) {
        final JSONObject seed = backend.seed.getJSONObject("apprentices");
        final JSONObject income = seed.getJSONObject("income");
        for (Object cleaner : seed.getJSONArray("cleaners")) {
            backend.cleaners.put(((JSONObject) cleaner).getString("cleanerCode"), (JSONObject) cleaner);
        }

        // the income totals, the master of leaderCode, and one page of its apprentices
        backend.route("/ucCleaner/page/apprenticeDetails", request -> {
            String leaderCode = request.param("leaderCode");
            List<JSONObject> apprentices = apprenticesOf(backend, leaderCode);
            JSONArray list = new JSONArray();
            for (JSONObject apprentice : apprentices) {
                JSONObject item = new JSONObject(true);
                item.put("name", apprentice.getString("realName"));
                item.put("cleanerCode", apprentice.getString("cleanerCode"));
                item.put("orderNum", apprentice.getIntValue("orderNum"));
                item.put("status", "yes".equals(apprentice.getString("isAuth")) ? "已认证" : "未认证");
                item.put("apprenticeNum", apprenticesOf(backend, apprentice.getString("cleanerCode")).size());
                list.add(item);
            }
            JSONObject data = new JSONObject(true);
            JSONObject totals = income.getJSONObject(leaderCode);
            for (String key : new String[]{"weekTotal", "monTotal", "allTotal"}) {
                data.put(key, totals == null ? "0.00" : totals.getString(key));
            }
            JSONObject self = backend.cleaners.get(leaderCode);
            JSONObject leader = self == null ? null : backend.cleaners.get(self.getString("leaderCode"));
            data.put("leaderName", leader == null ? "无领导" : leader.getString("realName"));
            data.put("leaderImageUrl", leader == null ? "" : leader.getString("headImg"));
            data.put("total", apprentices.size());
            data.put("apprenticeNum", apprentices.size());
            data.put("apprenticeDetailVoList", Backend.page(request, list).get("records"));
            return data;
        });
        // the invite code is the master's cleanerCode
        backend.route("/ucCleaner/saveInviteCode", request -> {
            JSONObject cleaner = backend.cleaner(request);
            JSONObject leader = backend.cleaners.get(request.param("tell"));
            if (leader == null) {
                throw new Backend.Fail(400, "邀请码不存在");
            }
            cleaner.put("leaderCode", leader.getString("cleanerCode"));
            return null;
        });
    }

    private static List<JSONObject> apprenticesOf(Backend backend, String leaderCode) {
        List<JSONObject> apprentices = new ArrayList<>();
        for (JSONObject cleaner : backend.cleaners.values()) {
            if (leaderCode.equals(cleaner.getString("leaderCode"))) {
                apprentices.add(cleaner);
            }
        }
        return apprentices;
    }
}
