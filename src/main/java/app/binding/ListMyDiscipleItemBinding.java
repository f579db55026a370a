/*
 * Binds one row of the list_my_disciple_item layout: a LinearLayout root and four TextViews. It
 * looks up the same ids as ListMyDiscipleChildItemBinding against a different layout, so the field
 * set is identical while the inflated views differ. Callers inflate through either overload or
 * call bind on an existing row; bind throws naming the first missing id.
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

public final class ListMyDiscipleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from tv_disciple_num; the other three fields use tv_my_disciple_ ids.
     */
    @NonNull
    public final TextView discipleNumText;

    @NonNull
    public final TextView discipleNameText;

    @NonNull
    public final TextView discipleOrderText;

    @NonNull
    public final TextView discipleStatusText;

    public ListMyDiscipleItemBinding(@NonNull LinearLayout rootView,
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
    public static ListMyDiscipleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMyDiscipleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root, which bind then wraps.
        View root = inflater.inflate(R.layout.list_my_disciple_item, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; a null parent makes this throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMyDiscipleItemBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // A failed lookup breaks out with id still set to that id, so the first absent view in
        // num, name, order, status order is the one reported.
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

            // Reached only when all four lookups found a view; the root cast throws
            // ClassCastException if the row root is not a LinearLayout.
            return new ListMyDiscipleItemBinding((LinearLayout) rootView, discipleNumText,
                    discipleNameText, discipleOrderText, discipleStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
