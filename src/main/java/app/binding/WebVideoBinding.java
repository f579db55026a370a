/*
 * Exposes the web_video layout's FrameLayout root together with a FrameLayout, a LinearLayout and
 * a ProgressBar, each found by id. inflate creates the views and delegates to bind. bind stops at
 * the first id lookup that returns null and throws a NullPointerException carrying that id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class WebVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout flVideoFull;

    @NonNull
    public final LinearLayout llWeb;

    @NonNull
    public final ProgressBar progressBar;

    public WebVideoBinding(@NonNull FrameLayout root, @NonNull FrameLayout flVideoFull,
            @NonNull LinearLayout llWeb, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.flVideoFull = flVideoFull;
        this.llWeb = llWeb;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView attaches the root when requested, so
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.web_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebVideoBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress for the error message after the labelled block.
        int id;
        missingId: {
            id = R.id.fl_video_full;
            FrameLayout flVideoFull = ViewBindings.findChildViewById(rootView, id);
            if (flVideoFull == null) {
                break missingId;
            }

            id = R.id.ll_web;
            LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
            if (llWeb == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Because the root is cast only here, a root that is not a FrameLayout fails with
            // ClassCastException after all three children are found.
            return new WebVideoBinding((FrameLayout) rootView, flVideoFull, llWeb, progressBar);
        }
        // For example, if fl_video_full is present but ll_web is not, the second lookup breaks out
        // and the message names ll_web's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
