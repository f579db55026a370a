/*
 * Gives typed access to the activity_user_agreement layout: a LinearLayout root holding a title
 * TextView, a back image, its RelativeLayout container and a WebView. The inflate overloads
 * produce the tree and call bind, which looks up the four children by ID and passes them to the
 * constructor, and getRoot returns the root. A missing child makes bind throw with that child's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 用户协议！
 */

public final class UserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final ImageView imgBackPressed;

  /**
   * Typed as WebView, so the view at lucky_web must be a WebView or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final WebView luckyWeb;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  public UserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTitle,
      @NonNull ImageView imgBackPressed, @NonNull WebView luckyWeb,
      @NonNull RelativeLayout relImgBackPressed) {
    this.rootView = rootView;
    this.agreementTitle = agreementTitle;
    this.imgBackPressed = imgBackPressed;
    this.luckyWeb = luckyWeb;
    this.relImgBackPressed = relImgBackPressed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the manual add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first null result stops the search. For example, if lucky_web is missing, id stays
    // R.id.lucky_web and rel_img_back_pressed is never looked up.
    missingId: {
      id = R.id.agreementTitle;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.lucky_web;
      WebView luckyWeb = ViewBindings.findChildViewById(rootView, id);
      if (luckyWeb == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new UserAgreementBinding((LinearLayout) rootView, agreementTitle, imgBackPressed,
          luckyWeb, relImgBackPressed);
    }
    // Resolves the failed ID to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
