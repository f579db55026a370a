/*
 * Fills MainActivity's three radio-button fields from its view tree and clears them again in
 * unbind. The single-argument constructor searches the window's decor view; each lookup fails with
 * an exception if the id is absent or not a RadioButton.
 */
package com.belmeno.cloud.quickcleanserver;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRbOrderForm = Utils.findRequiredViewAsType(source, R.id.rb_order_form, "field 'mRbOrderForm'", RadioButton.class);
    target.mRbWorkbench = Utils.findRequiredViewAsType(source, R.id.rb_workbench, "field 'mRbWorkbench'", RadioButton.class);
    target.mRbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'mRbMe'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbOrderForm = null;
    target.mRbWorkbench = null;
    target.mRbMe = null;
  }
}
