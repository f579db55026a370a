/*
 * Looks up each view of an OrderDetailsActivity's layout, stores it in the matching field of the
 * activity, and sends back-button clicks to the activity's clickCK. The binding keeps the activity
 * and the back view so that unbind can later clear every bound field and detach the click
 * listener. Every lookup is a required one, so the layout must contain each ID with the expected
 * view type before this constructor runs.
 */
package com.belmeno.cloud.quickcleanserver.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as already cleared.
     */
    public OrderDetailsActivity activity;
    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    public View backView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity activity) {
        // The window's decor view is used as the root, so every ID is looked up in the whole
        // activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity activity, View source) {
        this.activity = activity;
        // 订单详情
        activity.mTvOrderDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_order_details_state, "field 'mTvOrderDetailsState'", TextView.class);
        // 订单结算
        activity.mTvOrderDetailsSettlement = Utils.findRequiredViewAsType(source, R.id.tv_order_details_settlement, "field 'mTvOrderDetailsSettlement'", TextView.class);
        // 订单类型
        activity.mTvMapWorkOrderTypeText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_order_type_text, "field 'mTvMapWorkOrderTypeText'", TextView.class);
        // 预约上门时间
        activity.mTvFromOrderServiceTimeText = Utils.findRequiredViewAsType(source, R.id.tv_form_order_service_time_text, "field 'mTvFromOrderServiceTimeText'", TextView.class);
        // 工作地址
        activity.mTvMapWorkOrderAddressText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_order_address_text, "field 'mTvMapWorkOrderAddressText'", TextView.class);
        // 结算方式
        activity.mTvMapWorkMeasureText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_measure_text, "field 'mTvMapWorkMeasureText'", TextView.class);
        // 结算价格
        activity.mTvMapWorkCostText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_cost_text, "field 'mTvMapWorkCostText'", TextView.class);
        // 描述
        activity.mTvMapWorkRemarksText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_remarks_text, "field 'mTvMapWorkRemarksText'", TextView.class);
        activity.mTvIncludeLoginFraction = Utils.findRequiredViewAsType(source, R.id.tv_include_login_fraction, "field 'mTvIncludeLoginFraction'", TextView.class);
        // 保洁类型
        activity.mTvMapWorkServiceTypeText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_service_type_text, "field 'mTvMapWorkServiceTypeText'", TextView.class);
        // 描述linear父布局
        activity.mLinMapWorkRemarks = Utils.findRequiredViewAsType(source, R.id.lin_map_work_remarks, "field 'mLinMapWorkRemarks'", LinearLayout.class);
        // 评价linear父布局
        activity.mLinOrderDetailsConmment = Utils.findRequiredViewAsType(source, R.id.lin_order_details_comment, "field 'mLinOrderDetailsConmment'", LinearLayout.class);
        // 客户评分
        activity.mRbShopDetailsList = Utils.findRequiredViewAsType(source, R.id.rb_shop_details_list, "field 'mRbShopDetailsList'", RatingBar.class);
        // 滑动的scrollview
        activity.mSvOrderScroll = Utils.findRequiredViewAsType(source, R.id.sv_order_scroll, "field 'mSvOrderScroll'", ScrollView.class);
        View view;
        // 返回
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        backView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so clickCK runs once for a
        // quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickCK(v);
            }
        });
    }


    /**
     * A second call throws, since the activity reference is cleared first and the check sees null.
     */
    @CallSuper
    @Override
    public void unbind() {
        OrderDetailsActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mTvOrderDetailsState = null;
        target.mTvOrderDetailsSettlement = null;
        target.mTvMapWorkOrderTypeText = null;
        target.mTvFromOrderServiceTimeText = null;
        target.mTvMapWorkOrderAddressText = null;
        target.mTvMapWorkMeasureText = null;
        target.mTvMapWorkCostText = null;
        target.mTvMapWorkRemarksText = null;
        target.mTvIncludeLoginFraction = null;
        target.mTvMapWorkServiceTypeText = null;
        target.mLinMapWorkRemarks = null;
        target.mLinOrderDetailsConmment = null;
        target.mRbShopDetailsList = null;
        target.mSvOrderScroll = null;
        // Removing the listener drops the anonymous object that holds the activity, so the view no
        // longer keeps it reachable.
        backView.setOnClickListener(null);
        backView = null;
    }
}
