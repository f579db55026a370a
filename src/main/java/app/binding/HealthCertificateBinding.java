/*
 * Builds a typed holder for the activity_health_certificate layout: inflate creates the view tree
 * from the resource and hands it to bind, which looks up nine child views by id and stores them
 * with the root in final fields. bind walks the ids in a fixed order inside a labelled block. The
 * first lookup that returns null breaks out, and the id recorded last becomes a resource name in
 * the exception message. The root must be a RelativeLayout, and root and rootLayout end up as the
 * same object.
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

public final class HealthCertificateBinding implements ViewBinding {
    /**
     * The same RelativeLayout instance as rootLayout; getRoot returns this field.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imgBackPressed;

    @NonNull
    public final ImageView imgHealthCertificate;

    @NonNull
    public final ImageView imgMyAuthentication;

    @NonNull
    public final RelativeLayout relImgBackPressed;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvHealthButton;

    @NonNull
    public final TextView tvMyAuthenticationIdPositive;

    @NonNull
    public final TextView tvMyTitleContent;

    @NonNull
    public final TextView tvValidPeriod;

    public HealthCertificateBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout rootLayout, @NonNull ImageView imgBackPressed,
            @NonNull ImageView imgHealthCertificate, @NonNull ImageView imgMyAuthentication,
            @NonNull RelativeLayout relImgBackPressed, @NonNull TextView tvCheck,
            @NonNull TextView tvHealthButton, @NonNull TextView tvMyAuthenticationIdPositive,
            @NonNull TextView tvMyTitleContent, @NonNull TextView tvValidPeriod) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.imgBackPressed = imgBackPressed;
        this.imgHealthCertificate = imgHealthCertificate;
        this.imgMyAuthentication = imgMyAuthentication;
        this.relImgBackPressed = relImgBackPressed;
        this.tvCheck = tvCheck;
        this.tvHealthButton = tvHealthButton;
        this.tvMyAuthenticationIdPositive = tvMyAuthenticationIdPositive;
        this.tvMyTitleContent = tvMyTitleContent;
        this.tvValidPeriod = tvValidPeriod;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HealthCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false and addView does the attaching, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_health_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthCertificateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        missingId: {
            // This cast runs before any child lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view exception.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.img_back_pressed;
            // Searches beneath rootView for this id; null means the layout lacks the view or gives
            // it a different id.
            ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
            if (imgBackPressed == null) {
                break missingId;
            }

            id = R.id.img_health_certificate;
            ImageView imgHealthCertificate = ViewBindings.findChildViewById(rootView, id);
            if (imgHealthCertificate == null) {
                break missingId;
            }

            id = R.id.img_my_authentication;
            ImageView imgMyAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (imgMyAuthentication == null) {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
            if (relImgBackPressed == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_health_button;
            TextView tvHealthButton = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthButton == null) {
                break missingId;
            }

            id = R.id.tv_my_authentication_id_positive;
            TextView tvMyAuthenticationIdPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAuthenticationIdPositive == null) {
                break missingId;
            }

            id = R.id.tv_my_title_content;
            TextView tvMyTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTitleContent == null) {
                break missingId;
            }

            id = R.id.tv_valid_period;
            TextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvValidPeriod == null) {
                break missingId;
            }

            return new HealthCertificateBinding((RelativeLayout) rootView, rootLayout,
                    imgBackPressed, imgHealthCertificate, imgMyAuthentication, relImgBackPressed,
                    tvCheck, tvHealthButton, tvMyAuthenticationIdPositive, tvMyTitleContent,
                    tvValidPeriod);
        }
        // Reached only through a break. For example, if img_back_pressed is present but
        // img_health_certificate is not, id still holds R.id.img_health_certificate, and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
