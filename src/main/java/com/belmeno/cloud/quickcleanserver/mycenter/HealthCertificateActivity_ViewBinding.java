/*
 * Connects `HealthCertificateActivity`'s view fields and its `clickCK` handler to the inflated
 * layout, and later detaches them. The constructor looks up each required view under the source
 * root, casts it, and stores it into the activity. It also gives five views a debouncing listener
 * that forwards to `clickCK`, keeping its own reference to each of them. `unbind` uses those
 * references to remove the listeners and null the activity's fields; a second call throws.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

public class HealthCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`, which is how a repeated `unbind` is detected.
   */
  public HealthCertificateActivity target;

  public View viewImgHealthCertificate;

  public View viewTvValidPeriod;

  public View viewTvCheck;

  public View viewTvHealthButton;

  public View viewRelImgBackPressed;

  @UiThread
  public HealthCertificateActivity_ViewBinding(HealthCertificateActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCertificateActivity_ViewBinding(final HealthCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_health_certificate, "field 'img_health_certificate' and method 'clickCK'");
    target.img_health_certificate = Utils.castView(view, R.id.img_health_certificate, "field 'img_health_certificate'", ImageView.class);
    viewImgHealthCertificate = view;
    // The debouncing listener keeps a rapid double tap from calling `clickCK` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_period, "field 'tv_valid_period' and method 'clickCK'");
    target.tv_valid_period = Utils.castView(view, R.id.tv_valid_period, "field 'tv_valid_period'", TextView.class);
    viewTvValidPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    // This view has no click handler, so it is bound directly by type and no reference is kept for
    // unbinding.
    target.img_my_authentication = Utils.findRequiredViewAsType(source, R.id.img_my_authentication, "field 'img_my_authentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'clickCK'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_button, "field 'tv_health_button' and method 'clickCK'");
    target.tv_health_button = Utils.castView(view, R.id.tv_health_button, "field 'tv_health_button'", TextView.class);
    viewTvHealthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCK(v);
      }
    });
    // The back view has no field on the activity; it is only looked up to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
    viewRelImgBackPressed = view;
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
    HealthCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.img_health_certificate = null;
    target.tv_valid_period = null;
    target.img_my_authentication = null;
    target.tv_check = null;
    target.tv_health_button = null;

    // The listeners capture `target`, so removing them stops the views from keeping the activity
    // reachable.
    viewImgHealthCertificate.setOnClickListener(null);
    viewImgHealthCertificate = null;
    viewTvValidPeriod.setOnClickListener(null);
    viewTvValidPeriod = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewTvHealthButton.setOnClickListener(null);
    viewTvHealthButton = null;
    viewRelImgBackPressed.setOnClickListener(null);
    viewRelImgBackPressed = null;
  }
}
