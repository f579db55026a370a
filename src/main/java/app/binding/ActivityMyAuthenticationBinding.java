/*
 * Gives typed, final references to the views of the activity_my_authentication layout, whose root
 * is a RelativeLayout. The inflate overloads inflate that layout and hand the result to bind,
 * which can also take a view inflated elsewhere. bind casts the root first, then looks up eighteen
 * child ids in a fixed order and builds the object only if every one is found, throwing with the
 * first missing id otherwise. The root fills two fields, rootLayout and contentLayout, so both
 * refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ActivityMyAuthenticationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Not looked up by id: bind passes the root here as well, so this is the same object as
     * rootLayout and changes through one field show through the other.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView cardNumText;

    /**
     * Bound from et_my_authentication_channel yet typed as TextView; an EditText under that id
     * still binds, since EditText extends TextView, but only TextView methods are reachable
     * through this field.
     */
    @NonNull
    public final TextView channelText;

    @NonNull
    public final TextView channelValueText;

    /**
     * Bound from et_my_authentication_id; unlike channelText this is typed as EditText, so a plain
     * TextView under that id fails the cast in bind.
     */
    @NonNull
    public final EditText idEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView authImage;

    @NonNull
    public final ImageView idPositiveImage;

    @NonNull
    public final ImageView idSideImage;

    @NonNull
    public final LinearLayout optionsPickerLayout;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Typed as LinearLayout although its id, rel_my_authentication_city, begins with rel_; a
     * RelativeLayout under that id would throw ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout cityLayout;

    /**
     * Bound from tv_authentication_button and typed as TextView, so any view class extending
     * TextView under that id binds here.
     */
    @NonNull
    public final TextView submitButton;

    @NonNull
    public final EditText cityEdit;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView idPositiveText;

    @NonNull
    public final TextView idSideText;

    @NonNull
    public final TextView titleText;

    public ActivityMyAuthenticationBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout contentLayout, @NonNull TextView cardNumText,
            @NonNull TextView channelText, @NonNull TextView channelValueText,
            @NonNull EditText idEdit, @NonNull EditText nameEdit, @NonNull ImageView backButton,
            @NonNull ImageView authImage, @NonNull ImageView idPositiveImage,
            @NonNull ImageView idSideImage, @NonNull LinearLayout optionsPickerLayout,
            @NonNull RelativeLayout backLayout, @NonNull LinearLayout cityLayout,
            @NonNull TextView submitButton, @NonNull EditText cityEdit, @NonNull TextView idText,
            @NonNull TextView idPositiveText, @NonNull TextView idSideText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardNumText = cardNumText;
        this.channelText = channelText;
        this.channelValueText = channelValueText;
        this.idEdit = idEdit;
        this.nameEdit = nameEdit;
        this.backButton = backButton;
        this.authImage = authImage;
        this.idPositiveImage = idPositiveImage;
        this.idSideImage = idSideImage;
        this.optionsPickerLayout = optionsPickerLayout;
        this.backLayout = backLayout;
        this.cityLayout = cityLayout;
        this.submitButton = submitButton;
        this.cityEdit = cityEdit;
        this.idText = idText;
        this.idPositiveText = idPositiveText;
        this.idSideText = idSideText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns rootLayout, which is also contentLayout, so the view returned here is the whole
        // inflated hierarchy.
        return rootLayout;
    }

    @NonNull
    public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind gets the layout's root rather than parent;
        // attaching is done by hand in the next step.
        View root = inflater.inflate(R.layout.activity_my_authentication, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAuthenticationBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Any failed lookup breaks out of this block leaving id set to the id just tried, which
        // the code after the block reports.
        missingId: {
            // Cast before any lookup, unlike the other bindings here: a root that is not a
            // RelativeLayout throws ClassCastException at once, even if child ids are also
            // missing.
            RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

            id = R.id.card_num;
            // Ids are tried in this order, so for example a layout lacking both card_num and
            // tv_my_title_content reports only card_num.
            TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumText == null) {
                break missingId;
            }

            id = R.id.et_my_authentication_channel;
            TextView channelText = ViewBindings.findChildViewById(rootView, id);
            if (channelText == null) {
                break missingId;
            }

            id = R.id.et_my_authentication_channel_text;
            TextView channelValueText = ViewBindings.findChildViewById(rootView, id);
            if (channelValueText == null) {
                break missingId;
            }

            id = R.id.et_my_authentication_id;
            EditText idEdit = ViewBindings.findChildViewById(rootView, id);
            if (idEdit == null) {
                break missingId;
            }

            id = R.id.et_my_authentication_name;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.img_back_pressed;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.img_my_authentication;
            ImageView authImage = ViewBindings.findChildViewById(rootView, id);
            if (authImage == null) {
                break missingId;
            }

            id = R.id.img_my_authentication_id_positive;
            ImageView idPositiveImage = ViewBindings.findChildViewById(rootView, id);
            if (idPositiveImage == null) {
                break missingId;
            }

            id = R.id.img_my_authentication_id_side;
            ImageView idSideImage = ViewBindings.findChildViewById(rootView, id);
            if (idSideImage == null) {
                break missingId;
            }

            id = R.id.optionsPickerLayout;
            LinearLayout optionsPickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsPickerLayout == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.rel_my_authentication_city;
            LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.tv_authentication_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tv_my_authentication_city;
            // The id name starts with tv_ but the field is an EditText; a plain TextView under
            // this id would fail the cast on assignment.
            EditText cityEdit = ViewBindings.findChildViewById(rootView, id);
            if (cityEdit == null) {
                break missingId;
            }

            id = R.id.tv_my_authentication_id;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.tv_my_authentication_id_positive;
            TextView idPositiveText = ViewBindings.findChildViewById(rootView, id);
            if (idPositiveText == null) {
                break missingId;
            }

            id = R.id.tv_my_authentication_id_side;
            TextView idSideText = ViewBindings.findChildViewById(rootView, id);
            if (idSideText == null) {
                break missingId;
            }

            id = R.id.tv_my_title_content;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootRelativeLayout goes in twice, filling rootLayout and contentLayout with the same
            // view.
            return new ActivityMyAuthenticationBinding(rootRelativeLayout, rootRelativeLayout,
                    cardNumText, channelText, channelValueText, idEdit, nameEdit, backButton,
                    authImage, idPositiveImage, idSideImage, optionsPickerLayout, backLayout,
                    cityLayout, submitButton, cityEdit, idText, idPositiveText, idSideText,
                    titleText);
        }
        // getResourceName maps the int id to its full resource name, giving a readable message
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
