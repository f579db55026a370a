/*
 * Binds R.layout.loading_view: a LinearLayout root holding one required GifImageView. inflate
 * creates the tree and hands it to bind. bind returns the binding, or throws an exception if the
 * image view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingViewBinding implements ViewBinding {
    /**
     * Bound from R.id.img. The view there must be a GifImageView from the pl.droidsonroids gif
     * library, or the lookup in bind throws a ClassCastException.
     */
    @NonNull
    public final GifImageView gifImage;
    @NonNull
    public final LinearLayout rootView;

    public LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifImage) {
        this.rootView = rootView;
        this.gifImage = gifImage;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout's root. Attaching
        // happens below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        int id = R.id.img;
        GifImageView gifImage = ViewBindings.findChildViewById(rootView, R.id.img);
        if (gifImage != null) {
            // The layout's root must be a LinearLayout for this cast to succeed.
            return new LoadingViewBinding((LinearLayout) rootView, gifImage);
        }
        // The only lookup is R.id.img, so this message always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
