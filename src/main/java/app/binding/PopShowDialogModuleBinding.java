/*
 * Binds the views of the pop_show_dialog_module layout under a RelativeLayout root: a background
 * image, a delete image, an inner module layout and a title text. The root also appears a second
 * time as dialogLayout. inflate builds the tree and passes its root to bind. bind takes
 * dialogLayout from the root itself, finds the other views by ID, and throws for the first ID it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class PopShowDialogModuleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogBgImage;

    @NonNull
    public final ImageView dialogDeleteImage;

    /**
     * Refers to the same object as rootView, because bind fills both fields from the root it
     * receives.
     */
    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final RelativeLayout moduleLayout;

    @NonNull
    public final TextView titleText;

    public PopShowDialogModuleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dialogBgImage, @NonNull ImageView dialogDeleteImage,
            @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout moduleLayout,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dialogBgImage = dialogBgImage;
        this.dialogDeleteImage = dialogDeleteImage;
        this.dialogLayout = dialogLayout;
        this.moduleLayout = moduleLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShowDialogModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShowDialogModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies LayoutParams only. The explicit addView attaches the root,
        // and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_show_dialog_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShowDialogModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_show_dialog_bg;
            ImageView dialogBgImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogBgImage == null) {
                break missingId;
            }

            id = R.id.img_show_dialog_delete;
            ImageView dialogDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteImage == null) {
                break missingId;
            }

            // Taken from rootView directly rather than by ID, because findChildViewById searches
            // only descendants and never matches the root itself. This cast runs before the
            // remaining lookups, so a root that is not a RelativeLayout throws ClassCastException
            // even if a later view is missing.
            RelativeLayout dialogLayout = (RelativeLayout) rootView;

            // The lookups resume here. id still holds R.id.img_show_dialog_delete until it is
            // reassigned, which is harmless, because no break can occur between the two lookups.
            id = R.id.rel_pop_show_dialog_module_layout;
            RelativeLayout moduleLayout = ViewBindings.findChildViewById(rootView, id);
            if (moduleLayout == null) {
                break missingId;
            }

            id = R.id.tv_show_dialog_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new PopShowDialogModuleBinding((RelativeLayout) rootView, dialogBgImage,
                    dialogDeleteImage, dialogLayout, moduleLayout, titleText);
        }
        // For example, a missing tv_show_dialog_title yields a message ending in
        // ":id/tv_show_dialog_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
