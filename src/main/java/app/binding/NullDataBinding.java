/*
 * Gives typed access to the three required children of the null_layout layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and call bind, which finds the children
 * by ID and constructs the binding, and getRoot returns the root. If any child is missing, bind
 * throws and names the first one that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 页面无数据时显示
 */

public final class NullDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relNullData;

  @NonNull
  public final TextView tvNullDataRefresh;

  @NonNull
  public final TextView tvNullDataText;

  public NullDataBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout relNullData,
      @NonNull TextView tvNullDataRefresh, @NonNull TextView tvNullDataText) {
    this.rootView = rootView;
    this.relNullData = relNullData;
    this.tvNullDataRefresh = tvNullDataRefresh;
    this.tvNullDataText = tvNullDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false; the manual add below then needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.null_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NullDataBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order rel_null_data, tv_null_data_refresh, tv_null_data_text. For
    // example, a layout that lacks only the refresh text exits here with id set to
    // R.id.tv_null_data_refresh.
    missingId: {
      id = R.id.rel_null_data;
      RelativeLayout relNullData = ViewBindings.findChildViewById(rootView, id);
      if (relNullData == null) {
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

      // The cast requires the bound view itself to be a ConstraintLayout.
      return new NullDataBinding((ConstraintLayout) rootView, relNullData, tvNullDataRefresh,
          tvNullDataText);
    }
    // Turns the failed int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
