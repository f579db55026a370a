/*
 * Binds an OrderFormFragment to its layout views in the same way. The constructor stores each
 * looked-up view in a fragment field. Five of those views, the periphery, inside-city, location,
 * work-status and open-location views, also get a debounced listener that calls the fragment's
 * clickCK. unbind nulls the fragment fields, detaches those five listeners and drops the view
 * references, and may be called only once per binding.
 */
package com.belmeno.cloud.quickcleanserver.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;
import com.view.SuperSwipeRefreshLayout;

public class OrderFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null here as a repeated call.
   */
  public  OrderFormFragment target;

  /**
   * Copies of the clickable views, kept so unbind can remove their listeners; each is also stored
   * in a fragment field.
   */
  public  View peripheryView;
  public  View insideCityView;
  public  View locationView;
  public  View workStatusView;
  public  View openLocationView;

  /**
   * Runs on the main thread. source must hold every id below, or the first missing one throws and
   * the remaining fields stay unset.
   */
  @UiThread
  public OrderFormFragment_ViewBinding( OrderFormFragment target,  View source) {
    this.target = target;

    View view;
    target.mImgOrderFromHeadImages = Utils.findRequiredViewAsType(source, R.id.img_order_from_head_images, "field 'mImgOrderFromHeadImages'", ImageView.class);
    // Fetched untyped first, because the same view is both cast into a TextView field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_order_form_periphery, "field 'mTvOrderFromPeriphery' and method 'clickCK'");
    target.mTvOrderFromPeriphery = Utils.castView(view, R.id.tv_order_form_periphery, "field 'mTvOrderFromPeriphery'", TextView.class);
    peripheryView = view;
    // The listener captures the parameter target, so it outlives the nulling of this.target until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    // Stored without a cast, so any view class is accepted for this field.
    target.mTvOrderFromPeripheryView = Utils.findRequiredView(source, R.id.tv_order_form_periphery_view, "field 'mTvOrderFromPeripheryView'");
    view = Utils.findRequiredView(source, R.id.tv_order_form_inside_city, "field 'mTvOrderFromInsideCity' and method 'clickCK'");
    target.mTvOrderFromInsideCity = Utils.castView(view, R.id.tv_order_form_inside_city, "field 'mTvOrderFromInsideCity'", TextView.class);
    insideCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    target.mTvOrderFromInsideCityView = Utils.findRequiredView(source, R.id.tv_order_form_inside_city_view, "field 'mTvOrderFromInsideCityView'");
    // The refresh layout and the list are only stored; they get no listener here.
    target.mSrlFgOrderFormList = Utils.findRequiredViewAsType(source, R.id.srl_fg_order_form_list, "field 'mSrlFgOrderFormList'", SuperSwipeRefreshLayout.class);
    target.mRvOrderFromList = Utils.findRequiredViewAsType(source, R.id.rv_order_form_list, "field 'mRvOrderFromList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_form_location, "field 'mTvOrderFormLocation' and method 'clickCK'");
    target.mTvOrderFormLocation = Utils.castView(view, R.id.tv_order_form_location, "field 'mTvOrderFormLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_status, "field 'tv_work_status' and method 'clickCK'");
    target.tv_work_status = Utils.castView(view, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
    workStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_open_location, "field 'txt_open_location' and method 'clickCK'");
    target.txt_open_location = Utils.castView(view, R.id.txt_open_location, "field 'txt_open_location'", TextView.class);
    openLocationView = view;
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
    OrderFormFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgOrderFromHeadImages = null;
    target.mTvOrderFromPeriphery = null;
    target.mTvOrderFromPeripheryView = null;
    target.mTvOrderFromInsideCity = null;
    target.mTvOrderFromInsideCityView = null;
    target.mSrlFgOrderFormList = null;
    target.mRvOrderFromList = null;
    target.mTvOrderFormLocation = null;
    target.tv_work_status = null;
    target.txt_open_location = null;

    // Removing each listener ends the path from these views back to the fragment through the
    // captured target.
    peripheryView.setOnClickListener(null);
    peripheryView = null;
    insideCityView.setOnClickListener(null);
    insideCityView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    workStatusView.setOnClickListener(null);
    workStatusView = null;
    openLocationView.setOnClickListener(null);
    openLocationView = null;
  }
}
