/*
 * Serves a cleaner's income records and withdrawals from in-memory lists keyed by cleanerCode:
 * records start from the seed, and applications start empty. A withdrawal is cut to two decimals
 * (10.239 becomes 10.23). It must be positive and at most the balance. It is subtracted at once
 * and put first, so lists stay newest first. Bank cards are derived from the applications, one per
 * bankNum.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in (see Backend), money: the cleaner's income records (seeded from seed.json,
 * "incomeRecords" by cleanerCode), withdrawal applications and the bank cards they went to.
 */
class Money implements Backend.Area {

    @Override
    public void register(final Backend backend) {
        // by cleanerCode, newest first
        final Map<String, JSONArray> records = new HashMap<>();
        final Map<String, JSONArray> applies = new HashMap<>();
        for (Map.Entry<String, Object> entry : backend.seed.getJSONObject("incomeRecords").entrySet()) {
            records.put(entry.getKey(), (JSONArray) entry.getValue());
        }

        backend.route("/ucCleaner/page/amountRecord", request -> Backend.page(request, list(records, backend.cleaner(request))));
        backend.route("/ucCleaner/page/withdrawApply", request -> Backend.page(request, list(applies, backend.cleaner(request))));
        // each card the cleaner has withdrawn to, once, the latest first
        backend.route("/ucCleaner/list/bankCard", request -> {
            JSONArray cards = new JSONArray();
            Set<String> seen = new HashSet<>();
            for (Object item : list(applies, backend.cleaner(request))) {
                JSONObject apply = (JSONObject) item;
                if (seen.add(apply.getString("bankNum"))) {
                    JSONObject card = new JSONObject(true);
                    card.put("realName", apply.getString("realName"));
                    card.put("bankName", apply.getString("bankName"));
                    card.put("bankNum", apply.getString("bankNum"));
                    cards.add(card);
                }
            }
            return cards;
        });
        // the amount leaves the balance at once; the application waits for approval
        backend.route("/ucCleaner/save/withdrawApply", request -> {
            JSONObject cleaner = backend.cleaner(request);
            BigDecimal amount = new BigDecimal(request.param("amount")).setScale(2, RoundingMode.DOWN);
            BigDecimal balance = new BigDecimal(cleaner.getString("amount"));
            if (amount.signum() <= 0) {
                throw new Backend.Fail(400, "请输入提现金额");
            }
            if (amount.compareTo(balance) > 0) {
                throw new Backend.Fail(400, "提现金额不能超过余额" + balance);
            }
            cleaner.put("amount", balance.subtract(amount).toPlainString());
            JSONObject apply = new JSONObject(true);
            apply.put("withdrawApplyCode", "TX" + System.currentTimeMillis());
            apply.put("amount", amount.toPlainString());
            apply.put("approvalStatus", "wait");
            apply.put("approvalRemark", "");
            apply.put("realName", request.param("realName"));
            apply.put("bankName", request.param("bankName"));
            apply.put("bankNum", request.param("bankNum"));
            apply.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            list(applies, cleaner).add(0, apply);
            return apply;
        });
    }

    private static JSONArray list(Map<String, JSONArray> lists, JSONObject cleaner) {
        return lists.computeIfAbsent(cleaner.getString("cleanerCode"), code -> new JSONArray());
    }
}
