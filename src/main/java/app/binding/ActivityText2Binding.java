/*
 * Binds R.layout.activity_text2, whose only bound view is its ConstraintLayout root. No child
 * lookups are made, so bind cannot fail on a missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityText2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityText2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the returned view is the layout's root, which bind
        // casts. Attaching is done below, and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityText2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityText2Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check gives a null argument a
        // NullPointerException with the message "rootView" instead of a failure at a later use.
        if (rootView != null) {
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ActivityText2Binding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
