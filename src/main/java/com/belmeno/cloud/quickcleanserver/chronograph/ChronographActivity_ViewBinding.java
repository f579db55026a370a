/*
 * Binds ChronographActivity's views to its fields with Butter Knife and sends clicks from four
 * views to clickCK. The constructor finds each view under the given root and assigns it to the
 * target. unbind later nulls those fields and removes the listeners. Between those two calls the
 * binding holds the activity and the four clickable views, so unbind must run after construction,
 * and a second call throws.
 */
package com.belmeno.cloud.quickcleanserver.chronograph;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.utils.CountDownProgress;

public class ChronographActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already released.
   */
  public ChronographActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners, and each is assigned
   * once in the constructor.
   */
  public View stopWorkView;

  public View backPressedView;

  public View phoneOutsideView;

  public View returnBackView;

  @UiThread
  public ChronographActivity_ViewBinding(ChronographActivity target) {
    // Uses the activity window's decor view as the search root, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChronographActivity_ViewBinding(final ChronographActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener, holding the uncast view before castView
    // narrows it to the field's type.
    View view;
    target.mTvChroIncomePrice = Utils.findRequiredViewAsType(source, R.id.tv_chro_income_price, "field 'mTvChroIncomePrice'", TextView.class);
    target.mTvFromOrderTypeText = Utils.findRequiredViewAsType(source, R.id.tv_form_order_type_text, "field 'mTvFromOrderTypeText'", TextView.class);
    target.mTvChroOrderType = Utils.findRequiredViewAsType(source, R.id.tv_chro_order_type, "field 'mTvChroOrderType'", TextView.class);
    target.mTvChroServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_chro_service_time, "field 'mTvChroServiceTime'", TextView.class);
    target.mTvChroServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_chro_service_address, "field 'mTvChroServiceAddress'", TextView.class);
    target.mTvChroMeasureArea = Utils.findRequiredViewAsType(source, R.id.tv_chro_measure_area, "field 'mTvChroMeasureArea'", TextView.class);
    target.mTvChroRemarks = Utils.findRequiredViewAsType(source, R.id.tv_chro_remarks, "field 'mTvChroRemarks'", TextView.class);
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.rel_tv_stop_work, "field 'mRelTvStopWork' and method 'clickCK'");
    target.mRelTvStopWork = Utils.castView(view, R.id.rel_tv_stop_work, "field 'mRelTvStopWork'", RelativeLayout.class);
    stopWorkView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, then passes the tapped view to clickCK so it knows which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chro_return_back, "field 'mTvChroErturnBack' and method 'clickCK'");
    target.mTvChroErturnBack = Utils.castView(view, R.id.tv_chro_return_back, "field 'mTvChroErturnBack'", TextView.class);
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    target.mTvStopWork = Utils.findRequiredViewAsType(source, R.id.tv_stop_work, "field 'mTvStopWork'", TextView.class);
    target.mLinTvChroRemarks = Utils.findRequiredViewAsType(source, R.id.lin_tv_chro_remarks, "field 'mLinTvChroRemarks'", LinearLayout.class);
    target.mTvChronographPrice = Utils.findRequiredViewAsType(source, R.id.tv_chronograph_price, "field 'mTvChronographPrice'", TextView.class);
    target.mTvFormOrderCodeText = Utils.findRequiredViewAsType(source, R.id.tv_form_order_code_text, "field 'mTvFormOrderCodeText'", TextView.class);
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'mCircleProgressBar'", CountDownProgress.class);
    view = Utils.findRequiredView(source, R.id.img_chro_phone_outside, "field 'mImgChroPhoneOutside' and method 'clickCK'");
    // castView fails if the view in the layout is not a TextView.
    target.mImgChroPhoneOutside = Utils.castView(view, R.id.img_chro_phone_outside, "field 'mImgChroPhoneOutside'", TextView.class);
    phoneOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    target.mSvChrongraphView = Utils.findRequiredViewAsType(source, R.id.sv_chronograph_view, "field 'mSvChrongraphView'", ScrollView.class);
    target.mLinChroBottomWork = Utils.findRequiredViewAsType(source, R.id.lin_chro_bottom_work, "field 'mLinChroBottomWork'", LinearLayout.class);
    // Only a listener is bound here, and no target field receives this view.
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    backPressedView = view;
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
    ChronographActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that the guard trips on any later call.
    this.target = null;

    target.mTvChroIncomePrice = null;
    target.mTvFromOrderTypeText = null;
    target.mTvChroOrderType = null;
    target.mTvChroServiceTime = null;
    target.mTvChroServiceAddress = null;
    target.mTvChroMeasureArea = null;
    target.mTvChroRemarks = null;
    target.mRelTvStopWork = null;
    target.mTvChroErturnBack = null;
    target.mTvStopWork = null;
    target.mLinTvChroRemarks = null;
    target.mTvChronographPrice = null;
    target.mTvFormOrderCodeText = null;
    target.mCircleProgressBar = null;
    target.mImgChroPhoneOutside = null;
    target.mSvChrongraphView = null;
    target.mLinChroBottomWork = null;

    // Listeners are removed because each anonymous listener holds target, which would keep the
    // activity reachable through these views.
    stopWorkView.setOnClickListener(null);
    stopWorkView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    phoneOutsideView.setOnClickListener(null);
    phoneOutsideView = null;
    backPressedView.setOnClickListener(null);
    backPressedView = null;
  }
}
