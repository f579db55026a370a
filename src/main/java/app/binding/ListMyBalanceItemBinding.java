/*
 * Binds one row of the list_my_balance_item layout: a LinearLayout root with three TextViews.
 * inflate builds the row and passes it to bind, which finds the three ids in order and throws
 * naming the first one absent.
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

public final class ListMyBalanceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Bound from tv_my_balance_time_price; search for that id, not for a plain price id, when
     * tracing this field.
     */
    @NonNull
    public final TextView priceText;

    public ListMyBalanceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull TextView timeText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMyBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMyBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and attachToParent false, the row takes layout params from parent
        // but stays unattached, leaving placement to the caller.
        View root = inflater.inflate(R.layout.list_my_balance_item, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMyBalanceItemBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Any failed lookup breaks out with id set to the view just tried, so the first absent of
        // the three ids is the one reported.
        missingId: {
            id = R.id.tv_my_balance_name_item;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_my_balance_time_item;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_my_balance_time_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a non-LinearLayout root throws
            // ClassCastException here.
            return new ListMyBalanceItemBinding((LinearLayout) rootView, nameText, timeText,
                    priceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
