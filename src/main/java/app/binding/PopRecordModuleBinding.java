/*
 * Exposes the views of the pop_record_module layout under a LinearLayout root: an add-card text, a
 * RecyclerView list, a cancel text and a blank View. inflate creates the tree and passes the root
 * to bind. bind looks up the four children by ID in order and either wraps them or throws an
 * exception naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class PopRecordModuleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addCardText;

    @NonNull
    public final RecyclerView popRecordList;

    @NonNull
    public final TextView cancelText;

    /**
     * Typed as a plain View, so any view class carrying the ID vw_pop_blank satisfies the lookup.
     */
    @NonNull
    public final View blankView;

    public PopRecordModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView addCardText,
            @NonNull RecyclerView popRecordList, @NonNull TextView cancelText,
            @NonNull View blankView) {
        this.rootView = rootView;
        this.addCardText = addCardText;
        this.popRecordList = popRecordList;
        this.cancelText = cancelText;
        this.blankView = blankView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRecordModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are left for whatever later
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRecordModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for LayoutParams. attachToParent controls the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_record_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRecordModuleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups happen in field order. The first null breaks out with id holding that view's ID,
        // so the constructor runs only when all four have been found.
        missingId: {
            id = R.id.add_card;
            TextView addCardText = ViewBindings.findChildViewById(rootView, id);
            if (addCardText == null) {
                break missingId;
            }

            id = R.id.rv_pop_record_list;
            RecyclerView popRecordList = ViewBindings.findChildViewById(rootView, id);
            if (popRecordList == null) {
                break missingId;
            }

            id = R.id.tv_pop_record_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.vw_pop_blank;
            View blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            return new PopRecordModuleBinding((LinearLayout) rootView, addCardText, popRecordList,
                    cancelText, blankView);
        }
        // For example, if rv_pop_record_list is missing, the message ends with
        // ":id/rv_pop_record_list", and the cancel and blank views are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
