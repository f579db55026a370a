/*
 * Connects the activity's annotated view fields and click handler to its layout. The constructor
 * finds each id in the source view, checks its type, stores it in the matching field, and gives
 * four views debouncing listeners that forward clicks to clickCK. The one-argument constructor
 * searches the window's decor view. unbind clears those fields and listeners; a second call throws
 * IllegalStateException because target is already null.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;

public class MyApprenticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyApprenticeActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View btnBindView;
  private View incomeView;
  private View helpView;
  private View backView;

  @UiThread
  public MyApprenticeActivity_ViewBinding(MyApprenticeActivity target) {
    // Searches the whole window, so the content view must already be set; onCreate binds right
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprenticeActivity_ViewBinding(final MyApprenticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, with a message naming the field and method that
    // need it; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'clickCK'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    // Debouncing drops a click that follows another too closely, so a double tap does not open two
    // screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    target.tvMyMasterNum = Utils.findRequiredViewAsType(source, R.id.tv_my_master_num, "field 'tvMyMasterNum'", TextView.class);
    target.srl_fg_my_apprentice_list = Utils.findRequiredViewAsType(source, R.id.srl_fg_my_apprentice_list, "field 'srl_fg_my_apprentice_list'", SwipeRefreshLayout.class);
    target.rv_my_apprentice_list = Utils.findRequiredViewAsType(source, R.id.rv_my_apprentice_list, "field 'rv_my_apprentice_list'", RecyclerView.class);
    target.rel_null_data = Utils.findRequiredViewAsType(source, R.id.rel_null_data, "field 'rel_null_data'", RelativeLayout.class);
    target.tv_week_price = Utils.findRequiredViewAsType(source, R.id.tv_week_price, "field 'tv_week_price'", TextView.class);
    target.tv_month_price = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'tv_month_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income_breakdown, "field 'tv_income_breakdown' and method 'clickCK'");
    target.tv_income_breakdown = Utils.castView(view, R.id.tv_income_breakdown, "field 'tv_income_breakdown'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    target.tv_my_apprentice_num = Utils.findRequiredViewAsType(source, R.id.tv_my_apprentice_num, "field 'tv_my_apprentice_num'", TextView.class);
    target.tv_my_master = Utils.findRequiredViewAsType(source, R.id.tv_my_master, "field 'tv_my_master'", TextView.class);
    target.tv_my_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_my_creat_time, "field 'tv_my_creat_time'", TextView.class);
    target.tv_office = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tv_office'", TextView.class);
    target.img_my_master_photo = Utils.findRequiredViewAsType(source, R.id.img_my_master_photo, "field 'img_my_master_photo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.img_my_disciple_help, "field 'img_my_disciple_help' and method 'clickCK'");
    target.img_my_disciple_help = Utils.castView(view, R.id.img_my_disciple_help, "field 'img_my_disciple_help'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCK(p0);
      }
    });
    target.ll_my_master_content = Utils.findRequiredViewAsType(source, R.id.ll_my_master_content, "field 'll_my_master_content'", LinearLayout.class);
    target.ll_my_master_title = Utils.findRequiredViewAsType(source, R.id.ll_my_master_title, "field 'll_my_master_title'", LinearLayout.class);
    // The back view has no field, only a click handler, so its lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    backView = view;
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
    MyApprenticeActivity target = this.target;
    // Reading target into a local before nulling it keeps the activity reachable while its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBind = null;
    target.tvMyMasterNum = null;
    target.srl_fg_my_apprentice_list = null;
    target.rv_my_apprentice_list = null;
    target.rel_null_data = null;
    target.tv_week_price = null;
    target.tv_month_price = null;
    target.tv_total_price = null;
    target.tv_income_breakdown = null;
    target.tv_my_apprentice_num = null;
    target.tv_my_master = null;
    target.tv_my_creat_time = null;
    target.tv_office = null;
    target.img_my_master_photo = null;
    target.img_my_disciple_help = null;
    target.ll_my_master_content = null;
    target.ll_my_master_title = null;

    // Each saved view gets a null listener, so it no longer holds a listener that calls back into
    // the activity.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
