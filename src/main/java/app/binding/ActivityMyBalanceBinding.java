/*
 * Gives typed, final references to the root LinearLayout and eight child views of the
 * activity_my_balance layout, including a RecyclerView, a SwipeRefreshLayout and a RelativeLayout
 * bound from rel_null_data. Both inflate overloads end in bind, which looks up each child id in a
 * fixed order, casts the root to LinearLayout only once all are found, and otherwise throws naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ActivityMyBalanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Bound from R.id.rel_null_data; its visibility is not touched here, so callers decide when it
     * shows.
     */
    @NonNull
    public final RelativeLayout nullDataLayout;

    @NonNull
    public final RecyclerView balanceList;

    /**
     * Bound from srl_fg_my_balance_list. findChildViewById searches the root's children and their
     * descendants, so views nested inside this layout are found directly from the root rather than
     * through it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView cashWithdrawalText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView balanceText;

    public ActivityMyBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull RelativeLayout backLayout, @NonNull RelativeLayout nullDataLayout,
            @NonNull RecyclerView balanceList, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView cashWithdrawalText, @NonNull TextView priceText,
            @NonNull TextView balanceText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.nullDataLayout = nullDataLayout;
        this.balanceList = balanceList;
        this.refreshLayout = refreshLayout;
        this.cashWithdrawalText = cashWithdrawalText;
        this.priceText = priceText;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root, not parent; attaching happens
        // by hand below.
        View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // A failed lookup breaks out with id holding the id just tried; img_back_pressed is tried
        // first, so it is reported ahead of any later missing view.
        missingId: {
            id = R.id.img_back_pressed;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.rel_null_data;
            RelativeLayout nullDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (nullDataLayout == null) {
                break missingId;
            }

            id = R.id.rv_my_balance_list;
            // The result is cast to RecyclerView at assignment; a view of another class under this
            // id throws ClassCastException rather than reaching the missing-id message.
            RecyclerView balanceList = ViewBindings.findChildViewById(rootView, id);
            if (balanceList == null) {
                break missingId;
            }

            id = R.id.srl_fg_my_balance_list;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_my_balance_cash_withdrawal;
            TextView cashWithdrawalText = ViewBindings.findChildViewById(rootView, id);
            if (cashWithdrawalText == null) {
                break missingId;
            }

            id = R.id.tv_my_balance_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_my_balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-LinearLayout root fails
            // here with ClassCastException.
            return new ActivityMyBalanceBinding((LinearLayout) rootView, backButton, backLayout,
                    nullDataLayout, balanceList, refreshLayout, cashWithdrawalText, priceText,
                    balanceText);
        }
        // Converts the int id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
