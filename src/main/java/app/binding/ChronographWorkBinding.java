/*
 * Gives typed access to the views of the chronograph-work layout: a root RelativeLayout holding a
 * CountDownProgress view, a nested ScrollView, and many rows of labels, values and containers.
 * Either inflate method builds the layout and passes its top view to bind. bind looks up every
 * required child by ID in a fixed order. It either constructs the binding from all of them or
 * throws for the first one it cannot find. Callers then read the public final fields, which point
 * at views inside the one inflated tree and are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.utils.CountDownProgress;

/**
 * Instances come from the constructor or from bind; bind is the path that checks the layout, and
 * every field references a view inside the single tree rooted at rootView.
 */
public final class ChronographWorkBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind casts its argument to RelativeLayout, so a
   * root of another type throws ClassCastException before any binding exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the program's CountDownProgress class; if the view under this ID is of another class,
   * the assignment in bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CountDownProgress circleProgressBar;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final ImageView imgChroPhone;

  /**
   * Declared as a TextView, and bind looks this ID up as one, so the layout entry must be a
   * TextView or a subclass of it for binding to succeed.
   */
  @NonNull
  public final TextView imgChroPhoneOutside;

  @NonNull
  public final LinearLayout linChroBottomWork;

  @NonNull
  public final LinearLayout linFormOrderCode;

  @NonNull
  public final LinearLayout linFormOrderType;

  @NonNull
  public final LinearLayout linTvChroMeasureArea;

  @NonNull
  public final LinearLayout linTvChroOrderType;

  @NonNull
  public final LinearLayout linTvChroRemarks;

  @NonNull
  public final LinearLayout linTvChroServiceAddress;

  @NonNull
  public final LinearLayout linTvChroServiceTime;

  @NonNull
  public final RelativeLayout relChroIncomeLayout;

  @NonNull
  public final RelativeLayout relChroTimeLayout;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relTvStopWork;

  /**
   * A ScrollView found beneath the root rather than the root itself; bind looks it up like any
   * other child.
   */
  @NonNull
  public final ScrollView svChronographView;

  @NonNull
  public final TextView tvChroIncomePrice;

  @NonNull
  public final TextView tvChroIncomeText;

  @NonNull
  public final TextView tvChroMeasureArea;

  @NonNull
  public final TextView tvChroOrderType;

  @NonNull
  public final TextView tvChroRemarks;

  @NonNull
  public final TextView tvChroReturnBack;

  @NonNull
  public final TextView tvChroServiceAddress;

  @NonNull
  public final TextView tvChroServiceTime;

  @NonNull
  public final TextView tvChronographPrice;

  @NonNull
  public final TextView tvFormOrderCode;

  @NonNull
  public final TextView tvFormOrderCodeText;

  @NonNull
  public final TextView tvFormOrderType;

  @NonNull
  public final TextView tvFormOrderTypeText;

  @NonNull
  public final TextView tvStopWork;

  /**
   * Keeps each reference exactly as passed; NonNull here is an annotation only, so direct callers
   * could store null, and only bind ensures every field was found. Parameters follow the field
   * order, which the final call in bind relies on.
   */
  public ChronographWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownProgress circleProgressBar,
      @NonNull ImageView imgBackPressed, @NonNull ImageView imgChroPhone,
      @NonNull TextView imgChroPhoneOutside, @NonNull LinearLayout linChroBottomWork,
      @NonNull LinearLayout linFormOrderCode, @NonNull LinearLayout linFormOrderType,
      @NonNull LinearLayout linTvChroMeasureArea, @NonNull LinearLayout linTvChroOrderType,
      @NonNull LinearLayout linTvChroRemarks, @NonNull LinearLayout linTvChroServiceAddress,
      @NonNull LinearLayout linTvChroServiceTime, @NonNull RelativeLayout relChroIncomeLayout,
      @NonNull RelativeLayout relChroTimeLayout, @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relTvStopWork, @NonNull ScrollView svChronographView,
      @NonNull TextView tvChroIncomePrice, @NonNull TextView tvChroIncomeText,
      @NonNull TextView tvChroMeasureArea, @NonNull TextView tvChroOrderType,
      @NonNull TextView tvChroRemarks, @NonNull TextView tvChroReturnBack,
      @NonNull TextView tvChroServiceAddress, @NonNull TextView tvChroServiceTime,
      @NonNull TextView tvChronographPrice, @NonNull TextView tvFormOrderCode,
      @NonNull TextView tvFormOrderCodeText, @NonNull TextView tvFormOrderType,
      @NonNull TextView tvFormOrderTypeText, @NonNull TextView tvStopWork) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.imgBackPressed = imgBackPressed;
    this.imgChroPhone = imgChroPhone;
    this.imgChroPhoneOutside = imgChroPhoneOutside;
    this.linChroBottomWork = linChroBottomWork;
    this.linFormOrderCode = linFormOrderCode;
    this.linFormOrderType = linFormOrderType;
    this.linTvChroMeasureArea = linTvChroMeasureArea;
    this.linTvChroOrderType = linTvChroOrderType;
    this.linTvChroRemarks = linTvChroRemarks;
    this.linTvChroServiceAddress = linTvChroServiceAddress;
    this.linTvChroServiceTime = linTvChroServiceTime;
    this.relChroIncomeLayout = relChroIncomeLayout;
    this.relChroTimeLayout = relChroTimeLayout;
    this.relImgBackPressed = relImgBackPressed;
    this.relTvStopWork = relTvStopWork;
    this.svChronographView = svChronographView;
    this.tvChroIncomePrice = tvChroIncomePrice;
    this.tvChroIncomeText = tvChroIncomeText;
    this.tvChroMeasureArea = tvChroMeasureArea;
    this.tvChroOrderType = tvChroOrderType;
    this.tvChroRemarks = tvChroRemarks;
    this.tvChroReturnBack = tvChroReturnBack;
    this.tvChroServiceAddress = tvChroServiceAddress;
    this.tvChroServiceTime = tvChroServiceTime;
    this.tvChronographPrice = tvChronographPrice;
    this.tvFormOrderCode = tvFormOrderCode;
    this.tvFormOrderCodeText = tvFormOrderCodeText;
    this.tvFormOrderType = tvFormOrderType;
    this.tvFormOrderTypeText = tvFormOrderTypeText;
    this.tvStopWork = tvStopWork;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View that ViewBinding declares, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller must place getRoot into a hierarchy itself,
   * for example through setContentView.
   */
  @NonNull
  public static ChronographWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChronographWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to compute the root's layout
    // parameters, and any attaching is done below.
    View root = inflater.inflate(R.layout.activity_chronograph_work, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, since addView is
    // called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout missing any required ID fails while
    // inflating rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ChronographWorkBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labelled block is the success path: every failed lookup breaks out with id still set to
    // the view just sought, so the code after the block runs only when some view is missing.
    missingId: {
      // The lookups do not depend on each other, so their order matters only for which missing ID
      // gets reported.
      id = R.id.circleProgressBar;
      // findChildViewById returns null when no view under rootView carries this ID, which sends
      // control to the exception below.
      CountDownProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.img_chro_phone;
      ImageView imgChroPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgChroPhone == null) {
        break missingId;
      }

      id = R.id.img_chro_phone_outside;
      TextView imgChroPhoneOutside = ViewBindings.findChildViewById(rootView, id);
      if (imgChroPhoneOutside == null) {
        break missingId;
      }

      id = R.id.lin_chro_bottom_work;
      LinearLayout linChroBottomWork = ViewBindings.findChildViewById(rootView, id);
      if (linChroBottomWork == null) {
        break missingId;
      }

      id = R.id.lin_form_order_code;
      LinearLayout linFormOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (linFormOrderCode == null) {
        break missingId;
      }

      id = R.id.lin_form_order_type;
      LinearLayout linFormOrderType = ViewBindings.findChildViewById(rootView, id);
      if (linFormOrderType == null) {
        break missingId;
      }

      id = R.id.lin_tv_chro_measure_area;
      LinearLayout linTvChroMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (linTvChroMeasureArea == null) {
        break missingId;
      }

      id = R.id.lin_tv_chro_order_type;
      LinearLayout linTvChroOrderType = ViewBindings.findChildViewById(rootView, id);
      if (linTvChroOrderType == null) {
        break missingId;
      }

      id = R.id.lin_tv_chro_remarks;
      LinearLayout linTvChroRemarks = ViewBindings.findChildViewById(rootView, id);
      if (linTvChroRemarks == null) {
        break missingId;
      }

      id = R.id.lin_tv_chro_service_address;
      LinearLayout linTvChroServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (linTvChroServiceAddress == null) {
        break missingId;
      }

      id = R.id.lin_tv_chro_service_time;
      LinearLayout linTvChroServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (linTvChroServiceTime == null) {
        break missingId;
      }

      id = R.id.rel_chro_income_layout;
      RelativeLayout relChroIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relChroIncomeLayout == null) {
        break missingId;
      }

      id = R.id.rel_chro_time_layout;
      RelativeLayout relChroTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relChroTimeLayout == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_tv_stop_work;
      RelativeLayout relTvStopWork = ViewBindings.findChildViewById(rootView, id);
      if (relTvStopWork == null) {
        break missingId;
      }

      id = R.id.sv_chronograph_view;
      ScrollView svChronographView = ViewBindings.findChildViewById(rootView, id);
      if (svChronographView == null) {
        break missingId;
      }

      id = R.id.tv_chro_income_price;
      TextView tvChroIncomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChroIncomePrice == null) {
        break missingId;
      }

      id = R.id.tv_chro_income_text;
      TextView tvChroIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChroIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_chro_measure_area;
      TextView tvChroMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChroMeasureArea == null) {
        break missingId;
      }

      id = R.id.tv_chro_order_type;
      TextView tvChroOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvChroOrderType == null) {
        break missingId;
      }

      id = R.id.tv_chro_remarks;
      TextView tvChroRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvChroRemarks == null) {
        break missingId;
      }

      id = R.id.tv_chro_return_back;
      TextView tvChroReturnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChroReturnBack == null) {
        break missingId;
      }

      id = R.id.tv_chro_service_address;
      TextView tvChroServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChroServiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_chro_service_time;
      TextView tvChroServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChroServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_chronograph_price;
      TextView tvChronographPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChronographPrice == null) {
        break missingId;
      }

      id = R.id.tv_form_order_code;
      TextView tvFormOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_form_order_code_text;
      TextView tvFormOrderCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderCodeText == null) {
        break missingId;
      }

      id = R.id.tv_form_order_type;
      TextView tvFormOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderType == null) {
        break missingId;
      }

      id = R.id.tv_form_order_type_text;
      TextView tvFormOrderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderTypeText == null) {
        break missingId;
      }

      id = R.id.tv_stop_work;
      TextView tvStopWork = ViewBindings.findChildViewById(rootView, id);
      if (tvStopWork == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share a type, so swapping
      // two TextViews still compiles but leaves fields pointing at the wrong views.
      return new ChronographWorkBinding((RelativeLayout) rootView, circleProgressBar, imgBackPressed,
          imgChroPhone, imgChroPhoneOutside, linChroBottomWork, linFormOrderCode, linFormOrderType,
          linTvChroMeasureArea, linTvChroOrderType, linTvChroRemarks, linTvChroServiceAddress,
          linTvChroServiceTime, relChroIncomeLayout, relChroTimeLayout, relImgBackPressed,
          relTvStopWork, svChronographView, tvChroIncomePrice, tvChroIncomeText, tvChroMeasureArea,
          tvChroOrderType, tvChroRemarks, tvChroReturnBack, tvChroServiceAddress, tvChroServiceTime,
          tvChronographPrice, tvFormOrderCode, tvFormOrderCodeText, tvFormOrderType,
          tvFormOrderTypeText, tvStopWork);
    }
    // If only tv_stop_work is missing, every earlier lookup succeeds and the message ends in
    // id/tv_stop_work; if tv_chro_remarks is missing as well, it alone is reported because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing rather than by returning null, so bind never yields
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
