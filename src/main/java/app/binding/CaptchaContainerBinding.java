/*
 * Holds typed references to the views of the container layout, whose root is a LinearLayout. It
 * covers a PictureVertifyView, a TextSeekbar, a refresh icon, and two layout-and-text pairs:
 * accessRight with accessText, and accessFailed with accessFailedText. inflate creates the tree
 * and passes its root to bind. bind resolves the seven children in a fixed order and either builds
 * the binding or throws for the first ID it cannot find. The fields are final, so the same view
 * instances stay reachable for as long as the binding is held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.captcha.PictureVertifyView;
import com.belmeno.cloud.quickcleanserver.captcha.TextSeekbar;

/**
 * desc: 验证码布局
 */
public final class CaptchaContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout accessFailedLayout;

    @NonNull
    public final TextView accessFailedText;

    @NonNull
    public final LinearLayout accessRightLayout;

    @NonNull
    public final TextView accessText;

    @NonNull
    public final ImageView refreshIcon;

    /**
     * The custom TextSeekbar found under R.id.seekbar. Its type is not checked at lookup, so a
     * view of another type with that ID fails with ClassCastException when it is assigned.
     */
    @NonNull
    public final TextSeekbar seekbar;

    /**
     * The custom PictureVertifyView found under R.id.vertifyView. Like the seekbar, it is typed
     * only by assignment from the generic lookup.
     */
    @NonNull
    public final PictureVertifyView vertifyView;

    public CaptchaContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout accessFailedLayout, @NonNull TextView accessFailedText,
            @NonNull LinearLayout accessRightLayout, @NonNull TextView accessText,
            @NonNull ImageView refreshIcon, @NonNull TextSeekbar seekbar,
            @NonNull PictureVertifyView vertifyView) {
        this.rootView = rootView;
        this.accessFailedLayout = accessFailedLayout;
        this.accessFailedText = accessFailedText;
        this.accessRightLayout = accessRightLayout;
        this.accessText = accessText;
        this.refreshIcon = refreshIcon;
        this.seekbar = seekbar;
        this.vertifyView = vertifyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptchaContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and leaves it unattached, so the caller decides where
        // the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptchaContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, using parent only to derive LayoutParams.
        // Attaching happens in a separate step, and that step throws NullPointerException if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptchaContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search, so when a lookup returns null and breaks out of
        // this block, id identifies exactly that view for the error message.
        missingId: {
            id = R.id.accessFailed;
            LinearLayout accessFailedLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessFailedLayout == null) {
                break missingId;
            }

            id = R.id.accessFailedText;
            TextView accessFailedText = ViewBindings.findChildViewById(rootView, id);
            if (accessFailedText == null) {
                break missingId;
            }

            id = R.id.accessRight;
            LinearLayout accessRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessRightLayout == null) {
                break missingId;
            }

            id = R.id.accessText;
            TextView accessText = ViewBindings.findChildViewById(rootView, id);
            if (accessText == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.seekbar;
            TextSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.vertifyView;
            PictureVertifyView vertifyView = ViewBindings.findChildViewById(rootView, id);
            if (vertifyView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven children are found. A root of
            // another type raises ClassCastException instead of the missing-view error.
            return new CaptchaContainerBinding((LinearLayout) rootView, accessFailedLayout,
                    accessFailedText, accessRightLayout, accessText, refreshIcon, seekbar,
                    vertifyView);
        }
        // For example, a layout that lacks only the refresh icon produces a message ending in
        // ":id/refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
