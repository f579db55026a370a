/*
 * Binds one row of the list_my_disciple_child_item layout: a LinearLayout root and four TextViews.
 * It uses the same four ids as ListMyDiscipleItemBinding but inflates a different layout, so the
 * ids resolve within whichever hierarchy bind is given. bind finds the ids in a fixed order and
 * throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ListMyDiscipleChildItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from tv_disciple_num, which lacks the my_ segment of the other three ids.
     */
    @NonNull
    public final TextView discipleNumText;

    @NonNull
    public final TextView discipleNameText;

    @NonNull
    public final TextView discipleOrderText;

    @NonNull
    public final TextView discipleStatusText;

    public ListMyDiscipleChildItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView discipleNumText, @NonNull TextView discipleNameText,
            @NonNull TextView discipleOrderText, @NonNull TextView discipleStatusText) {
        this.rootView = rootView;
        this.discipleNumText = discipleNumText;
        this.discipleNameText = discipleNameText;
        this.discipleOrderText = discipleOrderText;
        this.discipleStatusText = discipleStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMyDiscipleChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMyDiscipleChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false: parent, if any, only supplies layout params, and bind gets the
        // row root.
        View root = inflater.inflate(R.layout.list_my_disciple_child_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMyDiscipleChildItemBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Lookups run num, name, order, status; for example a row missing both order and status
        // reports tv_my_disciple_order.
        missingId: {
            id = R.id.tv_disciple_num;
            TextView discipleNumText = ViewBindings.findChildViewById(rootView, id);
            if (discipleNumText == null) {
                break missingId;
            }

            id = R.id.tv_my_disciple_name;
            TextView discipleNameText = ViewBindings.findChildViewById(rootView, id);
            if (discipleNameText == null) {
                break missingId;
            }

            id = R.id.tv_my_disciple_order;
            TextView discipleOrderText = ViewBindings.findChildViewById(rootView, id);
            if (discipleOrderText == null) {
                break missingId;
            }

            id = R.id.tv_my_disciple_status;
            TextView discipleStatusText = ViewBindings.findChildViewById(rootView, id);
            if (discipleStatusText == null) {
                break missingId;
            }

            // Cast after all four lookups succeed; a root of another type throws
            // ClassCastException here.
            return new ListMyDiscipleChildItemBinding((LinearLayout) rootView, discipleNumText,
                    discipleNameText, discipleOrderText, discipleStatusText);
        }
        // Maps the int id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
