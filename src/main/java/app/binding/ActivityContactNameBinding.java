/*
 * Binds the views of the activity_contact_name layout. These are a name EditText inside a
 * LinearLayout container, a birthday layout, the back image with its container, and a confirm
 * text. inflate builds the view tree and hands its root to bind. bind fetches the six descendants
 * by ID in order, then either wraps them together with the RelativeLayout root or throws an
 * exception naming the first absent ID.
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

public final class ActivityContactNameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ImageView backPressedImage;

    @NonNull
    public final RelativeLayout birthdayLayout;

    @NonNull
    public final RelativeLayout backPressedLayout;

    @NonNull
    public final LinearLayout personalDataNameLayout;

    @NonNull
    public final TextView confirmText;

    /**
     * Assigns the views without checking them, because bind has already confirmed that each one is
     * non-null.
     */
    public ActivityContactNameBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText nameEdit, @NonNull ImageView backPressedImage,
            @NonNull RelativeLayout birthdayLayout, @NonNull RelativeLayout backPressedLayout,
            @NonNull LinearLayout personalDataNameLayout, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.backPressedImage = backPressedImage;
        this.birthdayLayout = birthdayLayout;
        this.backPressedLayout = backPressedLayout;
        this.personalDataNameLayout = personalDataNameLayout;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no LayoutParams from a parent
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams that suit parent.
        // Attaching is done separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactNameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the constructor's parameters. The first null breaks out of
        // this labelled block with id still holding the ID that was not found.
        missingId: {
            id = R.id.et_my_personal_data_name;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.img_back_pressed;
            ImageView backPressedImage = ViewBindings.findChildViewById(rootView, id);
            if (backPressedImage == null) {
                break missingId;
            }

            id = R.id.rel_birthday;
            RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, id);
            if (backPressedLayout == null) {
                break missingId;
            }

            id = R.id.rel_my_personal_data_name;
            LinearLayout personalDataNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalDataNameLayout == null) {
                break missingId;
            }

            // The confirm text is looked up under R.id.tv_working_confirm, the same ID name used
            // for the confirm text in the activity_cleaning_sex binding. bind throws if this
            // layout has no descendant with that ID.
            id = R.id.tv_working_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all six lookups succeed. A root of
            // another type therefore causes a ClassCastException here rather than the missing-view
            // error.
            return new ActivityContactNameBinding((RelativeLayout) rootView, nameEdit,
                    backPressedImage, birthdayLayout, backPressedLayout, personalDataNameLayout,
                    confirmText);
        }
        // Builds the message from the ID's resource name. For example, a missing rel_birthday
        // gives a message ending in ":id/rel_birthday".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
