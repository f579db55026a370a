/*
 * Looks up ProveListActivity's three certificate image views in a root view and routes the back
 * button's debounced clicks to clickCK. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class ProveListActivity_ViewBinding implements Unbinder {
    public ProveListActivity target;

    public View backPressedView;

    @UiThread
    public ProveListActivity_ViewBinding(ProveListActivity target) {
        // Uses the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProveListActivity_ViewBinding(final ProveListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if any of the three ids is absent or is not an ImageView.
        target.img_daily = Utils.findRequiredViewAsType(source, R.id.img_daily, "field 'img_daily'", ImageView.class);
        target.img_reclaim = Utils.findRequiredViewAsType(source, R.id.img_reclaim, "field 'img_reclaim'", ImageView.class);
        target.img_outdoor = Utils.findRequiredViewAsType(source, R.id.img_outdoor, "field 'img_outdoor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        backPressedView = view;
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
        ProveListActivity target = this.target;
        // target doubles as the already-unbound flag, since the first call nulls it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_daily = null;
        target.img_reclaim = null;
        target.img_outdoor = null;

        backPressedView.setOnClickListener(null);
        backPressedView = null;
    }
}
