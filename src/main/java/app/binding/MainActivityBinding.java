/*
 * Binds the activity_main layout: a RelativeLayout root holding an included bottom bar and a
 * NoScrollViewPager. bind finds the included view by id and wraps it in its own MainBarBinding,
 * then finds the pager. It throws a NullPointerException with the resource name of the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.utils.NoScrollViewPager;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the nested binding for the included bar rather than the bar's view; that view is
     * reached through the nested binding's getRoot.
     */
    @NonNull
    public final MainBarBinding includeBottom;

    @NonNull
    public final NoScrollViewPager vpMain;

    public MainActivityBinding(@NonNull RelativeLayout root,
            @NonNull MainBarBinding includeBottom, @NonNull NoScrollViewPager vpMain) {
        this.root = root;
        this.includeBottom = includeBottom;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_bottom;
            View includeBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeBottom == null) {
                break missingId;
            }
            // The included view is bound at once, so MainBarBinding.bind runs before vp_main is
            // looked up.
            MainBarBinding binding_includeBottom = MainBarBinding.bind(includeBottom);

            id = R.id.vp_main;
            NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            return new MainActivityBinding((RelativeLayout) rootView, binding_includeBottom,
                    vpMain);
        }
        // For example, with include_bottom present and vp_main absent, id holds R.id.vp_main when
        // the block is left, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
