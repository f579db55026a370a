/*
 * Butter Knife binding for VideoActivity: the constructor finds the RecyclerView and back control
 * in the given view tree, stores the list in the activity's field and routes debounced back clicks
 * to clickCK, while unbind clears the field and listener and throws IllegalStateException if
 * called twice.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  public View backPressedView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.video_lv, "field 'mRvVideoList'", RecyclerView.class);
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
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideoList = null;

    // backPressedView is held only so its listener can be removed here.
    backPressedView.setOnClickListener(null);
    backPressedView = null;
  }
}
