/*
 * Gives typed access to the activity_login_cleaning layout: two edit texts, two images, two
 * containers and six text views, all looked up by id beneath a RelativeLayout root. inflate
 * creates the views from the resource and delegates to bind, which checks the twelve ids one after
 * another inside a labelled block. The first id whose lookup returns null ends the block, and its
 * resource name goes into a NullPointerException. Only when all twelve are found is the binding
 * built, so a binding returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class LoginCleaningBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText etLoginCleaningPhone;

    @NonNull
    public final EditText etLoginCleaningVerification;

    @NonNull
    public final ImageView imgLoginIcon;

    @NonNull
    public final ImageView imgSelectionImages;

    @NonNull
    public final LinearLayout linLoginCleaningPhone;

    @NonNull
    public final RelativeLayout relLoginCleaningVerification;

    @NonNull
    public final TextView tvLoginButton;

    @NonNull
    public final TextView tvLoginCleaningVerification;

    @NonNull
    public final TextView tvLoginExplain;

    @NonNull
    public final TextView tvLoginObtainVerification;

    @NonNull
    public final TextView tvLoginWelcomeCenter;

    @NonNull
    public final TextView tvLoginWelcomeText;

    /**
     * Argument order must match the single call in bind. Swapping two views of the same type would
     * still compile but would bind the wrong widgets to the fields.
     */
    public LoginCleaningBinding(@NonNull RelativeLayout root,
            @NonNull EditText etLoginCleaningPhone, @NonNull EditText etLoginCleaningVerification,
            @NonNull ImageView imgLoginIcon, @NonNull ImageView imgSelectionImages,
            @NonNull LinearLayout linLoginCleaningPhone,
            @NonNull RelativeLayout relLoginCleaningVerification, @NonNull TextView tvLoginButton,
            @NonNull TextView tvLoginCleaningVerification, @NonNull TextView tvLoginExplain,
            @NonNull TextView tvLoginObtainVerification, @NonNull TextView tvLoginWelcomeCenter,
            @NonNull TextView tvLoginWelcomeText) {
        this.root = root;
        this.etLoginCleaningPhone = etLoginCleaningPhone;
        this.etLoginCleaningVerification = etLoginCleaningVerification;
        this.imgLoginIcon = imgLoginIcon;
        this.imgSelectionImages = imgSelectionImages;
        this.linLoginCleaningPhone = linLoginCleaningPhone;
        this.relLoginCleaningVerification = relLoginCleaningVerification;
        this.tvLoginButton = tvLoginButton;
        this.tvLoginCleaningVerification = tvLoginCleaningVerification;
        this.tvLoginExplain = tvLoginExplain;
        this.tvLoginObtainVerification = tvLoginObtainVerification;
        this.tvLoginWelcomeCenter = tvLoginWelcomeCenter;
        this.tvLoginWelcomeText = tvLoginWelcomeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginCleaningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginCleaningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent. addView then attaches it only on request, and needs parent to be non-null in
        // that case.
        View root = inflater.inflate(R.layout.activity_login_cleaning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginCleaningBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.et_login_cleaning_phone;
            // The generic lookup casts to the declared type. A view with this id that is not an
            // EditText therefore raises ClassCastException rather than the missing-view exception.
            EditText etLoginCleaningPhone = ViewBindings.findChildViewById(rootView, id);
            if (etLoginCleaningPhone == null) {
                break missingId;
            }

            id = R.id.et_login_cleaning_verification;
            EditText etLoginCleaningVerification = ViewBindings.findChildViewById(rootView, id);
            if (etLoginCleaningVerification == null) {
                break missingId;
            }

            id = R.id.img_login_icon;
            ImageView imgLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgLoginIcon == null) {
                break missingId;
            }

            id = R.id.img_selection_images;
            ImageView imgSelectionImages = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectionImages == null) {
                break missingId;
            }

            id = R.id.lin_login_cleaning_phone;
            LinearLayout linLoginCleaningPhone = ViewBindings.findChildViewById(rootView, id);
            if (linLoginCleaningPhone == null) {
                break missingId;
            }

            id = R.id.rel_login_cleaning_verification;
            RelativeLayout relLoginCleaningVerification = ViewBindings.findChildViewById(rootView, id);
            if (relLoginCleaningVerification == null) {
                break missingId;
            }

            id = R.id.tv_login_button;
            TextView tvLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginButton == null) {
                break missingId;
            }

            id = R.id.tv_login_cleaning_verification;
            TextView tvLoginCleaningVerification = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginCleaningVerification == null) {
                break missingId;
            }

            id = R.id.tv_login_explain;
            TextView tvLoginExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginExplain == null) {
                break missingId;
            }

            id = R.id.tv_login_obtain_verification;
            TextView tvLoginObtainVerification = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginObtainVerification == null) {
                break missingId;
            }

            id = R.id.tv_login_welcome_center;
            TextView tvLoginWelcomeCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWelcomeCenter == null) {
                break missingId;
            }

            id = R.id.tv_login_welcome_text;
            TextView tvLoginWelcomeText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWelcomeText == null) {
                break missingId;
            }

            // The root is cast only here, after all twelve lookups succeed, so a root of another
            // type fails with ClassCastException at this point.
            return new LoginCleaningBinding((RelativeLayout) rootView, etLoginCleaningPhone,
                    etLoginCleaningVerification, imgLoginIcon, imgSelectionImages,
                    linLoginCleaningPhone, relLoginCleaningVerification, tvLoginButton,
                    tvLoginCleaningVerification, tvLoginExplain, tvLoginObtainVerification,
                    tvLoginWelcomeCenter, tvLoginWelcomeText);
        }
        // Example: if the two edit texts and the login icon are found but img_selection_images is
        // not, id is R.id.img_selection_images. The message then becomes the fixed prefix followed
        // by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
