/*
 * Connects a MyFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root, stores some of them in the
 * fragment's fields, and gives others a debounced click listener that forwards to the fragment's
 * single clickCK method; mIvHead gets both. unbind reverses this. It nulls those fragment fields,
 * removes every listener and clears the kept view references, so it must run once, after a
 * successful construction.
 */
package com.belmeno.cloud.quickcleanserver.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null here marks the bindings as already cleared,
   * which is how unbind detects a second call.
   */
  public  MyFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach it
   * later. Several of them, such as the view behind balanceView, are stored nowhere else.
   */
  public  View ivHeadView;
  public  View balanceView;
  public  View rewardView;
  public  View orderView;
  public  View discipleView;
  public  View withdrawalView;
  public  View authenticationView;
  public  View classroomView;
  public  View rankingListView;
  public  View invitationView;
  public  View modifyPhoneView;
  public  View customerServiceView;
  public  View onlineExaminationView;
  public  View workStateView;
  public  View agreementView;

  /**
   * Must be called on the main thread, with source being the root of a layout that contains every
   * id used below. A missing id makes the lookup throw, leaving fields assigned before it set and
   * the rest untouched.
   */
  @UiThread
  public MyFragment_ViewBinding( MyFragment target,  View source) {
    this.target = target;

    View view;
    // iv_head is both a field and a click target, so the raw view is fetched once. It is then cast
    // to CircleImageView for the fragment field and kept untyped in ivHeadView for the listener.
    // The quoted text only feeds the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'clickCK'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    ivHeadView = view;
    // The anonymous listener captures the constructor parameter target, not the field, so it would
    // keep calling the fragment even after unbind nulls this.target. That is why unbind must also
    // remove the listener. The debouncing base class drops repeated clicks that arrive before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    // Views that only need a field are found and cast in one step. A view of the wrong class makes
    // this throw instead of assigning.
    target.mTvIncludeLoginName = Utils.findRequiredViewAsType(source, R.id.tv_include_login_name, "field 'mTvIncludeLoginName'", TextView.class);
    target.mTvIncludeLoginFraction = Utils.findRequiredViewAsType(source, R.id.tv_include_login_fraction, "field 'mTvIncludeLoginFraction'", TextView.class);
    target.mRbList = Utils.findRequiredViewAsType(source, R.id.rb_shop_details_list, "field 'mRbList'", RatingBar.class);
    target.tv_total_online_time = Utils.findRequiredViewAsType(source, R.id.tv_total_online_time, "field 'tv_total_online_time'", TextView.class);
    target.mTvIncludeIsLogin = Utils.findRequiredViewAsType(source, R.id.tv_include_is_login, "field 'mTvIncludeIsLogin'", TextView.class);
    target.mTvMainAuthenticationText = Utils.findRequiredViewAsType(source, R.id.tv_main_authentication_text, "field 'mTvMainAuthenticationText'", TextView.class);
    target.mImgMainAuthentication = Utils.findRequiredViewAsType(source, R.id.img_main_authentication, "field 'mImgMainAuthentication'", ImageView.class);
    target.mTvRestBg = Utils.findRequiredViewAsType(source, R.id.tv_rest_bg, "field 'mTvRestBg'", TextView.class);
    target.mTvMyBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_my_balance_price, "field 'mTvMyBalancePrice'", TextView.class);
    target.mTvMyWithdrawalPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_withdrawal_price, "field 'mTvMyWithdrawalPrice'", TextView.class);
    target.mTvMyOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_order_number, "field 'mTvMyOrderNumber'", TextView.class);
    target.mTvMyRewardPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_price, "field 'mTvMyRewardPrice'", TextView.class);
    target.tv_teamReward = Utils.findRequiredViewAsType(source, R.id.tv_teamReward, "field 'tv_teamReward'", TextView.class);
    // From here on, each view is wired only to clickCK and gets no fragment field, so the
    // binding's own field is its sole reference. All of them pass the clicked view v, which is the
    // only argument that differs between these calls.
    view = Utils.findRequiredView(source, R.id.rel_my_balance, "method 'clickCK'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_reward, "method 'clickCK'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_order, "method 'clickCK'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_disciple, "method 'clickCK'");
    discipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_withdrawal, "method 'clickCK'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_main_authentication, "method 'clickCK'");
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_classroom, "method 'clickCK'");
    classroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_ranking_list, "method 'clickCK'");
    rankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_invitation, "method 'clickCK'");
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_modify_phone, "method 'clickCK'");
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_customer_service, "method 'clickCK'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_online_examination, "method 'clickCK'");
    onlineExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me_work_state, "method 'clickCK'");
    workStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'clickCK'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call is reported as already cleared even
    // if a later step here fails.
    this.target = null;

    // Dropping the fragment's view references lets the views be collected while the fragment
    // object itself lives on.
    target.mIvHead = null;
    target.mTvIncludeLoginName = null;
    target.mTvIncludeLoginFraction = null;
    target.mRbList = null;
    target.tv_total_online_time = null;
    target.mTvIncludeIsLogin = null;
    target.mTvMainAuthenticationText = null;
    target.mImgMainAuthentication = null;
    target.mTvRestBg = null;
    target.mTvMyBalancePrice = null;
    target.mTvMyWithdrawalPrice = null;
    target.mTvMyOrderNumber = null;
    target.mTvMyRewardPrice = null;
    target.tv_teamReward = null;

    // Each listener still holds the fragment through its captured target. Detaching it stops
    // clicks from reaching a fragment whose view fields are now null, and then the kept view
    // reference is cleared too.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    discipleView.setOnClickListener(null);
    discipleView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    classroomView.setOnClickListener(null);
    classroomView = null;
    rankingListView.setOnClickListener(null);
    rankingListView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    onlineExaminationView.setOnClickListener(null);
    onlineExaminationView = null;
    workStateView.setOnClickListener(null);
    workStateView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
