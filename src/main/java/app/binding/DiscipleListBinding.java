/*
 * Inflates or wraps the activity_disciple_list layout and holds its root LinearLayout and
 * twenty-five descendant views in public final fields. These are one Button, two ImageViews, a
 * CircleImageView, two inner LinearLayouts, five RelativeLayouts, a RecyclerView, a
 * SwipeRefreshLayout and twelve TextViews. The inflate overloads only create the view tree and
 * delegate to bind, which checks every id in turn and builds the instance through the constructor,
 * or throws with the name of the first missing id. After construction nothing in the class
 * changes: the fields are final and getRoot returns the same root each time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;

public final class DiscipleListBinding implements ViewBinding {
  /**
   * The view passed to bind, used as-is; lookups search only its descendants, so the two
   * LinearLayout fields below are always views other than this root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final ImageView imgMyDiscipleHelp;

  /**
   * Declared as CircleImageView, so the view under img_my_master_photo must be that class or a
   * subclass; a plain ImageView there makes bind fail with ClassCastException rather than report a
   * missing id.
   */
  @NonNull
  public final CircleImageView imgMyMasterPhoto;

  @NonNull
  public final LinearLayout llMyMasterContent;

  @NonNull
  public final LinearLayout llMyMasterTitle;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final RelativeLayout relMonth;

  @NonNull
  public final RelativeLayout relNullData;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final RelativeLayout relWeek;

  @NonNull
  public final RecyclerView rvMyApprenticeList;

  @NonNull
  public final SwipeRefreshLayout srlFgMyApprenticeList;

  @NonNull
  public final TextView tvIncomeBreakdown;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMyApprenticeNum;

  @NonNull
  public final TextView tvMyCreatTime;

  @NonNull
  public final TextView tvMyMaster;

  @NonNull
  public final TextView tvMyMasterNum;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Takes one argument per field in field-declaration order; with twelve TextView parameters in a
   * row, bind must pass them in exactly this order, since a swap would compile and bind the wrong
   * view to a field.
   */
  public DiscipleListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull ImageView imgBackPressed, @NonNull ImageView imgMyDiscipleHelp,
      @NonNull CircleImageView imgMyMasterPhoto, @NonNull LinearLayout llMyMasterContent,
      @NonNull LinearLayout llMyMasterTitle, @NonNull RelativeLayout relImgBackPressed,
      @NonNull RelativeLayout relMonth, @NonNull RelativeLayout relNullData,
      @NonNull RelativeLayout relTotal, @NonNull RelativeLayout relWeek,
      @NonNull RecyclerView rvMyApprenticeList, @NonNull SwipeRefreshLayout srlFgMyApprenticeList,
      @NonNull TextView tvIncomeBreakdown, @NonNull TextView tvMonth, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvMyApprenticeNum, @NonNull TextView tvMyCreatTime,
      @NonNull TextView tvMyMaster, @NonNull TextView tvMyMasterNum, @NonNull TextView tvOffice,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalTitle, @NonNull TextView tvWeekPrice,
      @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.imgBackPressed = imgBackPressed;
    this.imgMyDiscipleHelp = imgMyDiscipleHelp;
    this.imgMyMasterPhoto = imgMyMasterPhoto;
    this.llMyMasterContent = llMyMasterContent;
    this.llMyMasterTitle = llMyMasterTitle;
    this.relImgBackPressed = relImgBackPressed;
    this.relMonth = relMonth;
    this.relNullData = relNullData;
    this.relTotal = relTotal;
    this.relWeek = relWeek;
    this.rvMyApprenticeList = rvMyApprenticeList;
    this.srlFgMyApprenticeList = srlFgMyApprenticeList;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvMonth = tvMonth;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMyApprenticeNum = tvMyApprenticeNum;
    this.tvMyCreatTime = tvMyCreatTime;
    this.tvMyMaster = tvMyMaster;
    this.tvMyMasterNum = tvMyMasterNum;
    this.tvOffice = tvOffice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvWeekPrice = tvWeekPrice;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscipleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // through addView after inflation, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_disciple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscipleListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in alphabetical order of the field names, and the first failure ends the block;
    // if both btn_bind and tv_week_title were absent, only btn_bind would be named in the
    // exception.
    missingId: {
      id = R.id.btn_bind;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // btn_bind throws ClassCastException here instead of returning null and reaching the message
      // below.
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.img_my_disciple_help;
      ImageView imgMyDiscipleHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgMyDiscipleHelp == null) {
        break missingId;
      }

      id = R.id.img_my_master_photo;
      CircleImageView imgMyMasterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMyMasterPhoto == null) {
        break missingId;
      }

      id = R.id.ll_my_master_content;
      LinearLayout llMyMasterContent = ViewBindings.findChildViewById(rootView, id);
      if (llMyMasterContent == null) {
        break missingId;
      }

      id = R.id.ll_my_master_title;
      LinearLayout llMyMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMyMasterTitle == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.rel_month;
      RelativeLayout relMonth = ViewBindings.findChildViewById(rootView, id);
      if (relMonth == null) {
        break missingId;
      }

      id = R.id.rel_null_data;
      RelativeLayout relNullData = ViewBindings.findChildViewById(rootView, id);
      if (relNullData == null) {
        break missingId;
      }

      id = R.id.rel_total;
      RelativeLayout relTotal = ViewBindings.findChildViewById(rootView, id);
      if (relTotal == null) {
        break missingId;
      }

      id = R.id.rel_week;
      RelativeLayout relWeek = ViewBindings.findChildViewById(rootView, id);
      if (relWeek == null) {
        break missingId;
      }

      id = R.id.rv_my_apprentice_list;
      // The list and the refresh layout are found independently by their own ids; nothing here
      // checks that one lies inside the other.
      RecyclerView rvMyApprenticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyApprenticeList == null) {
        break missingId;
      }

      id = R.id.srl_fg_my_apprentice_list;
      SwipeRefreshLayout srlFgMyApprenticeList = ViewBindings.findChildViewById(rootView, id);
      if (srlFgMyApprenticeList == null) {
        break missingId;
      }

      // The remaining twelve lookups are all TextViews and follow the same pattern; adding a view
      // to the layout needs a new field, a constructor parameter and a step here, in matching
      // positions.
      id = R.id.tv_income_breakdown;
      TextView tvIncomeBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_apprentice_num;
      TextView tvMyApprenticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyApprenticeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_creat_time;
      TextView tvMyCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_my_master;
      TextView tvMyMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMaster == null) {
        break missingId;
      }

      id = R.id.tv_my_master_num;
      TextView tvMyMasterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMasterNum == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Only reached when all twenty-five lookups succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new DiscipleListBinding((LinearLayout) rootView, btnBind, imgBackPressed,
          imgMyDiscipleHelp, imgMyMasterPhoto, llMyMasterContent, llMyMasterTitle,
          relImgBackPressed, relMonth, relNullData, relTotal, relWeek, rvMyApprenticeList,
          srlFgMyApprenticeList, tvIncomeBreakdown, tvMonth, tvMonthPrice, tvMyApprenticeNum,
          tvMyCreatTime, tvMyMaster, tvMyMasterNum, tvOffice, tvTotalPrice, tvTotalTitle,
          tvWeekPrice, tvWeekTitle);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // exactly the missing view's entry, such as one ending in id/tv_office when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
