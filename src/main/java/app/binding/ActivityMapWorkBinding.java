/*
 * Holds typed references to the views of the activity_map_work layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads inflate that layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks up each child
 * by id and hands all of them to the constructor, which only stores them in final fields, so an
 * instance never changes afterwards. If any id has no view under the root, bind throws instead of
 * returning a partly filled object, and the root itself must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmeno.cloud.quickcleanserver.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this layout's fields.
 */
public final class ActivityMapWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind fills it by casting the view it receives to RelativeLayout,
   * and getRoot returns it with that narrower type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final ImageView imgNavigate;

  @NonNull
  public final LinearLayout linFormServiceOrderCode;

  @NonNull
  public final LinearLayout linFormServiceType;

  @NonNull
  public final LinearLayout linMapWork;

  @NonNull
  public final LinearLayout linMapWorkCost;

  @NonNull
  public final LinearLayout linMapWorkLayout;

  @NonNull
  public final LinearLayout linMapWorkMeasure;

  @NonNull
  public final LinearLayout linMapWorkOrderAddress;

  @NonNull
  public final LinearLayout linMapWorkOrderServiceTime;

  @NonNull
  public final LinearLayout linMapWorkOrderType;

  @NonNull
  public final LinearLayout linMapWorkRemarks;

  /**
   * The map widget from the layout; this class only stores it and makes no other calls on it.
   */
  @NonNull
  public final MapView mpMapWork;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relImgMapWorkPhone;

  @NonNull
  public final RelativeLayout relImgNavigate;

  @NonNull
  public final RelativeLayout relMapNavigation;

  @NonNull
  public final RelativeLayout relMapWorkContent;

  @NonNull
  public final TextView tvChroReturnBack;

  @NonNull
  public final TextView tvFormOrderCode;

  @NonNull
  public final TextView tvFormOrderServiceTime;

  @NonNull
  public final TextView tvFormOrderServiceTimeText;

  @NonNull
  public final TextView tvFormServiceType;

  @NonNull
  public final TextView tvImgMapWorkPhone;

  @NonNull
  public final TextView tvMapNavigation;

  @NonNull
  public final TextView tvMapWorkCost;

  @NonNull
  public final TextView tvMapWorkCostText;

  @NonNull
  public final TextView tvMapWorkDistance;

  @NonNull
  public final TextView tvMapWorkIncome;

  @NonNull
  public final TextView tvMapWorkIncomeText;

  @NonNull
  public final TextView tvMapWorkIncomeYuan;

  @NonNull
  public final TextView tvMapWorkMeasure;

  @NonNull
  public final TextView tvMapWorkMeasureText;

  @NonNull
  public final TextView tvMapWorkOrderAddress;

  @NonNull
  public final TextView tvMapWorkOrderAddressText;

  /**
   * Filled from the id tv_map_work_order_codee_text, whose spelling differs from this field's
   * name, so search for that id when tracing the layout.
   */
  @NonNull
  public final TextView tvMapWorkOrderCodeText;

  @NonNull
  public final TextView tvMapWorkOrderType;

  @NonNull
  public final TextView tvMapWorkOrderTypeText;

  @NonNull
  public final TextView tvMapWorkRemarks;

  @NonNull
  public final TextView tvMapWorkRemarksText;

  @NonNull
  public final TextView tvMapWorkServiceTypeText;

  @NonNull
  public final TextView tvMapWorkTime;

  @NonNull
  public final TextView tvMapWorkTimeHours;

  /**
   * Declared as plain View, so the layout element with this id may be of any view type and no
   * narrower cast is applied to it.
   */
  @NonNull
  public final View vwMapWorkView;

  public ActivityMapWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackPressed,
      @NonNull ImageView imgNavigate, @NonNull LinearLayout linFormServiceOrderCode,
      @NonNull LinearLayout linFormServiceType, @NonNull LinearLayout linMapWork,
      @NonNull LinearLayout linMapWorkCost, @NonNull LinearLayout linMapWorkLayout,
      @NonNull LinearLayout linMapWorkMeasure, @NonNull LinearLayout linMapWorkOrderAddress,
      @NonNull LinearLayout linMapWorkOrderServiceTime,
      @NonNull LinearLayout linMapWorkOrderType, @NonNull LinearLayout linMapWorkRemarks,
      @NonNull MapView mpMapWork, @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relImgMapWorkPhone, @NonNull RelativeLayout relImgNavigate,
      @NonNull RelativeLayout relMapNavigation, @NonNull RelativeLayout relMapWorkContent,
      @NonNull TextView tvChroReturnBack, @NonNull TextView tvFormOrderCode,
      @NonNull TextView tvFormOrderServiceTime, @NonNull TextView tvFormOrderServiceTimeText,
      @NonNull TextView tvFormServiceType, @NonNull TextView tvImgMapWorkPhone,
      @NonNull TextView tvMapNavigation, @NonNull TextView tvMapWorkCost,
      @NonNull TextView tvMapWorkCostText, @NonNull TextView tvMapWorkDistance,
      @NonNull TextView tvMapWorkIncome, @NonNull TextView tvMapWorkIncomeText,
      @NonNull TextView tvMapWorkIncomeYuan, @NonNull TextView tvMapWorkMeasure,
      @NonNull TextView tvMapWorkMeasureText, @NonNull TextView tvMapWorkOrderAddress,
      @NonNull TextView tvMapWorkOrderAddressText, @NonNull TextView tvMapWorkOrderCodeText,
      @NonNull TextView tvMapWorkOrderType, @NonNull TextView tvMapWorkOrderTypeText,
      @NonNull TextView tvMapWorkRemarks, @NonNull TextView tvMapWorkRemarksText,
      @NonNull TextView tvMapWorkServiceTypeText, @NonNull TextView tvMapWorkTime,
      @NonNull TextView tvMapWorkTimeHours, @NonNull View vwMapWorkView) {
    // Each field is final and set exactly once here, so the order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.imgNavigate = imgNavigate;
    this.linFormServiceOrderCode = linFormServiceOrderCode;
    this.linFormServiceType = linFormServiceType;
    this.linMapWork = linMapWork;
    this.linMapWorkCost = linMapWorkCost;
    this.linMapWorkLayout = linMapWorkLayout;
    this.linMapWorkMeasure = linMapWorkMeasure;
    this.linMapWorkOrderAddress = linMapWorkOrderAddress;
    this.linMapWorkOrderServiceTime = linMapWorkOrderServiceTime;
    this.linMapWorkOrderType = linMapWorkOrderType;
    this.linMapWorkRemarks = linMapWorkRemarks;
    this.mpMapWork = mpMapWork;
    this.relImgBackPressed = relImgBackPressed;
    this.relImgMapWorkPhone = relImgMapWorkPhone;
    this.relImgNavigate = relImgNavigate;
    this.relMapNavigation = relMapNavigation;
    this.relMapWorkContent = relMapWorkContent;
    this.tvChroReturnBack = tvChroReturnBack;
    this.tvFormOrderCode = tvFormOrderCode;
    this.tvFormOrderServiceTime = tvFormOrderServiceTime;
    this.tvFormOrderServiceTimeText = tvFormOrderServiceTimeText;
    this.tvFormServiceType = tvFormServiceType;
    this.tvImgMapWorkPhone = tvImgMapWorkPhone;
    this.tvMapNavigation = tvMapNavigation;
    this.tvMapWorkCost = tvMapWorkCost;
    this.tvMapWorkCostText = tvMapWorkCostText;
    this.tvMapWorkDistance = tvMapWorkDistance;
    this.tvMapWorkIncome = tvMapWorkIncome;
    this.tvMapWorkIncomeText = tvMapWorkIncomeText;
    this.tvMapWorkIncomeYuan = tvMapWorkIncomeYuan;
    this.tvMapWorkMeasure = tvMapWorkMeasure;
    this.tvMapWorkMeasureText = tvMapWorkMeasureText;
    this.tvMapWorkOrderAddress = tvMapWorkOrderAddress;
    this.tvMapWorkOrderAddressText = tvMapWorkOrderAddressText;
    this.tvMapWorkOrderCodeText = tvMapWorkOrderCodeText;
    this.tvMapWorkOrderType = tvMapWorkOrderType;
    this.tvMapWorkOrderTypeText = tvMapWorkOrderTypeText;
    this.tvMapWorkRemarks = tvMapWorkRemarks;
    this.tvMapWorkRemarksText = tvMapWorkRemarksText;
    this.tvMapWorkServiceTypeText = tvMapWorkServiceTypeText;
    this.tvMapWorkTime = tvMapWorkTime;
    this.tvMapWorkTimeHours = tvMapWorkTimeHours;
    this.vwMapWorkView = vwMapWorkView;
  }

  /**
   * Returns the same root object on every call: the view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied against any
   * container. Use the three-argument form when the root must fit a specific parent.
   */
  @NonNull
  public static ActivityMapWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // layout's own root rather than the parent; attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_map_work, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // @Nullable mark on parent holds only when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception comes from here even
    // though the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, and searches the views
   * beneath it by id.
   */
  @NonNull
  public static ActivityMapWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while the
    // success path returns from inside it. Lookups run in constructor-parameter order, so only the
    // first absent id is reported even when several are missing.
    missingId: {
      id = R.id.img_back_pressed;
      // The generic lookup result is cast on assignment, so a view with this id but of a different
      // class throws ClassCastException here instead of reaching the missing-view path.
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.img_navigate;
      ImageView imgNavigate = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigate == null) {
        break missingId;
      }

      id = R.id.lin_form_service_order_code;
      LinearLayout linFormServiceOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (linFormServiceOrderCode == null) {
        break missingId;
      }

      id = R.id.lin_form_service_type;
      LinearLayout linFormServiceType = ViewBindings.findChildViewById(rootView, id);
      if (linFormServiceType == null) {
        break missingId;
      }

      id = R.id.lin_map_work;
      LinearLayout linMapWork = ViewBindings.findChildViewById(rootView, id);
      if (linMapWork == null) {
        break missingId;
      }

      id = R.id.lin_map_work_cost;
      LinearLayout linMapWorkCost = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkCost == null) {
        break missingId;
      }

      id = R.id.lin_map_work_layout;
      LinearLayout linMapWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkLayout == null) {
        break missingId;
      }

      id = R.id.lin_map_work_measure;
      LinearLayout linMapWorkMeasure = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkMeasure == null) {
        break missingId;
      }

      id = R.id.lin_map_work_order_address;
      LinearLayout linMapWorkOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkOrderAddress == null) {
        break missingId;
      }

      id = R.id.lin_map_work_order_service_time;
      LinearLayout linMapWorkOrderServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkOrderServiceTime == null) {
        break missingId;
      }

      id = R.id.lin_map_work_order_type;
      LinearLayout linMapWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkOrderType == null) {
        break missingId;
      }

      id = R.id.lin_map_work_remarks;
      LinearLayout linMapWorkRemarks = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkRemarks == null) {
        break missingId;
      }

      id = R.id.mp_map_work;
      MapView mpMapWork = ViewBindings.findChildViewById(rootView, id);
      if (mpMapWork == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_img_map_work_phone;
      RelativeLayout relImgMapWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (relImgMapWorkPhone == null) {
        break missingId;
      }

      id = R.id.rel_img_navigate;
      RelativeLayout relImgNavigate = ViewBindings.findChildViewById(rootView, id);
      if (relImgNavigate == null) {
        break missingId;
      }

      id = R.id.rel_map_navigation;
      RelativeLayout relMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (relMapNavigation == null) {
        break missingId;
      }

      id = R.id.rel_map_work_content;
      RelativeLayout relMapWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (relMapWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_chro_return_back;
      TextView tvChroReturnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChroReturnBack == null) {
        break missingId;
      }

      id = R.id.tv_form_order_code;
      TextView tvFormOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_form_order_service_time;
      TextView tvFormOrderServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_form_order_service_time_text;
      TextView tvFormOrderServiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderServiceTimeText == null) {
        break missingId;
      }

      id = R.id.tv_form_service_type;
      TextView tvFormServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvFormServiceType == null) {
        break missingId;
      }

      id = R.id.tv_img_map_work_phone;
      TextView tvImgMapWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvImgMapWorkPhone == null) {
        break missingId;
      }

      id = R.id.tv_map_navigation;
      TextView tvMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNavigation == null) {
        break missingId;
      }

      id = R.id.tv_map_work_cost;
      TextView tvMapWorkCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkCost == null) {
        break missingId;
      }

      id = R.id.tv_map_work_cost_text;
      TextView tvMapWorkCostText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkCostText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_distance;
      TextView tvMapWorkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkDistance == null) {
        break missingId;
      }

      id = R.id.tv_map_work_income;
      TextView tvMapWorkIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkIncome == null) {
        break missingId;
      }

      id = R.id.tv_map_work_income_text;
      TextView tvMapWorkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_income_yuan;
      TextView tvMapWorkIncomeYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkIncomeYuan == null) {
        break missingId;
      }

      id = R.id.tv_map_work_measure;
      TextView tvMapWorkMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkMeasure == null) {
        break missingId;
      }

      id = R.id.tv_map_work_measure_text;
      TextView tvMapWorkMeasureText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkMeasureText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_order_address;
      TextView tvMapWorkOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_work_order_address_text;
      TextView tvMapWorkOrderAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkOrderAddressText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_order_codee_text;
      TextView tvMapWorkOrderCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkOrderCodeText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_order_type;
      TextView tvMapWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkOrderType == null) {
        break missingId;
      }

      id = R.id.tv_map_work_order_type_text;
      TextView tvMapWorkOrderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkOrderTypeText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_remarks;
      TextView tvMapWorkRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkRemarks == null) {
        break missingId;
      }

      id = R.id.tv_map_work_remarks_text;
      TextView tvMapWorkRemarksText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkRemarksText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_service_type_text;
      TextView tvMapWorkServiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkServiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_map_work_time;
      TextView tvMapWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_map_work_time_hours;
      TextView tvMapWorkTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkTimeHours == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every listed id was found.
      id = R.id.vw_map_work_view;
      View vwMapWorkView = ViewBindings.findChildViewById(rootView, id);
      if (vwMapWorkView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, and any other type
      // throws ClassCastException here even after every child lookup has succeeded.
      return new ActivityMapWorkBinding((RelativeLayout) rootView, imgBackPressed, imgNavigate,
          linFormServiceOrderCode, linFormServiceType, linMapWork, linMapWorkCost, linMapWorkLayout,
          linMapWorkMeasure, linMapWorkOrderAddress, linMapWorkOrderServiceTime, linMapWorkOrderType,
          linMapWorkRemarks, mpMapWork, relImgBackPressed, relImgMapWorkPhone, relImgNavigate,
          relMapNavigation, relMapWorkContent, tvChroReturnBack, tvFormOrderCode,
          tvFormOrderServiceTime, tvFormOrderServiceTimeText, tvFormServiceType, tvImgMapWorkPhone,
          tvMapNavigation, tvMapWorkCost, tvMapWorkCostText, tvMapWorkDistance, tvMapWorkIncome,
          tvMapWorkIncomeText, tvMapWorkIncomeYuan, tvMapWorkMeasure, tvMapWorkMeasureText,
          tvMapWorkOrderAddress, tvMapWorkOrderAddressText, tvMapWorkOrderCodeText,
          tvMapWorkOrderType, tvMapWorkOrderTypeText, tvMapWorkRemarks, tvMapWorkRemarksText,
          tvMapWorkServiceTypeText, tvMapWorkTime, tvMapWorkTimeHours, vwMapWorkView);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a full name of the form package:id/img_navigate when, for example, the second
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException carrying the resource name, not
    // as a checked error the caller must declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
