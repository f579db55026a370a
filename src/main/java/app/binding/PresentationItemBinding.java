/*
 * Holds the views of one list_presentation item: a LinearLayout root, a RelativeLayout container,
 * a LinearLayout bound to R.id.lin_presentation_item_time, and six text views for address, price,
 * state and time. The address and the time are each split between a view at the base id and one at
 * the matching _text id. inflate produces the root and passes it to bind. bind resolves each id in
 * a fixed order and returns a populated holder or throws an exception naming the first missing id.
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
 * Binding for the list_presentation layout.
 */
public final class PresentationItemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout root;

    /**
     * Bound to R.id.tv_presentation_item_address; addressValueText is the separate view at
     * R.id.tv_presentation_item_address_text.
     */
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView addressValueText;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView stateText;

    /**
     * Split the same way as the address pair: timeText is bound to R.id.tv_presentation_item_time
     * and timeValueText to R.id.tv_presentation_item_time_text.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timeValueText;

    /**
     * Bound to R.id.lin_presentation_item_time, the only LinearLayout child, and the first view
     * bind looks up.
     */
    @NonNull
    public final LinearLayout timeLayout;

    /**
     * timeLayout and itemLayout come before the six TextViews, which are in the same order bind
     * looks them up. Swapping two TextView arguments compiles but binds the wrong views.
     */
    public PresentationItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout timeLayout,
                                @NonNull RelativeLayout itemLayout, @NonNull TextView addressText,
                                @NonNull TextView addressValueText, @NonNull TextView priceText,
                                @NonNull TextView stateText, @NonNull TextView timeText,
                                @NonNull TextView timeValueText)
    {
        this.root = root;
        this.timeLayout = timeLayout;
        this.itemLayout = itemLayout;
        this.addressText = addressText;
        this.addressValueText = addressValueText;
        this.priceText = priceText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.timeValueText = timeValueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return root;
    }

    @NonNull
    public static PresentationItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresentationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false, so the item view itself is returned. When attachToParent
        // is true, the item is added to parent with addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.list_presentation, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresentationItemBinding bind(@NonNull View rootView)
    {
        int id;
        // A null from any lookup breaks out with id still set to that lookup's id. The return
        // inside the block is the only normal exit.
        missingId:
        {
            id = R.id.lin_presentation_item_time;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_presentation_item;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null)
            {
                break missingId;
            }

            id = R.id.tv_presentation_item_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null)
            {
                break missingId;
            }

            id = R.id.tv_presentation_item_address_text;
            TextView addressValueText = ViewBindings.findChildViewById(rootView, id);
            if (addressValueText == null)
            {
                break missingId;
            }

            id = R.id.tv_presentation_item_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null)
            {
                break missingId;
            }

            id = R.id.tv_presentation_item_state;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null)
            {
                break missingId;
            }

            id = R.id.tv_presentation_item_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null)
            {
                break missingId;
            }

            id = R.id.tv_presentation_item_time_text;
            TextView timeValueText = ViewBindings.findChildViewById(rootView, id);
            if (timeValueText == null)
            {
                break missingId;
            }

            // The item root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new PresentationItemBinding((LinearLayout) rootView, timeLayout, itemLayout, addressText,
                    addressValueText, priceText, stateText, timeText, timeValueText);
        }
        // Example: if timeLayout through stateText are found but R.id.tv_presentation_item_time is
        // missing, id holds that value and the message names it; timeValueText is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
