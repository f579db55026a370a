/*
 * Binds the include_login layout to a holder of ten child views found by id, plus the root, which
 * must be a RelativeLayout. inflate builds the tree from the resource and passes it to bind. bind
 * checks each required id in turn and stops at the first absent one, reporting it by resource name
 * in a NullPointerException. Callers keep the returned object and read its public final fields,
 * which are set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;

public final class IncludeLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgMainAuthentication;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final RatingBar rbShopDetailsList;

    /**
     * Not a child view: bind fills it with the root view itself, so it is the same object as root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout relMainAuthentication;

    @NonNull
    public final TextView tvIncludeIsLogin;

    @NonNull
    public final TextView tvIncludeLoginFraction;

    @NonNull
    public final TextView tvIncludeLoginName;

    @NonNull
    public final TextView tvMainAuthenticationText;

    @NonNull
    public final TextView tvRestBg;

    @NonNull
    public final TextView tvTotalOnlineTime;

    /**
     * Parameters follow the field order; bind passes the cast root twice, once as root and once as
     * rootLayout.
     */
    public IncludeLoginBinding(@NonNull RelativeLayout root,
            @NonNull ImageView imgMainAuthentication, @NonNull CircleImageView ivHead,
            @NonNull RatingBar rbShopDetailsList, @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout relMainAuthentication, @NonNull TextView tvIncludeIsLogin,
            @NonNull TextView tvIncludeLoginFraction, @NonNull TextView tvIncludeLoginName,
            @NonNull TextView tvMainAuthenticationText, @NonNull TextView tvRestBg,
            @NonNull TextView tvTotalOnlineTime) {
        this.root = root;
        this.imgMainAuthentication = imgMainAuthentication;
        this.ivHead = ivHead;
        this.rbShopDetailsList = rbShopDetailsList;
        this.rootLayout = rootLayout;
        this.relMainAuthentication = relMainAuthentication;
        this.tvIncludeIsLogin = tvIncludeIsLogin;
        this.tvIncludeLoginFraction = tvIncludeLoginFraction;
        this.tvIncludeLoginName = tvIncludeLoginName;
        this.tvMainAuthenticationText = tvMainAuthenticationText;
        this.tvRestBg = tvRestBg;
        this.tvTotalOnlineTime = tvTotalOnlineTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root rather
        // than the parent. The parent only supplies layout params, and attaching, when asked for,
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLoginBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the code after the labelled block can name whichever
        // view was absent.
        int id;
        missingId: {
            id = R.id.img_main_authentication;
            ImageView imgMainAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (imgMainAuthentication == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The lookup casts to CircleImageView, so a view with this id of another class fails
            // with ClassCastException instead of the missing-view exception.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rb_shop_details_list;
            RatingBar rbShopDetailsList = ViewBindings.findChildViewById(rootView, id);
            if (rbShopDetailsList == null) {
                break missingId;
            }

            // The cast comes after the first three lookups. A root that is not a RelativeLayout is
            // therefore reported by the missing-view exception if one of those three is absent,
            // and otherwise by a ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.rel_main_authentication;
            RelativeLayout relMainAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (relMainAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_include_is_login;
            TextView tvIncludeIsLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludeIsLogin == null) {
                break missingId;
            }

            id = R.id.tv_include_login_fraction;
            TextView tvIncludeLoginFraction = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludeLoginFraction == null) {
                break missingId;
            }

            id = R.id.tv_include_login_name;
            TextView tvIncludeLoginName = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludeLoginName == null) {
                break missingId;
            }

            id = R.id.tv_main_authentication_text;
            TextView tvMainAuthenticationText = ViewBindings.findChildViewById(rootView, id);
            if (tvMainAuthenticationText == null) {
                break missingId;
            }

            id = R.id.tv_rest_bg;
            TextView tvRestBg = ViewBindings.findChildViewById(rootView, id);
            if (tvRestBg == null) {
                break missingId;
            }

            id = R.id.tv_total_online_time;
            TextView tvTotalOnlineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOnlineTime == null) {
                break missingId;
            }

            return new IncludeLoginBinding((RelativeLayout) rootView, imgMainAuthentication, ivHead, rbShopDetailsList,
                    rootLayout, relMainAuthentication, tvIncludeIsLogin, tvIncludeLoginFraction,
                    tvIncludeLoginName, tvMainAuthenticationText, tvRestBg, tvTotalOnlineTime);
        }
        // Reached only after a break. For example, if tv_rest_bg is missing, every earlier lookup
        // has passed, id holds R.id.tv_rest_bg, and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
