/*
 * Inflates or wraps the fragment_order_form layout and holds its root LinearLayout plus fourteen
 * further references in public final fields. Thirteen of them come from id lookups in bind.
 * contentLayout is not looked up but is the root itself, so it and rootView always refer to the
 * same object. Both inflate overloads defer to bind, which returns an instance only when every
 * lookup succeeds and otherwise throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.view.SuperSwipeRefreshLayout;

public final class OrderFormFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderFromHeadImages;

  /**
   * Same reference as rootView; changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relNullData;

  @NonNull
  public final RecyclerView rvOrderFormList;

  /**
   * Typed as SuperSwipeRefreshLayout, so the layout must declare this class or a subclass under
   * srl_fg_order_form_list, or bind fails with ClassCastException.
   */
  @NonNull
  public final SuperSwipeRefreshLayout srlFgOrderFormList;

  @NonNull
  public final TextView tvNullDataRefresh;

  @NonNull
  public final TextView tvNullDataText;

  @NonNull
  public final TextView tvOrderFormInsideCity;

  /**
   * Declared as plain View, so any view class under this id is accepted and callers get only View
   * methods; tvOrderFormPeripheryView below works the same way.
   */
  @NonNull
  public final View tvOrderFormInsideCityView;

  @NonNull
  public final TextView tvOrderFormLocation;

  @NonNull
  public final TextView tvOrderFormPeriphery;

  @NonNull
  public final View tvOrderFormPeripheryView;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView txtOpenLocation;

  /**
   * contentLayout is passed separately from rootView even though bind supplies the same object for
   * both.
   */
  public OrderFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderFromHeadImages, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relNullData, @NonNull RecyclerView rvOrderFormList,
      @NonNull SuperSwipeRefreshLayout srlFgOrderFormList, @NonNull TextView tvNullDataRefresh,
      @NonNull TextView tvNullDataText, @NonNull TextView tvOrderFormInsideCity,
      @NonNull View tvOrderFormInsideCityView, @NonNull TextView tvOrderFormLocation,
      @NonNull TextView tvOrderFormPeriphery, @NonNull View tvOrderFormPeripheryView,
      @NonNull TextView tvWorkStatus, @NonNull TextView txtOpenLocation) {
    this.rootView = rootView;
    this.imgOrderFromHeadImages = imgOrderFromHeadImages;
    this.contentLayout = contentLayout;
    this.relNullData = relNullData;
    this.rvOrderFormList = rvOrderFormList;
    this.srlFgOrderFormList = srlFgOrderFormList;
    this.tvNullDataRefresh = tvNullDataRefresh;
    this.tvNullDataText = tvNullDataText;
    this.tvOrderFormInsideCity = tvOrderFormInsideCity;
    this.tvOrderFormInsideCityView = tvOrderFormInsideCityView;
    this.tvOrderFormLocation = tvOrderFormLocation;
    this.tvOrderFormPeriphery = tvOrderFormPeriphery;
    this.tvOrderFormPeripheryView = tvOrderFormPeripheryView;
    this.tvWorkStatus = tvWorkStatus;
    this.txtOpenLocation = txtOpenLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done only through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFormFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Runs the lookups in a fixed sequence; a null from any of them jumps past the return to the
    // throw, carrying that lookup's id.
    missingId: {
      id = R.id.img_order_from_head_images;
      ImageView imgOrderFromHeadImages = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderFromHeadImages == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. Because this cast precedes the remaining lookups,
      // a root that is not a LinearLayout throws ClassCastException here, after
      // img_order_from_head_images was already found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rel_null_data;
      RelativeLayout relNullData = ViewBindings.findChildViewById(rootView, id);
      if (relNullData == null) {
        break missingId;
      }

      id = R.id.rv_order_form_list;
      RecyclerView rvOrderFormList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderFormList == null) {
        break missingId;
      }

      id = R.id.srl_fg_order_form_list;
      SuperSwipeRefreshLayout srlFgOrderFormList = ViewBindings.findChildViewById(rootView, id);
      if (srlFgOrderFormList == null) {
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

      id = R.id.tv_order_form_inside_city;
      TextView tvOrderFormInsideCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormInsideCity == null) {
        break missingId;
      }

      id = R.id.tv_order_form_inside_city_view;
      // Accepts a view of any class, so this step can only fail when the id is absent.
      View tvOrderFormInsideCityView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormInsideCityView == null) {
        break missingId;
      }

      id = R.id.tv_order_form_location;
      TextView tvOrderFormLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_form_periphery;
      TextView tvOrderFormPeriphery = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormPeriphery == null) {
        break missingId;
      }

      id = R.id.tv_order_form_periphery_view;
      View tvOrderFormPeripheryView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFormPeripheryView == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.txt_open_location;
      TextView txtOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenLocation == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, yielding the same object already stored in
      // contentLayout.
      return new OrderFormFragmentBinding((LinearLayout) rootView, imgOrderFromHeadImages,
          contentLayout, relNullData, rvOrderFormList, srlFgOrderFormList, tvNullDataRefresh,
          tvNullDataText, tvOrderFormInsideCity, tvOrderFormInsideCityView, tvOrderFormLocation,
          tvOrderFormPeriphery, tvOrderFormPeripheryView, tvWorkStatus, txtOpenLocation);
    }
    // Resolves the id from the failing step into its full resource name; an absent tv_work_status,
    // for example, is reported with an entry ending in id/tv_work_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
