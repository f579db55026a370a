/*
 * Holds typed references to the views of the activity_classroom_list layout, whose root is a
 * ScrollView. The inflate overloads inflate that layout and pass the new root to bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up eight descendant views
 * by resource ID in a fixed order. It builds the binding only when every one is found, and
 * otherwise throws an exception naming the first ID it could not find. All fields are final and
 * set once in the constructor, so a binding keeps referring to the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ActivityClassroomListBinding implements ViewBinding {
    /**
     * The layout's top-level view, also returned by getRoot. bind casts the root it is given to
     * ScrollView, so a root of any other type throws ClassCastException once all the lookups have
     * succeeded.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView backPressedImage;

    @NonNull
    public final RelativeLayout backPressedLayout;

    @NonNull
    public final RelativeLayout certificateLayout;

    @NonNull
    public final RelativeLayout pushSettingLayout;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final TextView healthCertificateText;

    @NonNull
    public final TextView personalDataText;

    @NonNull
    public final TextView qualificationCertificateText;

    public ActivityClassroomListBinding(@NonNull ScrollView rootView,
            @NonNull ImageView backPressedImage, @NonNull RelativeLayout backPressedLayout,
            @NonNull RelativeLayout certificateLayout, @NonNull RelativeLayout pushSettingLayout,
            @NonNull RelativeLayout videoLayout, @NonNull TextView healthCertificateText,
            @NonNull TextView personalDataText, @NonNull TextView qualificationCertificateText) {
        this.rootView = rootView;
        this.backPressedImage = backPressedImage;
        this.backPressedLayout = backPressedLayout;
        this.certificateLayout = certificateLayout;
        this.pushSettingLayout = pushSettingLayout;
        this.videoLayout = videoLayout;
        this.healthCertificateText = healthCertificateText;
        this.personalDataText = personalDataText;
        this.qualificationCertificateText = qualificationCertificateText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassroomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a parent and stays
        // detached until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassroomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build
        // LayoutParams that suit parent, and the explicit addView below does the attaching. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_classroom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassroomListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A null result breaks out of this
        // labelled block and skips the return, so id then holds the first missing ID in lookup
        // order. findChildViewById searches only the descendants of rootView, never rootView
        // itself.
        missingId: {
            id = R.id.img_back_pressed;
            ImageView backPressedImage = ViewBindings.findChildViewById(rootView, id);
            if (backPressedImage == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, id);
            if (backPressedLayout == null) {
                break missingId;
            }

            id = R.id.rel_my_qualification_certificate;
            RelativeLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
            if (certificateLayout == null) {
                break missingId;
            }

            id = R.id.rel_push_setting;
            RelativeLayout pushSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingLayout == null) {
                break missingId;
            }

            id = R.id.rel_video;
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.tv_my_health_certificate;
            TextView healthCertificateText = ViewBindings.findChildViewById(rootView, id);
            if (healthCertificateText == null) {
                break missingId;
            }

            id = R.id.tv_my_personal_data;
            TextView personalDataText = ViewBindings.findChildViewById(rootView, id);
            if (personalDataText == null) {
                break missingId;
            }

            id = R.id.tv_my_qualification_certificate;
            TextView qualificationCertificateText = ViewBindings.findChildViewById(rootView, id);
            if (qualificationCertificateText == null) {
                break missingId;
            }

            return new ActivityClassroomListBinding((ScrollView) rootView, backPressedImage,
                    backPressedLayout, certificateLayout, pushSettingLayout, videoLayout,
                    healthCertificateText, personalDataText, qualificationCertificateText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, if
        // only tv_my_personal_data is absent, the message ends with ":id/tv_my_personal_data", and
        // the lookup for tv_my_qualification_certificate never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
