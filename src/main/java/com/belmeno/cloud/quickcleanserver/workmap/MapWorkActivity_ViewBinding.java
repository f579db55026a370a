/*
 * Connects MapWorkActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view by id under the given root, stores it in the activity's fields, and gives five
 * views a debouncing click listener that forwards the clicked view to clickCK. It keeps the
 * activity and those five views so that unbind can later null every bound field, detach every
 * listener and drop its own references. The binding is single use: a second unbind throws.
 */
package com.belmeno.cloud.quickcleanserver.workmap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belmeno.cloud.quickcleanserver.R;

/**
 * Binds MapWorkActivity's map, order views and buttons, and routes the five clicks to clickCK.
 * unbind reverses all of it.
 */
public class MapWorkActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind relies on that to refuse a second call.
     */
    public MapWorkActivity target;
    /**
     * The five click sources, held so unbind can remove their listeners; only the return-back view
     * is also bound as an activity field.
     */
    public View backPressedView;
    public View returnBackView;
    public View phoneView;
    public View navigateView;
    public View navigationView;

    @UiThread
    public MapWorkActivity_ViewBinding(MapWorkActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapWorkActivity_ViewBinding(final MapWorkActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; each one is copied to its own field before the
        // next lookup.
        View view;
        // Each lookup throws when the id is absent under source or the view has another type; the
        // quoted text only names the field in that error.
        target.mTvNavigation = Utils.findRequiredViewAsType(source, R.id.rel_map_navigation, "field 'mTvNavigation'", RelativeLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mp_map_work, "field 'mMapView'", MapView.class);
        target.mLinMapWork = Utils.findRequiredViewAsType(source, R.id.lin_map_work, "field 'mLinMapWork'", LinearLayout.class);
        target.mTvMapWorkOrderTypeText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_order_type_text, "field 'mTvMapWorkOrderTypeText'", TextView.class);
        target.mTvMapWorkInComeText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_income_text, "field 'mTvMapWorkInComeText'", TextView.class);
        target.mTvMapWorkIncome = Utils.findRequiredViewAsType(source, R.id.tv_map_work_income, "field 'mTvMapWorkIncome'", TextView.class);
        target.mTvMapWorkInComeYuan = Utils.findRequiredViewAsType(source, R.id.tv_map_work_income_yuan, "field 'mTvMapWorkInComeYuan'", TextView.class);
        target.mTvMapWorkServiceTypeText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_service_type_text, "field 'mTvMapWorkServiceTypeText'", TextView.class);
        target.mTvFormOrderServiceTiemText = Utils.findRequiredViewAsType(source, R.id.tv_form_order_service_time_text, "field 'mTvFormOrderServiceTiemText'", TextView.class);
        target.mTvMapWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_map_work_time, "field 'mTvMapWorkTime'", TextView.class);
        target.mTvMapWorkTimeHours = Utils.findRequiredViewAsType(source, R.id.tv_map_work_time_hours, "field 'mTvMapWorkTimeHours'", TextView.class);
        target.mTvMapWorkDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_work_distance, "field 'mTvMapWorkDistance'", TextView.class);
        target.mTvMapWorkOrderAddressText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_order_address_text, "field 'mTvMapWorkOrderAddressText'", TextView.class);
        target.mTvMapWorkMeasureText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_measure_text, "field 'mTvMapWorkMeasureText'", TextView.class);
        target.mTvMapWorkOrderCodeText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_order_codee_text, "field 'mTvMapWorkOrderCodeText'", TextView.class);
        target.mLinMapWorkRemarks = Utils.findRequiredViewAsType(source, R.id.lin_map_work_remarks, "field 'mLinMapWorkRemarks'", LinearLayout.class);
        target.mTvMapWorkRemarksText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_remarks_text, "field 'mTvMapWorkRemarksText'", TextView.class);
        target.mLinMapWorkCost = Utils.findRequiredViewAsType(source, R.id.lin_map_work_cost, "field 'mLinMapWorkCost'", LinearLayout.class);
        target.mTvMapWorkCostText = Utils.findRequiredViewAsType(source, R.id.tv_map_work_cost_text, "field 'mTvMapWorkCostText'", TextView.class);
        // The relative layout rel_img_navigate, not the clickable img_navigate view bound further
        // down.
        target.rel_img_navigate = Utils.findRequiredViewAsType(source, R.id.rel_img_navigate, "field 'rel_img_navigate'", RelativeLayout.class);
        target.mTvImgMapWorkPhone = Utils.findRequiredViewAsType(source, R.id.tv_img_map_work_phone, "field 'mTvImgMapWorkPhone'", TextView.class);
        // This view is both a field and a click source, so it is found once as a plain View and
        // then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.tv_chro_return_back, "field 'mTvChroReturnBack' and method 'clickCK'");
        target.mTvChroReturnBack = Utils.castView(view, R.id.tv_chro_return_back, "field 'mTvChroReturnBack'", TextView.class);
        returnBackView = view;
        // The debouncing listener ignores further clicks until the main thread has finished with
        // the current one, so a quick double tap reaches clickCK once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view itself is passed on, so the same clickCK serves all five
                // sources.
                target.clickCK(clicked);
            }
        });
        // From here on the views are click-only: the activity gets no field for them, and they are
        // kept only for unbind.
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        backPressedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_img_map_work_phone, "method 'clickCK'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_navigate, "method 'clickCK'");
        navigateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        // The click goes to tv_map_navigation, while rel_map_navigation was bound to mTvNavigation
        // above.
        view = Utils.findRequiredView(source, R.id.tv_map_navigation, "method 'clickCK'");
        navigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapWorkActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails loudly instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind hits the check above.
        this.target = null;

        // After this the activity's bound fields read null, so code that runs after unbind must
        // not use them.
        target.mTvNavigation = null;
        target.mMapView = null;
        target.mLinMapWork = null;
        target.mTvMapWorkOrderTypeText = null;
        target.mTvMapWorkInComeText = null;
        target.mTvMapWorkIncome = null;
        target.mTvMapWorkInComeYuan = null;
        target.mTvMapWorkServiceTypeText = null;
        target.mTvFormOrderServiceTiemText = null;
        target.mTvMapWorkTime = null;
        target.mTvMapWorkTimeHours = null;
        target.mTvMapWorkDistance = null;
        target.mTvMapWorkOrderAddressText = null;
        target.mTvMapWorkMeasureText = null;
        target.mTvMapWorkOrderCodeText = null;
        target.mLinMapWorkRemarks = null;
        target.mTvMapWorkRemarksText = null;
        target.mLinMapWorkCost = null;
        target.mTvMapWorkCostText = null;
        target.rel_img_navigate = null;
        target.mTvImgMapWorkPhone = null;
        target.mTvChroReturnBack = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        returnBackView.setOnClickListener(null);
        returnBackView = null;
        backPressedView.setOnClickListener(null);
        backPressedView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        navigateView.setOnClickListener(null);
        navigateView = null;
        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
