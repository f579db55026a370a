/*
 * Inflates or wraps the fragment_workbench layout and holds its root LinearLayout and six
 * descendant views in public final fields. Both inflate overloads end in bind, which looks the six
 * ids up in order. It either calls the constructor or throws with the first missing id's resource
 * name. The constructor stores references only.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class WorkbenchFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so the layout must place a TextView or subclass under
   * img_workbench_head_images; an ImageView there fails the cast in bind.
   */
  @NonNull
  public final TextView imgWorkbenchHeadImages;

  @NonNull
  public final RelativeLayout relNullData;

  @NonNull
  public final RecyclerView rvWorkbenchList;

  @NonNull
  public final SwipeRefreshLayout srlFgWorkbenchList;

  @NonNull
  public final TextView tvNullDataRefresh;

  @NonNull
  public final TextView tvNullDataText;

  public WorkbenchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgWorkbenchHeadImages, @NonNull RelativeLayout relNullData,
      @NonNull RecyclerView rvWorkbenchList, @NonNull SwipeRefreshLayout srlFgWorkbenchList,
      @NonNull TextView tvNullDataRefresh, @NonNull TextView tvNullDataText) {
    this.rootView = rootView;
    this.imgWorkbenchHeadImages = imgWorkbenchHeadImages;
    this.relNullData = relNullData;
    this.rvWorkbenchList = rvWorkbenchList;
    this.srlFgWorkbenchList = srlFgWorkbenchList;
    this.tvNullDataRefresh = tvNullDataRefresh;
    this.tvNullDataText = tvNullDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout params, and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup ends this block and skips the constructor; if rel_null_data and
    // tv_null_data_text were both missing, for example, the message names only rel_null_data.
    missingId: {
      id = R.id.img_workbench_head_images;
      TextView imgWorkbenchHeadImages = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkbenchHeadImages == null) {
        break missingId;
      }

      id = R.id.rel_null_data;
      RelativeLayout relNullData = ViewBindings.findChildViewById(rootView, id);
      if (relNullData == null) {
        break missingId;
      }

      id = R.id.rv_workbench_list;
      RecyclerView rvWorkbenchList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkbenchList == null) {
        break missingId;
      }

      id = R.id.srl_fg_workbench_list;
      SwipeRefreshLayout srlFgWorkbenchList = ViewBindings.findChildViewById(rootView, id);
      if (srlFgWorkbenchList == null) {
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

      // All six lookups succeeded, but the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new WorkbenchFragmentBinding((LinearLayout) rootView, imgWorkbenchHeadImages,
          relNullData, rvWorkbenchList, srlFgWorkbenchList, tvNullDataRefresh, tvNullDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
