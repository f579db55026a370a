/*
 * Binds PresentationActivity's swipe layout, list and empty-data panel from a root view. It also
 * routes clicks on the back button and the empty-data refresh text to clickCK. unbind reverses
 * this once, nulling the activity's view fields and detaching both listeners.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class PresentationActivity_ViewBinding implements Unbinder {
    public PresentationActivity target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    public View backPressedView;
    public View nullDataRefreshView;

    @UiThread
    public PresentationActivity_ViewBinding(PresentationActivity target) {
        // With no root given, the activity window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PresentationActivity_ViewBinding(final PresentationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or holds another view type.
        target.mSrlMyOrderList = Utils.findRequiredViewAsType(source, R.id.srl_my_order_list, "field 'mSrlMyOrderList'", SwipeRefreshLayout.class);
        target.mRvMyOrderList = Utils.findRequiredViewAsType(source, R.id.rv_my_order_list, "field 'mRvMyOrderList'", RecyclerView.class);
        target.mRelNullData = Utils.findRequiredViewAsType(source, R.id.rel_null_data, "field 'mRelNullData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        backPressedView = view;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // does not run clickCK twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickCK(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_null_data_refresh, "method 'clickCK'");
        nullDataRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickCK(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PresentationActivity target = this.target;
        // A second call throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlMyOrderList = null;
        target.mRvMyOrderList = null;
        target.mRelNullData = null;

        backPressedView.setOnClickListener(null);
        backPressedView = null;
        nullDataRefreshView.setOnClickListener(null);
        nullDataRefreshView = null;
    }
}
