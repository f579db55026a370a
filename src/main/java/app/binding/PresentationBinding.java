/*
 * Holds the views of the activity_presentation layout: a LinearLayout root with a back button and
 * its container, a SwipeRefreshLayout and RecyclerView for a list, and an empty-state container
 * with two text views. inflate creates the root and passes it to bind. bind finds every child by
 * id in a fixed order, then returns a populated holder or throws an exception naming the first id
 * it could not find. Nothing here fills the list or decides which views are visible; callers do
 * that through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_presentation layout.
 */
public final class PresentationBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Bound to R.id.rv_my_order_list; refreshLayout is bound to R.id.srl_my_order_list.
     */
    @NonNull
    public final RecyclerView orderList;

    /**
     * Bound to R.id.rel_null_data; its two text views are bound to R.id.tv_null_data_refresh and
     * R.id.tv_null_data_text. All three are required, so bind throws if the layout lacks any of
     * them, even if the caller never uses it.
     */
    @NonNull
    public final RelativeLayout nullDataLayout;

    @NonNull
    public final TextView nullDataRefreshText;

    @NonNull
    public final TextView nullDataText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Here orderList and refreshLayout come after the two RelativeLayouts, unlike the field order,
     * and bind passes its arguments in this constructor order.
     */
    public PresentationBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
                               @NonNull RelativeLayout backLayout, @NonNull RelativeLayout nullDataLayout,
                               @NonNull RecyclerView orderList, @NonNull SwipeRefreshLayout refreshLayout,
                               @NonNull TextView nullDataRefreshText, @NonNull TextView nullDataText)
    {
        this.root = root;
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.nullDataLayout = nullDataLayout;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.nullDataRefreshText = nullDataRefreshText;
        this.nullDataText = nullDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static PresentationBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresentationBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent gives the root layout params taken from it, while attachToRoot false
        // makes inflate return the root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_presentation, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresentationBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.img_back_pressed;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null)
            {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_null_data;
            RelativeLayout nullDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (nullDataLayout == null)
            {
                break missingId;
            }

            id = R.id.rv_my_order_list;
            // The RecyclerView and SwipeRefreshLayout types come from the variables the results
            // are assigned to, so a view of another class at either id throws ClassCastException
            // here.
            RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null)
            {
                break missingId;
            }

            id = R.id.srl_my_order_list;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null)
            {
                break missingId;
            }

            id = R.id.tv_null_data_refresh;
            TextView nullDataRefreshText = ViewBindings.findChildViewById(rootView, id);
            if (nullDataRefreshText == null)
            {
                break missingId;
            }

            id = R.id.tv_null_data_text;
            TextView nullDataText = ViewBindings.findChildViewById(rootView, id);
            if (nullDataText == null)
            {
                break missingId;
            }

            // The cast requires this layout's root to be a LinearLayout.
            return new PresentationBinding((LinearLayout) rootView, backButton, backLayout, nullDataLayout, orderList,
                    refreshLayout, nullDataRefreshText, nullDataText);
        }
        // Reached only through a break, so id holds the first missing view's id. For example, if
        // nullDataLayout is absent, the message names R.id.rel_null_data and the four later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
