/*
 * Wraps the activity_my_order layout so callers reach its back button, order list, pull-to-refresh
 * container and empty-state views through typed fields instead of repeated id lookups. Callers
 * either pass an inflater to an inflate overload, which builds the view tree and hands it to bind,
 * or pass an existing tree straight to bind. bind resolves each view in turn and stops at the
 * first id it cannot find. The resulting object only holds references, and getRoot returns the
 * LinearLayout that owns every other field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relNullData;

  @NonNull
  public final RecyclerView rvMyOrderList;

  @NonNull
  public final SwipeRefreshLayout srlMyOrderList;

  @NonNull
  public final TextView tvNullDataRefresh;

  @NonNull
  public final TextView tvNullDataText;

  /**
   * Arguments are positional, and several share a type, so two RelativeLayouts or two TextViews
   * swapped at a call site still compile but point the fields at the wrong views.
   */
  public ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackPressed,
      @NonNull RelativeLayout relImgBackPressed, @NonNull RelativeLayout relNullData,
      @NonNull RecyclerView rvMyOrderList, @NonNull SwipeRefreshLayout srlMyOrderList,
      @NonNull TextView tvNullDataRefresh, @NonNull TextView tvNullDataText) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.relImgBackPressed = relImgBackPressed;
    this.relNullData = relNullData;
    this.rvMyOrderList = rvMyOrderList;
    this.srlMyOrderList = srlMyOrderList;
    this.tvNullDataRefresh = tvNullDataRefresh;
    this.tvNullDataText = tvNullDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes, while attaching is forced off and done by hand below. With a null parent, as in
    // the one-argument overload, those attributes get no LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below with id still holding the failed
    // lookup, so only the first missing view in this order is reported and later ids are never
    // searched.
    missingId: {
      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_null_data;
      RelativeLayout relNullData = ViewBindings.findChildViewById(rootView, id);
      if (relNullData == null) {
        break missingId;
      }

      id = R.id.rv_my_order_list;
      RecyclerView rvMyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrderList == null) {
        break missingId;
      }

      id = R.id.srl_my_order_list;
      SwipeRefreshLayout srlMyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srlMyOrderList == null) {
        break missingId;
      }

      id = R.id.tv_null_data_refresh;
      TextView tvNullDataRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvNullDataRefresh == null) {
        break missingId;
      }

      id = R.id.tv_null_data_text;
      TextView tvNullDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullDataText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and a different root type fails here
      // with a ClassCastException after all seven children were found.
      return new ActivityMyOrderBinding((LinearLayout) rootView, imgBackPressed,
          relImgBackPressed, relNullData, rvMyOrderList, srlMyOrderList, tvNullDataRefresh,
          tvNullDataText);
    }
    // getResourceName gives the full resource name, so a missing rv_my_order_list yields a message
    // ending in id/rv_my_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
