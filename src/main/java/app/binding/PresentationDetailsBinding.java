/*
 * Holds the views of the activity_presentation_details layout: a LinearLayout root with a back
 * button and its container, containers for the order bank, number, starts, time, payee and payee
 * account rows with a text view for each, bank name, price and starts text views, and a container
 * bound to R.id.rel_birthday. The inflate methods produce the root and pass it to bind. bind looks
 * up all eighteen children by id in a fixed order, then returns a holder whose fields are all
 * non-null or throws an exception naming the first id it could not find. The constructor can also
 * be called directly with views obtained elsewhere.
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

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_presentation_details layout.
 */
public final class PresentationDetailsBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * A LinearLayout even though its id begins with rel_; the other per_details containers are
     * RelativeLayouts. The lookup in bind uses the same type.
     */
    @NonNull
    public final LinearLayout orderBankLayout;

    @NonNull
    public final TextView orderBankText;

    @NonNull
    public final RelativeLayout orderNumberLayout;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final RelativeLayout orderStartsLayout;

    @NonNull
    public final TextView orderStartsText;

    @NonNull
    public final RelativeLayout orderTimeLayout;

    @NonNull
    public final TextView orderTimeText;

    @NonNull
    public final RelativeLayout payeeAccountLayout;

    @NonNull
    public final TextView payeeAccountText;

    /**
     * bankNameText, priceText and preStartsText come from ids with the pre_details prefix
     * (tv_pre_details_bank_name, tv_pre_details_price, tv_pre_details_starts), not per_details.
     */
    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final RelativeLayout payeeLayout;

    @NonNull
    public final TextView payeeText;

    @NonNull
    public final TextView priceText;

    /**
     * Bound to R.id.rel_birthday. It is declared after the text views but is the third constructor
     * argument.
     */
    @NonNull
    public final RelativeLayout birthdayLayout;

    /**
     * Bound to R.id.tv_pre_details_starts, a different view from orderStartsText, which is bound
     * to R.id.tv_per_details_order_starts.
     */
    @NonNull
    public final TextView preStartsText;

    /**
     * Nineteen positional parameters, including nine TextViews and seven RelativeLayouts, so
     * swapping two arguments of the same type compiles without error. bind must keep this order:
     * root, back button, containers, then text views.
     */
    public PresentationDetailsBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
                                      @NonNull RelativeLayout birthdayLayout, @NonNull RelativeLayout backLayout,
                                      @NonNull LinearLayout orderBankLayout, @NonNull RelativeLayout orderNumberLayout,
                                      @NonNull RelativeLayout orderStartsLayout, @NonNull RelativeLayout orderTimeLayout,
                                      @NonNull RelativeLayout payeeLayout, @NonNull RelativeLayout payeeAccountLayout,
                                      @NonNull TextView orderBankText, @NonNull TextView orderNumberText,
                                      @NonNull TextView orderStartsText, @NonNull TextView orderTimeText,
                                      @NonNull TextView payeeText, @NonNull TextView payeeAccountText,
                                      @NonNull TextView bankNameText, @NonNull TextView priceText,
                                      @NonNull TextView preStartsText)
    {
        this.root = root;
        this.backButton = backButton;
        this.birthdayLayout = birthdayLayout;
        this.backLayout = backLayout;
        this.orderBankLayout = orderBankLayout;
        this.orderNumberLayout = orderNumberLayout;
        this.orderStartsLayout = orderStartsLayout;
        this.orderTimeLayout = orderTimeLayout;
        this.payeeLayout = payeeLayout;
        this.payeeAccountLayout = payeeAccountLayout;
        this.orderBankText = orderBankText;
        this.orderNumberText = orderNumberText;
        this.orderStartsText = orderStartsText;
        this.orderTimeText = orderTimeText;
        this.payeeText = payeeText;
        this.payeeAccountText = payeeAccountText;
        this.bankNameText = bankNameText;
        this.priceText = priceText;
        this.preStartsText = preStartsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static PresentationDetailsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresentationDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false, and a non-null parent only supplies layout params. If
        // attachToParent is true, the view is then added with addView, so parent must not be null.
        View root = inflater.inflate(R.layout.activity_presentation_details, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresentationDetailsBinding bind(@NonNull View rootView)
    {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the failing view
        // and the code after the block can report it.
        missingId:
        {
            id = R.id.img_back_pressed;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null)
            {
                break missingId;
            }

            id = R.id.rel_birthday;
            RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_per_details_order_bank;
            // Because the variable is a LinearLayout, findChildViewById casts its result to
            // LinearLayout. A RelativeLayout at this id therefore throws ClassCastException here
            // instead of returning null.
            LinearLayout orderBankLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderBankLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_per_details_order_number;
            RelativeLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_per_details_order_starts;
            RelativeLayout orderStartsLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderStartsLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_per_details_order_time;
            RelativeLayout orderTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_per_details_payee;
            RelativeLayout payeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (payeeLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_per_details_payee_account;
            RelativeLayout payeeAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (payeeAccountLayout == null)
            {
                break missingId;
            }

            id = R.id.tv_per_details_order_bank;
            TextView orderBankText = ViewBindings.findChildViewById(rootView, id);
            if (orderBankText == null)
            {
                break missingId;
            }

            id = R.id.tv_per_details_order_number;
            TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberText == null)
            {
                break missingId;
            }

            id = R.id.tv_per_details_order_starts;
            TextView orderStartsText = ViewBindings.findChildViewById(rootView, id);
            if (orderStartsText == null)
            {
                break missingId;
            }

            id = R.id.tv_per_details_order_time;
            TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeText == null)
            {
                break missingId;
            }

            id = R.id.tv_per_details_payee;
            TextView payeeText = ViewBindings.findChildViewById(rootView, id);
            if (payeeText == null)
            {
                break missingId;
            }

            id = R.id.tv_per_details_payee_account;
            TextView payeeAccountText = ViewBindings.findChildViewById(rootView, id);
            if (payeeAccountText == null)
            {
                break missingId;
            }

            id = R.id.tv_pre_details_bank_name;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null)
            {
                break missingId;
            }

            id = R.id.tv_pre_details_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null)
            {
                break missingId;
            }

            id = R.id.tv_pre_details_starts;
            TextView preStartsText = ViewBindings.findChildViewById(rootView, id);
            if (preStartsText == null)
            {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, not the order of the lookups
            // or the fields. rootView must be a LinearLayout or the cast throws.
            return new PresentationDetailsBinding((LinearLayout) rootView, backButton, birthdayLayout,
                    backLayout, orderBankLayout, orderNumberLayout, orderStartsLayout, orderTimeLayout,
                    payeeLayout, payeeAccountLayout, orderBankText, orderNumberText, orderStartsText,
                    orderTimeText, payeeText, payeeAccountText, bankNameText, priceText, preStartsText);
        }
        // Example: if the first fifteen lookups succeed and R.id.tv_pre_details_bank_name is
        // absent, id holds that id, the last two lookups (price and starts) are skipped, and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
