/*
 * Binds each order bean to one list row. The row shows the full address, the expected income drawn
 * in two text styles, the ride distance, the service type and time, and how long until service
 * starts. BaseQuickAdapter calls convert once for each row it shows, passing that row's holder and
 * bean.
 */
package com.belmeno.cloud.quickcleanserver.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import appui.TimeUtils;

/**
 * 接单列表: one row per order on the orders tab, filled as the workbench fills its rows.
 */
public class OrderFormListAdapter extends BaseQuickAdapter<OrderFromBean, BaseViewHolder> {

    public OrderFormListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFromBean item) {
        Context context = helper.itemView.getContext();
        // The four address parts are joined with no separator, in province, city, area, street
        // order.
        helper.setText(R.id.tv_form_order_address_text, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // 预收入 = 单价 × 预计时长; the whole part in style0, the decimals in style1
        NumberFormat nf = new DecimalFormat("0.00");
        // Float.valueOf throws NumberFormatException when prices is not numeric text. Example:
        // prices "45" times 3 expected hours gives 135.0, which formats as "135.00".
        String income = nf.format(Float.valueOf(item.getPrices()) * item.getExpectHours());
        SpannableString spannableString = new SpannableString(income);
        // With "135.00", indexOf(".") is 3, so style0 spans indexes 0 to 4 ("135.") and style1
        // spans from 4 to the end ("00").
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, income.indexOf(".") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style1), income.indexOf(".") + 1, income.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_list_order_from_item_income, spannableString);
        // Values above 1 show two decimals, so 3.456 shows "3.46". Exactly 1, or anything below
        // it, shows "<1".
        if (item.getRideDistance() > 1) {
            helper.setText(R.id.tv_list_order_from_item_distance, new DecimalFormat("#0.00").format(item.getRideDistance()));
        } else {
            helper.setText(R.id.tv_list_order_from_item_distance, "<1");
        }
        helper.setText(R.id.tv_form_service_type_text, item.getProductName());
        helper.setText(R.id.tv_form_order_service_time_text, item.getServiceTime());
        // 距服务开始: hours:minutes within a day, else days
        String timeStr = TimeUtils.formatTimeDiff(item.getServiceTime(), item.getNow());
        helper.setText(R.id.tv_list_order_from_item_time, timeStr);
        // The unit is chosen from the shape of the text: a colon means the hours:minutes form,
        // otherwise the value is in days.
        helper.setText(R.id.tv_list_order_from_item_hours, timeStr.indexOf(":") != -1 ? "小时" : "天");
    }
}
