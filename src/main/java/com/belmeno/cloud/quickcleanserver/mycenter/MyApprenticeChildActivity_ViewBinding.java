/*
 * Wires MyApprenticeChildActivity's annotated view fields to views found by id under a root view,
 * and routes clicks on the back control to clickCK. unbind clears those references and the click
 * listener. The description strings passed to the Utils lookups name the field or method each view
 * serves.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class MyApprenticeChildActivity_ViewBinding implements Unbinder {
  private MyApprenticeChildActivity target;

  private View viewBackPressed;

  @UiThread
  public MyApprenticeChildActivity_ViewBinding(MyApprenticeChildActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprenticeChildActivity_ViewBinding(final MyApprenticeChildActivity target, View source) {
    this.target = target;

    View view;
    target.srl_fg_my_apprentice_list = Utils.findRequiredViewAsType(source, R.id.srl_fg_my_apprentice_list, "field 'srl_fg_my_apprentice_list'", SwipeRefreshLayout.class);
    target.rv_my_apprentice_list = Utils.findRequiredViewAsType(source, R.id.rv_my_apprentice_list, "field 'rv_my_apprentice_list'", RecyclerView.class);
    target.rel_null_data = Utils.findRequiredViewAsType(source, R.id.rel_null_data, "field 'rel_null_data'", RelativeLayout.class);
    target.title_apprentice = Utils.findRequiredViewAsType(source, R.id.title_apprentice, "field 'title_apprentice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewBackPressed = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling clickCK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCK(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprenticeChildActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_fg_my_apprentice_list = null;
    target.rv_my_apprentice_list = null;
    target.rel_null_data = null;
    target.title_apprentice = null;

    // Removing the listener stops the view from holding the binding and its target.
    viewBackPressed.setOnClickListener(null);
    viewBackPressed = null;
  }
}
