/*
 * Wraps the list_order_from_list_item layout, one row in a list of orders, exposing twelve child
 * views: two grouping LinearLayouts and ten TextViews for address, service time, service type,
 * distance, hours, income and time. inflate turns the layout resource into views and passes the
 * root to bind, which looks up each child by id and builds the binding only when all of them are
 * present. A missing child produces a NullPointerException naming the first absent id. getRoot
 * returns the row's LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ListOrderFromListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linFormOrderServiceTime;

  @NonNull
  public final LinearLayout linOrderFromListItem;

  @NonNull
  public final TextView tvFormOrderAddress;

  @NonNull
  public final TextView tvFormOrderAddressText;

  @NonNull
  public final TextView tvFormOrderServiceTime;

  @NonNull
  public final TextView tvFormOrderServiceTimeText;

  @NonNull
  public final TextView tvFormServiceType;

  @NonNull
  public final TextView tvFormServiceTypeText;

  @NonNull
  public final TextView tvListOrderFromItemDistance;

  @NonNull
  public final TextView tvListOrderFromItemHours;

  @NonNull
  public final TextView tvListOrderFromItemIncome;

  @NonNull
  public final TextView tvListOrderFromItemTime;

  /**
   * All twelve children after the root are passed by position and ten of them are TextViews, so
   * any reordering must change this signature and the call in bind together.
   */
  public ListOrderFromListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linFormOrderServiceTime, @NonNull LinearLayout linOrderFromListItem,
      @NonNull TextView tvFormOrderAddress, @NonNull TextView tvFormOrderAddressText,
      @NonNull TextView tvFormOrderServiceTime, @NonNull TextView tvFormOrderServiceTimeText,
      @NonNull TextView tvFormServiceType, @NonNull TextView tvFormServiceTypeText,
      @NonNull TextView tvListOrderFromItemDistance, @NonNull TextView tvListOrderFromItemHours,
      @NonNull TextView tvListOrderFromItemIncome, @NonNull TextView tvListOrderFromItemTime) {
    this.rootView = rootView;
    this.linFormOrderServiceTime = linFormOrderServiceTime;
    this.linOrderFromListItem = linOrderFromListItem;
    this.tvFormOrderAddress = tvFormOrderAddress;
    this.tvFormOrderAddressText = tvFormOrderAddressText;
    this.tvFormOrderServiceTime = tvFormOrderServiceTime;
    this.tvFormOrderServiceTimeText = tvFormOrderServiceTimeText;
    this.tvFormServiceType = tvFormServiceType;
    this.tvFormServiceTypeText = tvFormServiceTypeText;
    this.tvListOrderFromItemDistance = tvListOrderFromItemDistance;
    this.tvListOrderFromItemHours = tvListOrderFromItemHours;
    this.tvListOrderFromItemIncome = tvListOrderFromItemIncome;
    this.tvListOrderFromItemTime = tvListOrderFromItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attaching, and the root's layout attributes then get no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ListOrderFromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderFromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation because attaching is
    // disabled here. The root comes back detached and is then passed to bind.
    View root = inflater.inflate(R.layout.list_order_from_list_item, parent, false);
    // A true flag needs a non-null parent, because addView is called without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderFromListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id naming the view it was searching for, and
    // lookups stop at the first failure in this order.
    missingId: {
      id = R.id.lin_form_order_service_time;
      LinearLayout linFormOrderServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (linFormOrderServiceTime == null) {
        break missingId;
      }

      id = R.id.lin_order_from_list_item;
      LinearLayout linOrderFromListItem = ViewBindings.findChildViewById(rootView, id);
      if (linOrderFromListItem == null) {
        break missingId;
      }

      id = R.id.tv_form_order_address;
      TextView tvFormOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_form_order_address_text;
      TextView tvFormOrderAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormOrderAddressText == null) {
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

      id = R.id.tv_form_service_type_text;
      TextView tvFormServiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormServiceTypeText == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view under this id that is not a
      // TextView fails with a ClassCastException, not with the missing-view message.
      id = R.id.tv_list_order_from_item_distance;
      TextView tvListOrderFromItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderFromItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_list_order_from_item_hours;
      TextView tvListOrderFromItemHours = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderFromItemHours == null) {
        break missingId;
      }

      id = R.id.tv_list_order_from_item_income;
      TextView tvListOrderFromItemIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderFromItemIncome == null) {
        break missingId;
      }

      // Final check, after which all twelve children are known to exist below the root.
      id = R.id.tv_list_order_from_item_time;
      TextView tvListOrderFromItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderFromItemTime == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the last step that can fail, and it throws a
      // ClassCastException if the layout's root is another kind of view.
      return new ListOrderFromListItemBinding((LinearLayout) rootView, linFormOrderServiceTime,
          linOrderFromListItem, tvFormOrderAddress, tvFormOrderAddressText, tvFormOrderServiceTime,
          tvFormOrderServiceTimeText, tvFormServiceType, tvFormServiceTypeText,
          tvListOrderFromItemDistance, tvListOrderFromItemHours, tvListOrderFromItemIncome,
          tvListOrderFromItemTime);
    }
    // getResourceName turns the numeric id into its full name, such as one ending in
    // id/tv_list_order_from_item_income, before it is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
