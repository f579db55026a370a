/*
 * Binds the fragment's four view fields from a given root view and wires the empty-state refresh
 * button to clickCK. unbind undoes both and clears the fragment's view fields, and it may run only
 * once.
 */
package com.belmeno.cloud.quickcleanserver.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    public WorkbenchFragment target;

    public View refreshView;

    @UiThread
    public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
        this.target = target;

        target.mImgWorkbenchHeadImages =
                Utils.findRequiredViewAsType(source, R.id.img_workbench_head_images,
                        "field 'mImgWorkbenchHeadImages'", TextView.class);
        target.mSrlFgWorkbenchList =
                Utils.findRequiredViewAsType(source, R.id.srl_fg_workbench_list,
                        "field 'mSrlFgWorkbenchList'", SwipeRefreshLayout.class);
        target.mRvWorkbeanchList =
                Utils.findRequiredViewAsType(source, R.id.rv_workbench_list,
                        "field 'mRvWorkbeanchList'", RecyclerView.class);
        target.mRelNullData =
                Utils.findRequiredViewAsType(source, R.id.rel_null_data,
                        "field 'mRelNullData'", RelativeLayout.class);
        // Looked up only for its click listener; the debouncing listener filters rapid repeat
        // clicks before passing the view to clickCK.
        refreshView =
                Utils.findRequiredView(source, R.id.tv_null_data_refresh,
                        "method 'clickCK'");
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickCK(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkbenchFragment target = this.target;
        // Throws on a second call, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgWorkbenchHeadImages = null;
        target.mSrlFgWorkbenchList = null;
        target.mRvWorkbeanchList = null;
        target.mRelNullData = null;

        // Removing the listener also drops the listener's hold on the fragment.
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
