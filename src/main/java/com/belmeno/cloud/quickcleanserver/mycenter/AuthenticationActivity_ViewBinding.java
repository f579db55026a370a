/*
 * A ButterKnife-style binder: the two-argument constructor finds each view by id under the source
 * view, casts it and stores it straight into the activity's fields, then attaches a debouncing
 * click listener that forwards to clickCK. The one-argument form uses the window's decor view as
 * the source, so it can only run after the activity has set its content view. The binder keeps its
 * own references to the five clickable views, which unbind needs to detach their listeners after
 * the activity's fields have been cleared.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * Binds AuthenticationActivity's eight views and routes the two ID photos, the submit button, the
 * provider row and back to clickCK; unbind must be called at most once.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  public AuthenticationActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners again.
   */
  public View viewImgMyAuthenticationIdPositive;

  public View viewImgMyAuthenticationIdSide;

  public View viewTvAuthenticationButton;

  public View viewEtMyAuthenticationChannel;

  /**
   * The back row has no field on the activity, so this is the only reference to it.
   */
  public View viewRelImgBackPressed;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that includes the quoted description if the id
    // is missing from the layout or the view is not of the given class, so the layout and these
    // fields must change together.
    target.mEtMyAuthenticationName = Utils.findRequiredViewAsType(source, R.id.et_my_authentication_name, "field 'mEtMyAuthenticationName'", EditText.class);
    target.mEtMyAuthenticationId = Utils.findRequiredViewAsType(source, R.id.et_my_authentication_id, "field 'mEtMyAuthenticationId'", EditText.class);
    target.mTvMyAuthenticationCity = Utils.findRequiredViewAsType(source, R.id.tv_my_authentication_city, "field 'mTvMyAuthenticationCity'", EditText.class);
    target.mImgMyAuthentication = Utils.findRequiredViewAsType(source, R.id.img_my_authentication, "field 'mImgMyAuthentication'", ImageView.class);
    // For clickable views the lookup and the cast are split: the untyped view is kept for the
    // listener and for unbind, and the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.img_my_authentication_id_positive, "field 'mImgMyAuthenticationIdPositive' and method 'clickCK'");
    target.mImgMyAuthenticationIdPositive = Utils.castView(view, R.id.img_my_authentication_id_positive, "field 'mImgMyAuthenticationIdPositive'", ImageView.class);
    viewImgMyAuthenticationIdPositive = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls clickCK once; every listener passes the tapped view so
    // clickCK can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my_authentication_id_side, "field 'mImgMyAuthenticationIdSide' and method 'clickCK'");
    target.mImgMyAuthenticationIdSide = Utils.castView(view, R.id.img_my_authentication_id_side, "field 'mImgMyAuthenticationIdSide'", ImageView.class);
    viewImgMyAuthenticationIdSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication_button, "field 'mTvAuthenticationButton' and method 'clickCK'");
    target.mTvAuthenticationButton = Utils.castView(view, R.id.tv_authentication_button, "field 'mTvAuthenticationButton'", TextView.class);
    viewTvAuthenticationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_my_authentication_channel, "field 'txt_my_authentication_channel' and method 'clickCK'");
    target.txt_my_authentication_channel = Utils.castView(view, R.id.et_my_authentication_channel, "field 'txt_my_authentication_channel'", TextView.class);
    viewEtMyAuthenticationChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    // Only a listener is bound here, because the activity keeps no field for the back row.
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewRelImgBackPressed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is needed because this.target is nulled before the activity's fields are
    // cleared.
    AuthenticationActivity target = this.target;
    // A second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMyAuthenticationName = null;
    target.mEtMyAuthenticationId = null;
    target.mTvMyAuthenticationCity = null;
    target.mImgMyAuthentication = null;
    target.mImgMyAuthenticationIdPositive = null;
    target.mImgMyAuthenticationIdSide = null;
    target.mTvAuthenticationButton = null;
    target.txt_my_authentication_channel = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from views that
    // may outlive it.
    viewImgMyAuthenticationIdPositive.setOnClickListener(null);
    viewImgMyAuthenticationIdPositive = null;
    viewImgMyAuthenticationIdSide.setOnClickListener(null);
    viewImgMyAuthenticationIdSide = null;
    viewTvAuthenticationButton.setOnClickListener(null);
    viewTvAuthenticationButton = null;
    viewEtMyAuthenticationChannel.setOnClickListener(null);
    viewEtMyAuthenticationChannel = null;
    viewRelImgBackPressed.setOnClickListener(null);
    viewRelImgBackPressed = null;
  }
}
