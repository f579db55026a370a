/*
 * Connects ContactNameActivity's layout to its code. It fills the name field and sends taps on the
 * back and confirm views to clickCK. unbind, allowed only once, nulls the field and removes both
 * listeners.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class ContactNameActivity_ViewBinding implements Unbinder {
  public ContactNameActivity target;

  public View viewBackPressed;

  public View viewConfirm;

  @UiThread
  public ContactNameActivity_ViewBinding(ContactNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactNameActivity_ViewBinding(final ContactNameActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or the view is not an EditText. The quoted text names the
    // field in that error message.
    target.mEtMyPersonalDataName = Utils.findRequiredViewAsType(source, R.id.et_my_personal_data_name, "field 'mEtMyPersonalDataName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewBackPressed = view;
    // The debouncing listener drops a tap that comes too soon after another bound tap, which keeps
    // a double tap on confirm from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_working_confirm, "method 'clickCK'");
    viewConfirm = view;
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
    ContactNameActivity target = this.target;
    // A null target marks a finished unbind, so a repeat call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMyPersonalDataName = null;

    viewBackPressed.setOnClickListener(null);
    viewBackPressed = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
