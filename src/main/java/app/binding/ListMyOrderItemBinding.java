/*
 * Wraps the list_my_order_item layout, a single row of the order list, exposing its address,
 * price, state and time text views and the layouts that group them. A row is built either through
 * inflate, which creates the views from the layout and delegates to bind, or by binding an
 * existing row view. bind checks all eight children in a fixed order and throws on the first one
 * it cannot find. getRoot gives the LinearLayout that forms the row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ListMyOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMyOrderItemTime;

  @NonNull
  public final RelativeLayout relMyOrderItem;

  @NonNull
  public final TextView tvMyOrderItemAddress;

  @NonNull
  public final TextView tvMyOrderItemAddressText;

  @NonNull
  public final TextView tvMyOrderItemPrice;

  @NonNull
  public final TextView tvMyOrderItemState;

  @NonNull
  public final TextView tvMyOrderItemTime;

  @NonNull
  public final TextView tvMyOrderItemTimeText;

  /**
   * Parameter order must match field order, and six of the eight child arguments are TextViews, so
   * a swapped pair compiles and shows data in the wrong view.
   */
  public ListMyOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMyOrderItemTime, @NonNull RelativeLayout relMyOrderItem,
      @NonNull TextView tvMyOrderItemAddress, @NonNull TextView tvMyOrderItemAddressText,
      @NonNull TextView tvMyOrderItemPrice, @NonNull TextView tvMyOrderItemState,
      @NonNull TextView tvMyOrderItemTime, @NonNull TextView tvMyOrderItemTimeText) {
    this.rootView = rootView;
    this.linMyOrderItemTime = linMyOrderItemTime;
    this.relMyOrderItem = relMyOrderItem;
    this.tvMyOrderItemAddress = tvMyOrderItemAddress;
    this.tvMyOrderItemAddressText = tvMyOrderItemAddressText;
    this.tvMyOrderItemPrice = tvMyOrderItemPrice;
    this.tvMyOrderItemState = tvMyOrderItemState;
    this.tvMyOrderItemTime = tvMyOrderItemTime;
    this.tvMyOrderItemTimeText = tvMyOrderItemTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutParams from the root's layout attributes are not created, which
   * matters when the row is later added to a list container.
   */
  @NonNull
  public static ListMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams type apply to the row's root, while false keeps the
    // list container from adopting the row during inflation.
    View root = inflater.inflate(R.layout.list_my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id naming that view, and views later in the
    // order are never searched.
    missingId: {
      id = R.id.lin_my_order_item_time;
      LinearLayout linMyOrderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (linMyOrderItemTime == null) {
        break missingId;
      }

      id = R.id.rel_my_order_item;
      RelativeLayout relMyOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (relMyOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_my_order_item_address;
      TextView tvMyOrderItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_order_item_address_text;
      TextView tvMyOrderItemAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderItemAddressText == null) {
        break missingId;
      }

      id = R.id.tv_my_order_item_price;
      TextView tvMyOrderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_order_item_state;
      TextView tvMyOrderItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderItemState == null) {
        break missingId;
      }

      id = R.id.tv_my_order_item_time;
      TextView tvMyOrderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderItemTime == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor means every child was found beneath the root.
      id = R.id.tv_my_order_item_time_text;
      TextView tvMyOrderItemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderItemTimeText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, and any other root type throws a
      // ClassCastException here.
      return new ListMyOrderItemBinding((LinearLayout) rootView, linMyOrderItemTime, relMyOrderItem,
          tvMyOrderItemAddress, tvMyOrderItemAddressText, tvMyOrderItemPrice, tvMyOrderItemState,
          tvMyOrderItemTime, tvMyOrderItemTimeText);
    }
    // A missing tv_my_order_item_price, for example, produces a message ending in
    // id/tv_my_order_item_price, because getResourceName returns the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
