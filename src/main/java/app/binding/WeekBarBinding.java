/*
 * Wraps the parent view into which the cv_week_bar layout is inflated. It keeps no references to
 * child views, so it only inflates the layout and exposes that parent through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belmeno.cloud.quickcleanserver.R;

public final class WeekBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, and the binding then
        // holds parent as its root.
        inflater.inflate(R.layout.cv_week_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static WeekBarBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, and no ID lookup here would otherwise dereference
        // rootView, so a null root is rejected explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WeekBarBinding(rootView);
    }
}
