/*
 * Holds the views of one list_pop_record_item row: a LinearLayout root, a RelativeLayout
 * container, and three text views for account, bank and name. inflate inflates the row and passes
 * it to bind. bind finds each child by id and either builds the holder or throws an exception
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the list_pop_record_item layout.
 */
public final class PopRecordItemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final RelativeLayout recordLayout;

    @NonNull
    public final TextView nameText;

    /**
     * recordLayout comes second here, before the three TextViews, which are ordered account, bank,
     * name. bind relies on this order, and swapping two TextView arguments would still compile.
     */
    public PopRecordItemBinding(@NonNull LinearLayout root, @NonNull RelativeLayout recordLayout,
                                @NonNull TextView accountText, @NonNull TextView bankText,
                                @NonNull TextView nameText)
    {
        this.root = root;
        this.accountText = accountText;
        this.bankText = bankText;
        this.recordLayout = recordLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static PopRecordItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here. The row is added to parent afterwards only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.list_pop_record_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRecordItemBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null. For example, if both
            // R.id.tv_list_pop_record_account and R.id.tv_list_pop_record_bank are missing, only
            // the account id is reported.
            id = R.id.rel_list_pop_record;
            RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordLayout == null)
            {
                break missingId;
            }

            id = R.id.tv_list_pop_record_account;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null)
            {
                break missingId;
            }

            id = R.id.tv_list_pop_record_bank;
            TextView bankText = ViewBindings.findChildViewById(rootView, id);
            if (bankText == null)
            {
                break missingId;
            }

            id = R.id.tv_list_pop_record_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null)
            {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new PopRecordItemBinding((LinearLayout) rootView, recordLayout, accountText, bankText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
