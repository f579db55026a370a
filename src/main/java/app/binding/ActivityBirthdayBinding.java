/*
 * Gives typed references to the views of R.layout.activity_birthday. inflate builds the tree and
 * hands its root to bind. bind resolves six children in a fixed order and builds the binding, or
 * throws an exception naming the first ID that is missing. All fields are final and set only by
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBirthdayBinding implements ViewBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout backPressedLayout;
    @NonNull
    public final RelativeLayout birthdayLayout;
    /**
     * Bound from R.id.et_my_personal_data_name, so its content is whatever the layout places at
     * that ID.
     */
    @NonNull
    public final TextView birthdayText;
    /**
     * Bound from R.id.rel_my_personal_data_name.
     */
    @NonNull
    public final RelativeLayout birthdayRowLayout;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView confirmText;

    /**
     * Three parameters are RelativeLayouts and two are TextViews. Swapping same-typed arguments
     * still compiles, so keep this order in step with the call in bind.
     */
    public ActivityBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull TextView birthdayText, @NonNull ImageView backImage, @NonNull RelativeLayout birthdayLayout, @NonNull RelativeLayout backPressedLayout, @NonNull RelativeLayout birthdayRowLayout, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.birthdayText = birthdayText;
        this.backImage = backImage;
        this.birthdayLayout = birthdayLayout;
        this.backPressedLayout = backPressedLayout;
        this.birthdayRowLayout = birthdayRowLayout;
        this.confirmText = confirmText;
    }

    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so the returned view is the layout's root, which
        // bind casts to RelativeLayout. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_birthday, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBirthdayBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. The exception at the end therefore names the first ID
        // whose view was not found.
        int id = R.id.et_my_personal_data_name;
        TextView birthdayText = ViewBindings.findChildViewById(rootView, R.id.et_my_personal_data_name);
        if (birthdayText != null) {
            id = R.id.img_back_pressed;
            ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.img_back_pressed);
            if (backImage != null) {
                id = R.id.rel_birthday;
                RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, R.id.rel_birthday);
                if (birthdayLayout != null) {
                    id = R.id.rel_img_back_pressed;
                    RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, R.id.rel_img_back_pressed);
                    if (backPressedLayout != null) {
                        id = R.id.rel_my_personal_data_name;
                        RelativeLayout birthdayRowLayout = ViewBindings.findChildViewById(rootView, R.id.rel_my_personal_data_name);
                        if (birthdayRowLayout != null) {
                            id = R.id.tv_working_confirm;
                            TextView confirmText = ViewBindings.findChildViewById(rootView, R.id.tv_working_confirm);
                            if (confirmText != null) {
                                // Runs only when every lookup succeeded. The layout's root must be
                                // a RelativeLayout, or the cast throws a ClassCastException.
                                return new ActivityBirthdayBinding((RelativeLayout) rootView, birthdayText, backImage, birthdayLayout, backPressedLayout, birthdayRowLayout, confirmText);
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name that getResourceName
        // returns for id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
