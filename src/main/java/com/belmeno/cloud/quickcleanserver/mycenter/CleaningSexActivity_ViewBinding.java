/*
 * Connects CleaningSexActivity's layout to its code. It fills the two icon fields that initData
 * and clickCK draw on, and sends taps on the back, confirm and two choice rows to clickCK. Binding
 * must finish before the activity touches those icons. unbind clears both the activity's icon
 * fields and every listener, so the activity must not use the icons afterwards.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class CleaningSexActivity_ViewBinding implements Unbinder {
  public CleaningSexActivity target;

  public View viewBackPressed;

  public View viewConfirm;

  public View viewWorkingStatue;

  public View viewWorkingStop;

  @UiThread
  public CleaningSexActivity_ViewBinding(CleaningSexActivity target) {
    // Searching the decor view finds the rows anywhere in the window, so setContentView must run
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleaningSexActivity_ViewBinding(final CleaningSexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView. The
    // quoted text names the field in that error message.
    target.mImgWorkingStop = Utils.findRequiredViewAsType(source, R.id.img_working_stop, "field 'mImgWorkingStop'", ImageView.class);
    target.mImgWorkingStatue = Utils.findRequiredViewAsType(source, R.id.img_working_statue, "field 'mImgWorkingStatue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewBackPressed = view;
    // The debouncing listener drops a tap that comes too soon after another bound tap, so quick
    // repeats do not run clickCK twice.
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
    view = Utils.findRequiredView(source, R.id.rel_working_statue, "method 'clickCK'");
    viewWorkingStatue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_working_stop, "method 'clickCK'");
    viewWorkingStop = view;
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
    CleaningSexActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's icon fields drops its references to the views. Any later
    // setBackgroundResource call in the activity would then throw.
    target.mImgWorkingStop = null;
    target.mImgWorkingStatue = null;

    viewBackPressed.setOnClickListener(null);
    viewBackPressed = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewWorkingStatue.setOnClickListener(null);
    viewWorkingStatue = null;
    viewWorkingStop.setOnClickListener(null);
    viewWorkingStop = null;
  }
}
