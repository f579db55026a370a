/*
 * Links AddCardActivity's fields and its click handler to views found under a root view, and
 * reverses that link in unbind. The constructor looks up each required view by id and casts it to
 * the field's type. It gives the confirm button and the back container click listeners that
 * forward to clickCK. The two View fields keep those views so unbind can detach the listeners. A
 * second call to unbind throws, because target is set to null on the first call.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class AddCardActivity_ViewBinding implements Unbinder {
    public AddCardActivity target;
    public View addCardView;
    public View backPressedView;

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the given description if the id is missing or the view has another type, so
        // a layout mismatch fails at bind time.
        target.et_my_authentication_name = Utils.findRequiredViewAsType(source, R.id.et_my_authentication_name, "field 'et_my_authentication_name'", EditText.class);
        target.et_cash_pank_number = Utils.findRequiredViewAsType(source, R.id.et_cash_pank_number, "field 'et_cash_pank_number'", EditText.class);
        target.tv_my_authentication_city = Utils.findRequiredViewAsType(source, R.id.tv_my_authentication_city, "field 'tv_my_authentication_city'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_card, "field 'add_card' and method 'clickCK'");
        target.add_card = Utils.castView(view, R.id.add_card, "field 'add_card'", TextView.class);
        addCardView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps cannot run
        // clickCK, and so post or start an activity, more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        // This view has no field and is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        backPressedView = view;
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
        // The field is copied and then cleared first, so any later call sees null and throws.
        AddCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_my_authentication_name = null;
        target.et_cash_pank_number = null;
        target.tv_my_authentication_city = null;
        target.add_card = null;

        // Removing the listeners drops the reference their anonymous classes hold to the activity.
        addCardView.setOnClickListener(null);
        addCardView = null;
        backPressedView.setOnClickListener(null);
        backPressedView = null;
    }
}
