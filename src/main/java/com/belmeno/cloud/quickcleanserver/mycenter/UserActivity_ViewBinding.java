/*
 * Butter Knife binding for UserActivity: the constructor looks up the WebView, heading TextView
 * and back control in the given view tree, stores the first two in the activity's fields and
 * routes debounced back clicks to clickCK. unbind undoes this by clearing those fields and the
 * click listener, and a second unbind throws IllegalStateException.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class UserActivity_ViewBinding implements Unbinder {
  public UserActivity target;

  public View backPressedView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.mLuckWeb = Utils.findRequiredViewAsType(source, R.id.lucky_web, "field 'mLuckWeb'", WebView.class);
    target.agreementTitle = Utils.findRequiredViewAsType(source, R.id.agreementTitle, "field 'agreementTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    backPressedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCK(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLuckWeb = null;
    target.agreementTitle = null;

    backPressedView.setOnClickListener(null);
    backPressedView = null;
  }
}
