/*
 * Binds the service_mapview_choose layout, whose LinearLayout root has fourteen looked-up
 * children: three RelativeLayouts, four ImageViews, three LinearLayouts and four TextViews.
 * inflate creates the tree and passes its root to bind. bind finds each child by id in declaration
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are public and final, so the binding stays fixed to one
 * inflated tree.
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

import com.belmeno.cloud.quickcleanserver.R;

public final class MapViewChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerOrderpartPaymemberidLin1;

  @NonNull
  public final LinearLayout centerOrderpartPaymemberidLin2;

  @NonNull
  public final ImageView mapviewChooseDelete;

  @NonNull
  public final ImageView mapviewChooseMapBaidu;

  /**
   * Each of the three RelativeLayout fields has an ImageView field with the same stem. The two are
   * looked up separately, so both ids of a pair must exist in the layout.
   */
  @NonNull
  public final RelativeLayout mapviewChooseMapBaiduRela;

  @NonNull
  public final ImageView mapviewChooseMapGaode;

  @NonNull
  public final RelativeLayout mapviewChooseMapGaodeRela;

  @NonNull
  public final ImageView mapviewChooseMapTencent;

  /**
   * This field ends in Rel while the other two containers end in Rela. The field names follow the
   * layout ids, so a rename here must be matched in the layout.
   */
  @NonNull
  public final RelativeLayout mapviewChooseMapTencentRel;

  @NonNull
  public final LinearLayout shoppingProductFpLin;

  /**
   * textView1 to textView4 are bound only by their ids; nothing here ties them to any particular
   * row.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the references as given, with no checks. bind is what guarantees they are non-null, so
   * direct callers must supply real views themselves.
   */
  public MapViewChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerOrderpartPaymemberidLin1,
      @NonNull LinearLayout centerOrderpartPaymemberidLin2,
      @NonNull ImageView mapviewChooseDelete, @NonNull ImageView mapviewChooseMapBaidu,
      @NonNull RelativeLayout mapviewChooseMapBaiduRela,
      @NonNull ImageView mapviewChooseMapGaode,
      @NonNull RelativeLayout mapviewChooseMapGaodeRela,
      @NonNull ImageView mapviewChooseMapTencent,
      @NonNull RelativeLayout mapviewChooseMapTencentRel,
      @NonNull LinearLayout shoppingProductFpLin, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.centerOrderpartPaymemberidLin1 = centerOrderpartPaymemberidLin1;
    this.centerOrderpartPaymemberidLin2 = centerOrderpartPaymemberidLin2;
    this.mapviewChooseDelete = mapviewChooseDelete;
    this.mapviewChooseMapBaidu = mapviewChooseMapBaidu;
    this.mapviewChooseMapBaiduRela = mapviewChooseMapBaiduRela;
    this.mapviewChooseMapGaode = mapviewChooseMapGaode;
    this.mapviewChooseMapGaodeRela = mapviewChooseMapGaodeRela;
    this.mapviewChooseMapTencent = mapviewChooseMapTencent;
    this.mapviewChooseMapTencentRel = mapviewChooseMapTencentRel;
    this.shoppingProductFpLin = shoppingProductFpLin;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent. parent contributes only
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.service_mapview_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen guarded lookups follow. The first null one breaks here with id still set to it, so
    // later ids are never searched once one is missing.
    missingId: {
      // The ids center_orderpart_paymemberid_Lin1, _Lin2 and shopping_product_fp_Lin keep their
      // capital L, and the R.id names must match them exactly.
      id = R.id.center_orderpart_paymemberid_Lin1;
      LinearLayout centerOrderpartPaymemberidLin1 = ViewBindings.findChildViewById(rootView, id);
      if (centerOrderpartPaymemberidLin1 == null) {
        break missingId;
      }

      id = R.id.center_orderpart_paymemberid_Lin2;
      LinearLayout centerOrderpartPaymemberidLin2 = ViewBindings.findChildViewById(rootView, id);
      if (centerOrderpartPaymemberidLin2 == null) {
        break missingId;
      }

      id = R.id.mapview_choose_delete;
      ImageView mapviewChooseDelete = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseDelete == null) {
        break missingId;
      }

      id = R.id.mapview_choose_map_baidu;
      ImageView mapviewChooseMapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseMapBaidu == null) {
        break missingId;
      }

      id = R.id.mapview_choose_map_baidu_rela;
      RelativeLayout mapviewChooseMapBaiduRela = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseMapBaiduRela == null) {
        break missingId;
      }

      id = R.id.mapview_choose_map_gaode;
      ImageView mapviewChooseMapGaode = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseMapGaode == null) {
        break missingId;
      }

      id = R.id.mapview_choose_map_gaode_rela;
      RelativeLayout mapviewChooseMapGaodeRela = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseMapGaodeRela == null) {
        break missingId;
      }

      id = R.id.mapview_choose_map_tencent;
      ImageView mapviewChooseMapTencent = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseMapTencent == null) {
        break missingId;
      }

      id = R.id.mapview_choose_map_tencent_rel;
      RelativeLayout mapviewChooseMapTencentRel = ViewBindings.findChildViewById(rootView, id);
      if (mapviewChooseMapTencentRel == null) {
        break missingId;
      }

      id = R.id.shopping_product_fp_Lin;
      LinearLayout shoppingProductFpLin = ViewBindings.findChildViewById(rootView, id);
      if (shoppingProductFpLin == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all fourteen
      // children were found.
      return new MapViewChooseBinding((LinearLayout) rootView, centerOrderpartPaymemberidLin1,
          centerOrderpartPaymemberidLin2, mapviewChooseDelete, mapviewChooseMapBaidu,
          mapviewChooseMapBaiduRela, mapviewChooseMapGaode, mapviewChooseMapGaodeRela,
          mapviewChooseMapTencent, mapviewChooseMapTencentRel, shoppingProductFpLin, textView1,
          textView2, textView3, textView4);
    }
    // Example: if every child is present except textView3, the first twelve lookups succeed. The
    // thirteenth sets id to R.id.textView3 and breaks, textView4 is never searched, and the
    // message ends in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
