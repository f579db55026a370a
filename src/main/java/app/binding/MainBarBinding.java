/*
 * Holds typed references to the bottom bar layout: a root RelativeLayout, a RadioGroup and three
 * RadioButton tabs. Callers either inflate the layout resource, which passes the new view to bind,
 * or call bind on an existing view. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class MainBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadioButton meTab;

    @NonNull
    public final RadioButton orderFormTab;

    @NonNull
    public final RadioButton workbenchTab;

    @NonNull
    public final RadioGroup bottomGroup;

    public MainBarBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton meTab,
                          @NonNull RadioButton orderFormTab, @NonNull RadioButton workbenchTab,
                          @NonNull RadioGroup bottomGroup) {
        this.rootView = rootView;
        this.meTab = meTab;
        this.orderFormTab = orderFormTab;
        this.workbenchTab = workbenchTab;
        this.bottomGroup = bottomGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The inflater is never told to attach, because with attachToRoot true it would return the
        // parent rather than the layout's own root, and bind needs that root. parent must be
        // non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.layout_main_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so id still
        // holds the ID that was not found. For example, a missing rb_order_form leaves id at
        // R.id.rb_order_form, and the message ends in "<package>:id/rb_order_form".
        missingId: {
            id = R.id.rb_me;
            RadioButton meTab = ViewBindings.findChildViewById(rootView, id);
            if (meTab == null) {
                break missingId;
            }

            id = R.id.rb_order_form;
            RadioButton orderFormTab = ViewBindings.findChildViewById(rootView, id);
            if (orderFormTab == null) {
                break missingId;
            }

            id = R.id.rb_workbench;
            RadioButton workbenchTab = ViewBindings.findChildViewById(rootView, id);
            if (workbenchTab == null) {
                break missingId;
            }

            id = R.id.rg_bottom;
            RadioGroup bottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new MainBarBinding((RelativeLayout) rootView, meTab, orderFormTab, workbenchTab, bottomGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
