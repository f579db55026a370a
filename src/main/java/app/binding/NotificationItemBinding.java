/*
 * Gives typed references to the views of R.layout.notification_item: a RelativeLayout root with
 * two ImageViews, two TextViews, a ProgressBar and two nested RelativeLayouts. inflate builds the
 * tree and passes the root to bind. bind resolves the seven children in a fixed order and
 * constructs the binding, or throws an exception naming the first missing ID. The fields are final
 * and assigned only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationItemBinding implements ViewBinding {
    /**
     * Bound from R.id.img_rel_notification, which is distinct from R.id.notificationImage used for
     * notificationImage.
     */
    @NonNull
    public final ImageView imgRelNotification;
    @NonNull
    public final ImageView notificationImage;
    @NonNull
    public final TextView notificationPercent;
    @NonNull
    public final ProgressBar notificationProgress;
    @NonNull
    public final TextView notificationTitle;
    /**
     * relNotification comes from R.id.rel_notification and relNotificationImage from
     * R.id.rel_notificationImage; the two IDs differ only by their suffix.
     */
    @NonNull
    public final RelativeLayout relNotification;
    @NonNull
    public final RelativeLayout relNotificationImage;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The arguments include pairs of the same type (two ImageViews, two TextViews, two
     * RelativeLayouts). bind must pass them in exactly this order, because a swap still compiles.
     */
    public NotificationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRelNotification, @NonNull ImageView notificationImage, @NonNull TextView notificationPercent, @NonNull ProgressBar notificationProgress, @NonNull TextView notificationTitle, @NonNull RelativeLayout relNotification, @NonNull RelativeLayout relNotificationImage) {
        this.rootView = rootView;
        this.imgRelNotification = imgRelNotification;
        this.notificationImage = notificationImage;
        this.notificationPercent = notificationPercent;
        this.notificationProgress = notificationProgress;
        this.notificationTitle = notificationTitle;
        this.relNotification = relNotification;
        this.relNotificationImage = relNotificationImage;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false in this call so the returned view is the item's own root, not
        // the parent. bind depends on that when it casts.
        View root = inflater.inflate(R.layout.notification_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. If a lookup finds nothing, the nested ifs are
        // skipped and the final throw reports that ID.
        int id = R.id.img_rel_notification;
        ImageView imgRelNotification = ViewBindings.findChildViewById(rootView, R.id.img_rel_notification);
        if (imgRelNotification != null) {
            id = R.id.notificationImage;
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, R.id.notificationImage);
            if (notificationImage != null) {
                id = R.id.notificationPercent;
                TextView notificationPercent = ViewBindings.findChildViewById(rootView, R.id.notificationPercent);
                if (notificationPercent != null) {
                    id = R.id.notificationProgress;
                    ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, R.id.notificationProgress);
                    if (notificationProgress != null) {
                        id = R.id.notificationTitle;
                        TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notificationTitle);
                        if (notificationTitle != null) {
                            id = R.id.rel_notification;
                            RelativeLayout relNotification = ViewBindings.findChildViewById(rootView, R.id.rel_notification);
                            if (relNotification != null) {
                                id = R.id.rel_notificationImage;
                                RelativeLayout relNotificationImage = ViewBindings.findChildViewById(rootView, R.id.rel_notificationImage);
                                if (relNotificationImage != null) {
                                    // Reached only after all seven lookups return non-null. The
                                    // inflated root must be a RelativeLayout, or this cast throws.
                                    return new NotificationItemBinding((RelativeLayout) rootView, imgRelNotification, notificationImage, notificationPercent, notificationProgress, notificationTitle, relNotification, relNotificationImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the image views and notificationPercent are found but
        // notificationProgress is missing, id equals R.id.notificationProgress and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
