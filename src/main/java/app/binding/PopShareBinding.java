/*
 * Binds the three buttons of the pop_share layout under its LinearLayout root: cancel,
 * share-circle and share-friend. inflate creates the tree and delegates to bind. bind finds each
 * button by ID in that order and throws an exception naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * desc:分享哦
 */
public final class PopShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button shareCircleButton;

    @NonNull
    public final Button shareFriendButton;

    public PopShareBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
            @NonNull Button shareCircleButton, @NonNull Button shareFriendButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.shareCircleButton = shareCircleButton;
        this.shareFriendButton = shareFriendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment, which leaves the
        // root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent can supply LayoutParams. The addView below attaches
        // the root only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.pop_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShareBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block, skipping the return. id then names
        // the button that was not found.
        missingId: {
            id = R.id.btn_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_share_circle;
            Button shareCircleButton = ViewBindings.findChildViewById(rootView, id);
            if (shareCircleButton == null) {
                break missingId;
            }

            id = R.id.btn_share_friend;
            Button shareFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendButton == null) {
                break missingId;
            }

            return new PopShareBinding((LinearLayout) rootView, cancelButton, shareCircleButton,
                    shareFriendButton);
        }
        // The message uses the full resource name of the failed ID, for example one ending in
        // ":id/btn_share_friend".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
