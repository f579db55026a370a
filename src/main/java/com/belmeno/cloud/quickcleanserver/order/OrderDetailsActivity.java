/*
 * Fetches one order by the order_code extra with a GET to orderInfo, parses the answer as
 * DetailsBean and keeps its order info, then fills the detail views from it. Status and level
 * codes are mapped to display labels, the address is built from its four parts, and the cost is
 * the unit price times the expected hours. A failed request only shows a repeated toast and leaves
 * the views empty.
 */
package com.belmeno.cloud.quickcleanserver.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.app.CleanBasicActivity;
import com.belmeno.cloud.quickcleanserver.bean.DetailsBean;
import com.belmeno.cloud.quickcleanserver.bean.OrderFromBean;
import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

import java.text.DecimalFormat;

import appui.ToastRepeater;

/**
 * 订单详情：按 order_code 读取订单，显示状态、服务类型、时间、地址、面积、价格和备注。
 */
public class OrderDetailsActivity extends CleanBasicActivity {

    /**
     * ButterKnife's generated binder writes these fields directly, so they cannot be private; each
     * id must exist in activity_order_details or bind fails.
     */
    @BindView(R.id.tv_order_details_state)
    TextView mTvOrderDetailsState;
    @BindView(R.id.tv_order_details_settlement)
    TextView mTvOrderDetailsSettlement;
    @BindView(R.id.tv_map_work_order_type_text)
    TextView mTvMapWorkOrderTypeText;
    @BindView(R.id.tv_form_order_service_time_text)
    TextView mTvFromOrderServiceTimeText;
    @BindView(R.id.tv_map_work_order_address_text)
    TextView mTvMapWorkOrderAddressText;
    @BindView(R.id.tv_map_work_measure_text)
    TextView mTvMapWorkMeasureText;
    @BindView(R.id.tv_map_work_cost_text)
    TextView mTvMapWorkCostText;
    @BindView(R.id.tv_map_work_remarks_text)
    TextView mTvMapWorkRemarksText;
    @BindView(R.id.tv_include_login_fraction)
    TextView mTvIncludeLoginFraction;
    @BindView(R.id.tv_map_work_service_type_text)
    TextView mTvMapWorkServiceTypeText;
    @BindView(R.id.lin_map_work_remarks)
    LinearLayout mLinMapWorkRemarks;
    @BindView(R.id.lin_order_details_comment)
    LinearLayout mLinOrderDetailsConmment;
    @BindView(R.id.rb_shop_details_list)
    RatingBar mRbShopDetailsList;
    @BindView(R.id.sv_order_scroll)
    ScrollView mSvOrderScroll;

    public String orderCode;
    public OrderFromBean order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initBaseView();
        orderCode = getIntent().getStringExtra("order_code");
        // The views stay blank until the answer arrives.
        loadOrderInfo();
    }

    @OnClick({R.id.rel_img_back_pressed})
    public void clickCK(View view) {
        finish();
    }

    public void loadOrderInfo() {
        Params params = new Params();
        params.add("orderCode", orderCode);
        OkHttp.get("https://api.service.example/order/orderInfo", params, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String json) {
                // order is set before refreshOrderView, which reads it without a null check, so
                // the views are refreshed only from this callback.
                order = JSON.parseObject(json, DetailsBean.class).getOrderInfo();
                refreshOrderView();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastRepeater.repeatToast(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT), 3000);
            }
        }, tag);
    }

    public void refreshOrderView() {
        String state = "";
        // String.valueOf turns a null status into the text null, which matches no case, so the
        // label stays empty instead of the switch throwing; any unlisted code also gives an empty
        // label.
        switch (String.valueOf(order.getOrderStatus())) {
            case "DP_ING":
                state = "已支付订金";
                break;
            case "SER_START":
                state = "已接单";
                break;
            case "SER_LEAVE":
                state = "已出发";
                break;
            case "SER_ARRIVE":
                state = "已到达";
                break;
            case "SER_TIME_START":
            // Started and resumed share one label, as do the two end states and the two cancel
            // states below.
            case "SER_TIME_START_RE":
                state = "已开始";
                break;
            case "SER_TIME_STOP":
                state = "已暂停";
                break;
            case "SER_END":
            case "SER_FINISHED":
                state = "已结束";
                break;
            case "CANCEL":
            case "OUT_TIME_CANCEL":
                state = "已取消";
                break;
        }
        mTvOrderDetailsState.setText(state);
        // The same label is shown in the header and in the order-type row.
        mTvMapWorkOrderTypeText.setText(state);
        String level = order.getOrderLevel();
        // Any level other than ADVANCED or INTERMEDIATE, including null, gets the third label.
        mTvMapWorkServiceTypeText.setText(order.getProductName() + "(" + ("ADVANCED".equals(level) ? "钻石保洁"
                : "INTERMEDIATE".equals(level) ? "金牌保洁" : "银牌保洁") + ")");
        mTvFromOrderServiceTimeText.setText(order.getServiceTime());
        mTvMapWorkOrderAddressText.setText(order.getProvince() + order.getCity() + order.getArea() + order.getAddress());
        mTvMapWorkMeasureText.setText(order.getAreaSize());
        // The price string is parsed as a float, multiplied by the expected hours and formatted to
        // two decimals, so a price of 35 over 3 hours gives 105.00; a non-numeric price throws
        // here.
        mTvMapWorkCostText.setText(new DecimalFormat("0.00").format(Float.valueOf(order.getPrices()) * order.getExpectHours()) + "元");
        // TextUtils.isEmpty also covers a null remark, so the remarks row is hidden in both cases.
        if (TextUtils.isEmpty(order.getRemark())) {
            mLinMapWorkRemarks.setVisibility(View.GONE);
        } else {
            mLinMapWorkRemarks.setVisibility(View.VISIBLE);
            mTvMapWorkRemarksText.setText(order.getRemark());
        }
    }
}
