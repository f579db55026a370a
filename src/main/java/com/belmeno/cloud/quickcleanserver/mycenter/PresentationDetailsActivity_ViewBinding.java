/*
 * Wires PresentationDetailsActivity's eight detail text views and its back button from a root
 * view. unbind undoes this wiring once.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class PresentationDetailsActivity_ViewBinding implements Unbinder {
    public PresentationDetailsActivity target;

    /**
     * Held so that unbind can detach the back button's listener. The text views get no listener
     * and are not stored here.
     */
    public View backPressedView;

    @UiThread
    public PresentationDetailsActivity_ViewBinding(PresentationDetailsActivity target) {
        // Searches from the window decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PresentationDetailsActivity_ViewBinding(final PresentationDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws when its id is absent or is not a TextView, so the layout must
        // contain all eight ids.
        target.mTvPreDetailsBankName = Utils.findRequiredViewAsType(source, R.id.tv_pre_details_bank_name, "field 'mTvPreDetailsBankName'", TextView.class);
        target.mTvPreDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_details_price, "field 'mTvPreDetailsPrice'", TextView.class);
        target.mTvPreDetailsStarts = Utils.findRequiredViewAsType(source, R.id.tv_pre_details_starts, "field 'mTvPreDetailsStarts'", TextView.class);
        target.mTvPerDetailsOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_per_details_order_number, "field 'mTvPerDetailsOrderNumber'", TextView.class);
        target.mTvPerDetailsOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_per_details_order_time, "field 'mTvPerDetailsOrderTime'", TextView.class);
        target.mTvPerDetailsOrderBank = Utils.findRequiredViewAsType(source, R.id.tv_per_details_order_bank, "field 'mTvPerDetailsOrderBank'", TextView.class);
        target.mTvPerDetailsPayee = Utils.findRequiredViewAsType(source, R.id.tv_per_details_payee, "field 'mTvPerDetailsPayee'", TextView.class);
        target.mTvPerDetailsPayeeAccount = Utils.findRequiredViewAsType(source, R.id.tv_per_details_payee_account, "field 'mTvPerDetailsPayeeAccount'", TextView.class);
        // The description string only labels the error raised when the back button id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        backPressedView = view;
        // Clicks pass through a debouncing listener, which skips a click that lands right after
        // another.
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
        PresentationDetailsActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views.
        target.mTvPreDetailsBankName = null;
        target.mTvPreDetailsPrice = null;
        target.mTvPreDetailsStarts = null;
        target.mTvPerDetailsOrderNumber = null;
        target.mTvPerDetailsOrderTime = null;
        target.mTvPerDetailsOrderBank = null;
        target.mTvPerDetailsPayee = null;
        target.mTvPerDetailsPayeeAccount = null;

        // The listener is removed before the stored view reference is dropped, since the reference
        // is needed to reach the view.
        backPressedView.setOnClickListener(null);
        backPressedView = null;
    }
}
