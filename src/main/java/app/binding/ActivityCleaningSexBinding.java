/*
 * Gives typed access to the views of the activity_cleaning_sex layout. These are a back image and
 * its container, the workingStatue and workingStop image and layout pairs, a cashWith layout and a
 * confirm text. The inflate overloads create the view tree and delegate to bind. bind resolves the
 * eight views in a fixed order and returns a binding only when all of them exist. Otherwise it
 * throws for the first ID it could not find, and the lookups after that one are skipped.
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

/**
 * Binding for the gender screen; its root must be a RelativeLayout because bind casts to it.
 */
public final class ActivityCleaningSexBinding implements ViewBinding {
    /**
     * The same object that getRoot returns. It is the view that bind received, not a view found by
     * ID.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backPressedImage;

    @NonNull
    public final ImageView workingStatueImage;

    @NonNull
    public final ImageView workingStopImage;

    @NonNull
    public final RelativeLayout cashWithLayout;

    @NonNull
    public final RelativeLayout backPressedLayout;

    @NonNull
    public final RelativeLayout workingStatueLayout;

    @NonNull
    public final RelativeLayout workingStopLayout;

    @NonNull
    public final TextView workingConfirmText;

    public ActivityCleaningSexBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backPressedImage, @NonNull ImageView workingStatueImage,
            @NonNull ImageView workingStopImage, @NonNull RelativeLayout cashWithLayout,
            @NonNull RelativeLayout backPressedLayout, @NonNull RelativeLayout workingStatueLayout,
            @NonNull RelativeLayout workingStopLayout, @NonNull TextView workingConfirmText) {
        this.rootView = rootView;
        this.backPressedImage = backPressedImage;
        this.workingStatueImage = workingStatueImage;
        this.workingStopImage = workingStopImage;
        this.cashWithLayout = cashWithLayout;
        this.backPressedLayout = backPressedLayout;
        this.workingStatueLayout = workingStatueLayout;
        this.workingStopLayout = workingStopLayout;
        this.workingConfirmText = workingConfirmText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCleaningSexBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, which leaves the new root
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCleaningSexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with parent's LayoutParams but is not attached yet. The addView
        // below attaches it only on request, and that path throws NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.activity_cleaning_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCleaningSexBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id and then searches the descendants of rootView. On a null
        // result, break leaves this labelled block and skips the constructor call, so control
        // reaches the error path with id naming the view that failed.
        missingId: {
            id = R.id.img_back_pressed;
            ImageView backPressedImage = ViewBindings.findChildViewById(rootView, id);
            if (backPressedImage == null) {
                break missingId;
            }

            id = R.id.img_working_statue;
            ImageView workingStatueImage = ViewBindings.findChildViewById(rootView, id);
            if (workingStatueImage == null) {
                break missingId;
            }

            id = R.id.img_working_stop;
            ImageView workingStopImage = ViewBindings.findChildViewById(rootView, id);
            if (workingStopImage == null) {
                break missingId;
            }

            id = R.id.rel_cash_with_layout;
            RelativeLayout cashWithLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashWithLayout == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, id);
            if (backPressedLayout == null) {
                break missingId;
            }

            id = R.id.rel_working_statue;
            RelativeLayout workingStatueLayout = ViewBindings.findChildViewById(rootView, id);
            if (workingStatueLayout == null) {
                break missingId;
            }

            id = R.id.rel_working_stop;
            RelativeLayout workingStopLayout = ViewBindings.findChildViewById(rootView, id);
            if (workingStopLayout == null) {
                break missingId;
            }

            id = R.id.tv_working_confirm;
            TextView workingConfirmText = ViewBindings.findChildViewById(rootView, id);
            if (workingConfirmText == null) {
                break missingId;
            }

            return new ActivityCleaningSexBinding((RelativeLayout) rootView, backPressedImage,
                    workingStatueImage, workingStopImage, cashWithLayout, backPressedLayout,
                    workingStatueLayout, workingStopLayout, workingConfirmText);
        }
        // For example, if the first six lookups succeed but rel_working_stop is absent, then id
        // was last set to R.id.rel_working_stop. That name is reported, and tv_working_confirm is
        // never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
