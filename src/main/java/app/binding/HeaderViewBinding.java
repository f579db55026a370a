/*
 * Wraps the header_view layout, whose root must be a LinearLayout, behind the ViewBinding
 * interface. inflate builds the view and passes it to bind, which checks only for null and casts,
 * because no child views are looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmeno.cloud.quickcleanserver.R;

public final class HeaderViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public HeaderViewBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root, since attachToRoot stays false.
        // Attaching is left to addView, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HeaderViewBinding((LinearLayout) rootView);
    }
}
