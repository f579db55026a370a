/*
 * Binds the captcha popup layout: inflate builds it, and bind finds the Captcha view, a close
 * ImageView and two plain Views by ID. The constructor then stores them with the LinearLayout
 * root. A missing ID makes bind throw naming that view instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.captcha.Captcha;

public final class PopCaptchaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the program's Captcha class; a view of another class under this ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Captcha captCha;

  @NonNull
  public final ImageView closeCaptcha;

  /**
   * Held as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View vwPopBlank;

  @NonNull
  public final View vwPopBlank2;

  public PopCaptchaBinding(@NonNull LinearLayout rootView, @NonNull Captcha captCha,
      @NonNull ImageView closeCaptcha, @NonNull View vwPopBlank, @NonNull View vwPopBlank2) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.closeCaptcha = closeCaptcha;
    this.vwPopBlank = vwPopBlank;
    this.vwPopBlank2 = vwPopBlank2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCaptchaBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run captCha, close_captcha, vw_pop_blank, vw_pop_blank2 in turn; if both blank views
    // are absent, only vw_pop_blank is named in the exception.
    missingId: {
      id = R.id.captCha;
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.close_captcha;
      ImageView closeCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (closeCaptcha == null) {
        break missingId;
      }

      id = R.id.vw_pop_blank;
      View vwPopBlank = ViewBindings.findChildViewById(rootView, id);
      if (vwPopBlank == null) {
        break missingId;
      }

      id = R.id.vw_pop_blank2;
      View vwPopBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (vwPopBlank2 == null) {
        break missingId;
      }

      return new PopCaptchaBinding((LinearLayout) rootView, captCha, closeCaptcha, vwPopBlank,
          vwPopBlank2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
