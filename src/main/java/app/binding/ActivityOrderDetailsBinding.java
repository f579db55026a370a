/*
 * Wraps the activity_order_details layout, a scrolling detail screen with a back button, a
 * completion image, a rating bar and many label-and-value text rows grouped in LinearLayouts.
 * inflate creates the view tree from the layout resource and bind fills all thirty-one child
 * fields from it, so every path to an instance goes through bind's checks. The object shares
 * nothing between instances. getRoot gives back the outer LinearLayout that contains every other
 * referenced view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * Each field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from, and a new tree needs a new binding.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final ImageView imgOrderDetailsCompletion;

  @NonNull
  public final LinearLayout linMapWorkCost;

  @NonNull
  public final LinearLayout linMapWorkMeasure;

  @NonNull
  public final LinearLayout linMapWorkOrderAddress;

  @NonNull
  public final LinearLayout linMapWorkOrderServiceTime;

  @NonNull
  public final LinearLayout linMapWorkOrderType;

  /**
   * Has its own id, lin_map_work_order_type2, checked separately from lin_map_work_order_type, so
   * both must exist in the layout.
   */
  @NonNull
  public final LinearLayout linMapWorkOrderType2;

  @NonNull
  public final LinearLayout linMapWorkRemarks;

  @NonNull
  public final LinearLayout linOrderDetailsComment;

  /**
   * The only RatingBar here, and it is bound under the id rb_shop_details_list like every other
   * view, by exact id match with no type fallback.
   */
  @NonNull
  public final RatingBar rbShopDetailsList;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relMapWorkContent;

  /**
   * Bound like any other child, so it must sit below the root rather than be the root itself.
   */
  @NonNull
  public final ScrollView svOrderScroll;

  @NonNull
  public final TextView tvFormOrderServiceTime;

  @NonNull
  public final TextView tvFormOrderServiceTimeText;

  @NonNull
  public final TextView tvFormServiceType;

  @NonNull
  public final TextView tvIncludeLoginFraction;

  @NonNull
  public final TextView tvMapWorkCost;

  @NonNull
  public final TextView tvMapWorkCostText;

  @NonNull
  public final TextView tvMapWorkMeasure;

  @NonNull
  public final TextView tvMapWorkMeasureText;

  @NonNull
  public final TextView tvMapWorkOrderAddress;

  @NonNull
  public final TextView tvMapWorkOrderAddressText;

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
  public final TextView tvOrderDetailsSettlement;

  @NonNull
  public final TextView tvOrderDetailsState;

  /**
   * Thirty-two positional arguments, mostly TextViews in long runs, must match the field order
   * exactly, because swapping any two of the same type compiles and silently binds the wrong view.
   * bind is the one caller shown, and it keeps this order.
   */
  public ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackPressed, @NonNull ImageView imgOrderDetailsCompletion,
      @NonNull LinearLayout linMapWorkCost, @NonNull LinearLayout linMapWorkMeasure,
      @NonNull LinearLayout linMapWorkOrderAddress,
      @NonNull LinearLayout linMapWorkOrderServiceTime,
      @NonNull LinearLayout linMapWorkOrderType, @NonNull LinearLayout linMapWorkOrderType2,
      @NonNull LinearLayout linMapWorkRemarks, @NonNull LinearLayout linOrderDetailsComment,
      @NonNull RatingBar rbShopDetailsList, @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relMapWorkContent, @NonNull ScrollView svOrderScroll,
      @NonNull TextView tvFormOrderServiceTime, @NonNull TextView tvFormOrderServiceTimeText,
      @NonNull TextView tvFormServiceType, @NonNull TextView tvIncludeLoginFraction,
      @NonNull TextView tvMapWorkCost, @NonNull TextView tvMapWorkCostText,
      @NonNull TextView tvMapWorkMeasure, @NonNull TextView tvMapWorkMeasureText,
      @NonNull TextView tvMapWorkOrderAddress, @NonNull TextView tvMapWorkOrderAddressText,
      @NonNull TextView tvMapWorkOrderType, @NonNull TextView tvMapWorkOrderTypeText,
      @NonNull TextView tvMapWorkRemarks, @NonNull TextView tvMapWorkRemarksText,
      @NonNull TextView tvMapWorkServiceTypeText,
      @NonNull TextView tvOrderDetailsSettlement, @NonNull TextView tvOrderDetailsState) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.imgOrderDetailsCompletion = imgOrderDetailsCompletion;
    this.linMapWorkCost = linMapWorkCost;
    this.linMapWorkMeasure = linMapWorkMeasure;
    this.linMapWorkOrderAddress = linMapWorkOrderAddress;
    this.linMapWorkOrderServiceTime = linMapWorkOrderServiceTime;
    this.linMapWorkOrderType = linMapWorkOrderType;
    this.linMapWorkOrderType2 = linMapWorkOrderType2;
    this.linMapWorkRemarks = linMapWorkRemarks;
    this.linOrderDetailsComment = linOrderDetailsComment;
    this.rbShopDetailsList = rbShopDetailsList;
    this.relImgBackPressed = relImgBackPressed;
    this.relMapWorkContent = relMapWorkContent;
    this.svOrderScroll = svOrderScroll;
    this.tvFormOrderServiceTime = tvFormOrderServiceTime;
    this.tvFormOrderServiceTimeText = tvFormOrderServiceTimeText;
    this.tvFormServiceType = tvFormServiceType;
    this.tvIncludeLoginFraction = tvIncludeLoginFraction;
    this.tvMapWorkCost = tvMapWorkCost;
    this.tvMapWorkCostText = tvMapWorkCostText;
    this.tvMapWorkMeasure = tvMapWorkMeasure;
    this.tvMapWorkMeasureText = tvMapWorkMeasureText;
    this.tvMapWorkOrderAddress = tvMapWorkOrderAddress;
    this.tvMapWorkOrderAddressText = tvMapWorkOrderAddressText;
    this.tvMapWorkOrderType = tvMapWorkOrderType;
    this.tvMapWorkOrderTypeText = tvMapWorkOrderTypeText;
    this.tvMapWorkRemarks = tvMapWorkRemarks;
    this.tvMapWorkRemarksText = tvMapWorkRemarksText;
    this.tvMapWorkServiceTypeText = tvMapWorkServiceTypeText;
    this.tvOrderDetailsSettlement = tvOrderDetailsSettlement;
    this.tvOrderDetailsState = tvOrderDetailsState;
  }

  /**
   * Returns the outer LinearLayout, the value a screen would pass to setContentView to show this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no LayoutParams
   * until the view is placed somewhere.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call so the root view, not the parent, comes back
    // from inflate and can be passed to bind. When attachToParent is true, the addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A true flag with a null parent fails at addView, because the parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one already inflated elsewhere, and fails fast
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null from any of them jumps past the constructor call to
    // the throw with id set to that view's id. If both lin_map_work_cost and tv_map_work_cost were
    // absent, only lin_map_work_cost would be named.
    missingId: {
      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, in child order, and returns the first view
      // with this id. A view under this id that is not an ImageView fails with a
      // ClassCastException here, not with the missing-view message.
      id = R.id.img_order_details_completion;
      ImageView imgOrderDetailsCompletion = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderDetailsCompletion == null) {
        break missingId;
      }

      id = R.id.lin_map_work_cost;
      LinearLayout linMapWorkCost = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkCost == null) {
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

      // A separate step from the lookup above, so a layout holding only one of the two order-type
      // rows still fails here.
      id = R.id.lin_map_work_order_type2;
      LinearLayout linMapWorkOrderType2 = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkOrderType2 == null) {
        break missingId;
      }

      id = R.id.lin_map_work_remarks;
      LinearLayout linMapWorkRemarks = ViewBindings.findChildViewById(rootView, id);
      if (linMapWorkRemarks == null) {
        break missingId;
      }

      id = R.id.lin_order_details_comment;
      LinearLayout linOrderDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (linOrderDetailsComment == null) {
        break missingId;
      }

      // Same pattern for the RatingBar, which needs its id to resolve to a RatingBar or a subclass
      // of it.
      id = R.id.rb_shop_details_list;
      RatingBar rbShopDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rbShopDetailsList == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_map_work_content;
      RelativeLayout relMapWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (relMapWorkContent == null) {
        break missingId;
      }

      // The ScrollView is looked up below the root like the others, so the cast at construction
      // still targets the outer LinearLayout, not this view.
      id = R.id.sv_order_scroll;
      ScrollView svOrderScroll = ViewBindings.findChildViewById(rootView, id);
      if (svOrderScroll == null) {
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

      // No special handling applies to this id, and its absence is reported like any other.
      id = R.id.tv_include_login_fraction;
      TextView tvIncludeLoginFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeLoginFraction == null) {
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

      // Only the Text form of the service-type id is bound here, with no tv_map_work_service_type
      // counterpart in this class.
      id = R.id.tv_map_work_service_type_text;
      TextView tvMapWorkServiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWorkServiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_order_details_settlement;
      TextView tvOrderDetailsSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsSettlement == null) {
        break missingId;
      }

      // Last check, so reaching the constructor call means all thirty-one lookups returned a view.
      id = R.id.tv_order_details_state;
      TextView tvOrderDetailsState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsState == null) {
        break missingId;
      }

      // The LinearLayout cast is the one remaining failure point, and a layout whose root is
      // another type throws a ClassCastException even though every child was found.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, imgBackPressed,
          imgOrderDetailsCompletion, linMapWorkCost, linMapWorkMeasure, linMapWorkOrderAddress,
          linMapWorkOrderServiceTime, linMapWorkOrderType, linMapWorkOrderType2, linMapWorkRemarks,
          linOrderDetailsComment, rbShopDetailsList, relImgBackPressed, relMapWorkContent,
          svOrderScroll, tvFormOrderServiceTime, tvFormOrderServiceTimeText, tvFormServiceType,
          tvIncludeLoginFraction, tvMapWorkCost, tvMapWorkCostText, tvMapWorkMeasure,
          tvMapWorkMeasureText, tvMapWorkOrderAddress, tvMapWorkOrderAddressText, tvMapWorkOrderType,
          tvMapWorkOrderTypeText, tvMapWorkRemarks, tvMapWorkRemarksText, tvMapWorkServiceTypeText,
          tvOrderDetailsSettlement, tvOrderDetailsState);
    }
    // id holds the first id that came back null, and getResourceName expands it to a full name
    // such as one ending in id/tv_order_details_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing view shows up
    // directly in the stack trace message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
