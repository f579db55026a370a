/*
 * Routes taps on three rows of a ClassroomListActivity screen (back, push settings and video) to
 * the activity's clickCK, and later removes those listeners. One constructor searches the window's
 * decor view and the other any root view. The fields keep each row so that unbind can clear its
 * listener, and unbind may run only once.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class ClassroomListActivity_ViewBinding implements Unbinder {
  public ClassroomListActivity target;

  public View viewBackPressed;

  public View viewPushSetting;

  public View viewVideo;

  @UiThread
  public ClassroomListActivity_ViewBinding(ClassroomListActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomListActivity_ViewBinding(final ClassroomListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The quoted text only names the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewBackPressed = view;
    // The debouncing listener ignores a tap that follows another bound tap too closely, so a quick
    // double tap calls clickCK once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_push_setting, "method 'clickCK'");
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_video, "method 'clickCK'");
    viewVideo = view;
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
    ClassroomListActivity target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBackPressed.setOnClickListener(null);
    viewBackPressed = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
