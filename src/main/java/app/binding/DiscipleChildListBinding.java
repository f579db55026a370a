/*
 * Inflates or wraps the activity_disciple_child_list layout and holds its root LinearLayout plus
 * six descendant views in public final fields, so callers can use them without their own lookups.
 * Both inflate overloads end in bind, which looks up each required id in a fixed order. It either
 * builds the instance or throws, naming the first id it could not find. The constructor only
 * stores the references it is given and checks nothing.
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

public final class DiscipleChildListBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; getRoot hands this same reference back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relNullData;

  @NonNull
  public final RecyclerView rvMyApprenticeList;

  @NonNull
  public final SwipeRefreshLayout srlFgMyApprenticeList;

  @NonNull
  public final TextView titleApprentice;

  /**
   * Parameter order has to match the argument order in bind; the two RelativeLayout parameters
   * share a type, so swapping them would still compile but bind each field to the other view.
   */
  public DiscipleChildListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackPressed, @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relNullData, @NonNull RecyclerView rvMyApprenticeList,
      @NonNull SwipeRefreshLayout srlFgMyApprenticeList, @NonNull TextView titleApprentice) {
    this.rootView = rootView;
    this.imgBackPressed = imgBackPressed;
    this.relImgBackPressed = relImgBackPressed;
    this.relNullData = relNullData;
    this.rvMyApprenticeList = rvMyApprenticeList;
    this.srlFgMyApprenticeList = srlFgMyApprenticeList;
    this.titleApprentice = titleApprentice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscipleChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscipleChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout params;
    // attaching is then done by hand with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_disciple_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscipleChildListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block straight to the throw below, so the constructor
    // runs only after all six views were found.
    missingId: {
      id = R.id.img_back_pressed;
      // Searches the root's descendants for this id; a null result means the layout lacks it.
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

      id = R.id.rv_my_apprentice_list;
      RecyclerView rvMyApprenticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyApprenticeList == null) {
        break missingId;
      }

      id = R.id.srl_fg_my_apprentice_list;
      SwipeRefreshLayout srlFgMyApprenticeList = ViewBindings.findChildViewById(rootView, id);
      if (srlFgMyApprenticeList == null) {
        break missingId;
      }

      id = R.id.title_apprentice;
      TextView titleApprentice = ViewBindings.findChildViewById(rootView, id);
      if (titleApprentice == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout; any other root class fails here with
      // ClassCastException even when every child was found.
      return new DiscipleChildListBinding((LinearLayout) rootView, imgBackPressed,
          relImgBackPressed, relNullData, rvMyApprenticeList, srlFgMyApprenticeList,
          titleApprentice);
    }
    // Turns the numeric id back into its resource name in package:type/entry form; when only
    // title_apprentice is absent, for example, the message ends in id/title_apprentice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
