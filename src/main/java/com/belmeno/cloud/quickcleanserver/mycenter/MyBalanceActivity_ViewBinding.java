/*
 * Binds MyBalanceActivity's views and click handlers. The constructor looks up each view id under
 * a root view, assigns the activity's fields, and routes taps on the withdraw and back views to
 * clickCK. unbind releases all of it and may run only once per binding.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.ImageView;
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

public class MyBalanceActivity_ViewBinding implements Unbinder {
  public MyBalanceActivity target;

  public View viewCashWithdrawal;

  public View viewBackPressed;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if an id is missing or has the wrong type; the
    // description string names the field in that error.
    target.mImgBackPressed = Utils.findRequiredViewAsType(source, R.id.img_back_pressed, "field 'mImgBackPressed'", ImageView.class);
    target.mTvMyBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_my_balance_price, "field 'mTvMyBalancePrice'", TextView.class);
    target.mSrlFgMyBalanceList = Utils.findRequiredViewAsType(source, R.id.srl_fg_my_balance_list, "field 'mSrlFgMyBalanceList'", SwipeRefreshLayout.class);
    target.mRvMyBalanceList = Utils.findRequiredViewAsType(source, R.id.rv_my_balance_list, "field 'mRvMyBalanceList'", RecyclerView.class);
    target.mrel_nulldata = Utils.findRequiredViewAsType(source, R.id.rel_null_data, "field 'mrel_nulldata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_balance_cash_withdrawal, "method 'clickCK'");
    viewCashWithdrawal = view;
    // The debouncing listener drops taps that follow another too quickly, so one double tap cannot
    // start two config requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewBackPressed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBackPressed = null;
    target.mTvMyBalancePrice = null;
    target.mSrlFgMyBalanceList = null;
    target.mRvMyBalanceList = null;
    target.mrel_nulldata = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    viewCashWithdrawal.setOnClickListener(null);
    viewCashWithdrawal = null;
    viewBackPressed.setOnClickListener(null);
    viewBackPressed = null;
  }
}
