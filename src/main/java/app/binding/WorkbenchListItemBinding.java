/*
 * Binds one row view built from the list_workbench_list_item layout to fields for its twenty-six
 * required children plus the root. inflate creates the row, adds it to a parent only when asked,
 * then passes the root to bind; bind may also be called directly on a row inflated elsewhere. bind
 * looks up every child by ID under the root in a fixed order and builds the instance only if all
 * are found; otherwise it throws and no binding exists. The fields are final, so one binding stays
 * tied to the one view tree it was made from.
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

/**
 * Implements ViewBinding, whose getRoot gives callers the row's top view to place into a parent.
 */
public final class WorkbenchListItemBinding implements ViewBinding {
  /**
   * Top view of the row; bind casts the root it receives to LinearLayout, so a root of any other
   * type makes binding fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five LinearLayout fields are containers inside the row; bind finds each of them and every
   * TextView below directly from the root, not through these containers, so any of them can sit at
   * any depth.
   */
  @NonNull
  public final LinearLayout linWorkBenchTimeLayout;

  @NonNull
  public final LinearLayout linWorkBenchTimeLayoutContent;

  @NonNull
  public final LinearLayout linWorkbenchLayout;

  @NonNull
  public final LinearLayout linWorkbenchServiceTime;

  @NonNull
  public final LinearLayout linWorkbenchType;

  /**
   * The TextView fields follow; several come in pairs whose IDs differ only by a _text suffix,
   * such as tv_workbench_address and tv_workbench_address_text, and each member of a pair is a
   * separate required view.
   */
  @NonNull
  public final TextView tvListOrderFromItemHours;

  @NonNull
  public final TextView tvListWorkbenchItemDistance;

  @NonNull
  public final TextView tvListWorkbenchItemIncome;

  @NonNull
  public final TextView tvListWorkbenchItemTime;

  @NonNull
  public final TextView tvWorkbenchAddress;

  @NonNull
  public final TextView tvWorkbenchAddressText;

  @NonNull
  public final TextView tvWorkbenchIncome;

  @NonNull
  public final TextView tvWorkbenchIncomeText;

  @NonNull
  public final TextView tvWorkbenchIncomeYuan;

  @NonNull
  public final TextView tvWorkbenchItemType;

  @NonNull
  public final TextView tvWorkbenchServiceTime;

  @NonNull
  public final TextView tvWorkbenchServiceTimeText;

  @NonNull
  public final TextView tvWorkbenchServiceType;

  @NonNull
  public final TextView tvWorkbenchServiceTypeText;

  @NonNull
  public final TextView tvWorkbenchType;

  @NonNull
  public final TextView tvWorkbenchTypeText;

  /**
   * The Hours and Mines views each have their own _text companion as well, so this group needs
   * five separate IDs in the layout, all of them required.
   */
  @NonNull
  public final TextView tvWorkbenchUseTime;

  @NonNull
  public final TextView tvWorkbenchUseTimeHours;

  @NonNull
  public final TextView tvWorkbenchUseTimeHoursText;

  @NonNull
  public final TextView tvWorkbenchUseTimeMines;

  @NonNull
  public final TextView tvWorkbenchUseTimeMinesText;

  /**
   * Takes the root followed by every child in the same order as the fields; all are stored as
   * given with no checks, so only instances from bind are sure to hold views that were actually
   * found.
   */
  public WorkbenchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linWorkBenchTimeLayout,
      @NonNull LinearLayout linWorkBenchTimeLayoutContent,
      @NonNull LinearLayout linWorkbenchLayout, @NonNull LinearLayout linWorkbenchServiceTime,
      @NonNull LinearLayout linWorkbenchType, @NonNull TextView tvListOrderFromItemHours,
      @NonNull TextView tvListWorkbenchItemDistance, @NonNull TextView tvListWorkbenchItemIncome,
      @NonNull TextView tvListWorkbenchItemTime, @NonNull TextView tvWorkbenchAddress,
      @NonNull TextView tvWorkbenchAddressText, @NonNull TextView tvWorkbenchIncome,
      @NonNull TextView tvWorkbenchIncomeText, @NonNull TextView tvWorkbenchIncomeYuan,
      @NonNull TextView tvWorkbenchItemType, @NonNull TextView tvWorkbenchServiceTime,
      @NonNull TextView tvWorkbenchServiceTimeText, @NonNull TextView tvWorkbenchServiceType,
      @NonNull TextView tvWorkbenchServiceTypeText, @NonNull TextView tvWorkbenchType,
      @NonNull TextView tvWorkbenchTypeText, @NonNull TextView tvWorkbenchUseTime,
      @NonNull TextView tvWorkbenchUseTimeHours, @NonNull TextView tvWorkbenchUseTimeHoursText,
      @NonNull TextView tvWorkbenchUseTimeMines, @NonNull TextView tvWorkbenchUseTimeMinesText) {
    this.rootView = rootView;
    this.linWorkBenchTimeLayout = linWorkBenchTimeLayout;
    this.linWorkBenchTimeLayoutContent = linWorkBenchTimeLayoutContent;
    this.linWorkbenchLayout = linWorkbenchLayout;
    this.linWorkbenchServiceTime = linWorkbenchServiceTime;
    this.linWorkbenchType = linWorkbenchType;
    this.tvListOrderFromItemHours = tvListOrderFromItemHours;
    this.tvListWorkbenchItemDistance = tvListWorkbenchItemDistance;
    this.tvListWorkbenchItemIncome = tvListWorkbenchItemIncome;
    this.tvListWorkbenchItemTime = tvListWorkbenchItemTime;
    this.tvWorkbenchAddress = tvWorkbenchAddress;
    this.tvWorkbenchAddressText = tvWorkbenchAddressText;
    this.tvWorkbenchIncome = tvWorkbenchIncome;
    this.tvWorkbenchIncomeText = tvWorkbenchIncomeText;
    this.tvWorkbenchIncomeYuan = tvWorkbenchIncomeYuan;
    this.tvWorkbenchItemType = tvWorkbenchItemType;
    this.tvWorkbenchServiceTime = tvWorkbenchServiceTime;
    this.tvWorkbenchServiceTimeText = tvWorkbenchServiceTimeText;
    this.tvWorkbenchServiceType = tvWorkbenchServiceType;
    this.tvWorkbenchServiceTypeText = tvWorkbenchServiceTypeText;
    this.tvWorkbenchType = tvWorkbenchType;
    this.tvWorkbenchTypeText = tvWorkbenchTypeText;
    this.tvWorkbenchUseTime = tvWorkbenchUseTime;
    this.tvWorkbenchUseTimeHours = tvWorkbenchUseTimeHours;
    this.tvWorkbenchUseTimeHoursText = tvWorkbenchUseTimeHoursText;
    this.tvWorkbenchUseTimeMines = tvWorkbenchUseTimeMines;
    this.tvWorkbenchUseTimeMinesText = tvWorkbenchUseTimeMinesText;
  }

  /**
   * Returns the same LinearLayout passed as rootView, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a row not yet placed anywhere: no parent is given, nothing is attached, and the
   * inflater has no parent from which to build layout parameters.
   */
  @NonNull
  public static WorkbenchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates and binds a row. The inflater is given parent but told not to attach, so it can derive
   * layout parameters for the root from that parent while leaving placement to this method.
   */
  @NonNull
  public static WorkbenchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout resource that defines the row; every ID looked up in bind must be present in it, or
    // binding fails at run time.
    View root = inflater.inflate(R.layout.list_workbench_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the row is
    // bound only after being added, so a failed lookup still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding for an existing row root. Lookups run in the order of the fields, and the
   * first ID that cannot be found decides the exception message.
   */
  @NonNull
  public static WorkbenchListItemBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the block and is reported.
    int id;
    // The labeled block gives every lookup a single exit: a break jumps past the return to the
    // error path, with id still holding the ID just tried.
    missingId: {
      // Each lookup searches the root's descendants by ID and yields null when none matches; a
      // view with the right ID but a different class would instead fail with a ClassCastException
      // on assignment.
      id = R.id.lin_work_bench_time_layout;
      LinearLayout linWorkBenchTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (linWorkBenchTimeLayout == null) {
        break missingId;
      }

      id = R.id.lin_work_bench_time_layout_content;
      LinearLayout linWorkBenchTimeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linWorkBenchTimeLayoutContent == null) {
        break missingId;
      }

      id = R.id.lin_workbench_layout;
      LinearLayout linWorkbenchLayout = ViewBindings.findChildViewById(rootView, id);
      if (linWorkbenchLayout == null) {
        break missingId;
      }

      id = R.id.lin_workbench_service_time;
      LinearLayout linWorkbenchServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (linWorkbenchServiceTime == null) {
        break missingId;
      }

      id = R.id.lin_workbench_type;
      LinearLayout linWorkbenchType = ViewBindings.findChildViewById(rootView, id);
      if (linWorkbenchType == null) {
        break missingId;
      }

      // From here the lookups are TextViews; a row missing, say, both
      // tv_list_order_from_item_hours and tv_workbench_address reports only the first, because the
      // block is left at the first null.
      id = R.id.tv_list_order_from_item_hours;
      TextView tvListOrderFromItemHours = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderFromItemHours == null) {
        break missingId;
      }

      id = R.id.tv_list_workbench_item_distance;
      TextView tvListWorkbenchItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvListWorkbenchItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_list_workbench_item_income;
      TextView tvListWorkbenchItemIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvListWorkbenchItemIncome == null) {
        break missingId;
      }

      id = R.id.tv_list_workbench_item_time;
      TextView tvListWorkbenchItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListWorkbenchItemTime == null) {
        break missingId;
      }

      id = R.id.tv_workbench_address;
      TextView tvWorkbenchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchAddress == null) {
        break missingId;
      }

      id = R.id.tv_workbench_address_text;
      TextView tvWorkbenchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchAddressText == null) {
        break missingId;
      }

      id = R.id.tv_workbench_income;
      TextView tvWorkbenchIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchIncome == null) {
        break missingId;
      }

      id = R.id.tv_workbench_income_text;
      TextView tvWorkbenchIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_workbench_income_yuan;
      TextView tvWorkbenchIncomeYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchIncomeYuan == null) {
        break missingId;
      }

      id = R.id.tv_workbench_item_type;
      TextView tvWorkbenchItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchItemType == null) {
        break missingId;
      }

      id = R.id.tv_workbench_service_time;
      TextView tvWorkbenchServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_workbench_service_time_text;
      TextView tvWorkbenchServiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchServiceTimeText == null) {
        break missingId;
      }

      id = R.id.tv_workbench_service_type;
      TextView tvWorkbenchServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchServiceType == null) {
        break missingId;
      }

      id = R.id.tv_workbench_service_type_text;
      TextView tvWorkbenchServiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchServiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_workbench_type;
      TextView tvWorkbenchType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchType == null) {
        break missingId;
      }

      id = R.id.tv_workbench_type_text;
      TextView tvWorkbenchTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchTypeText == null) {
        break missingId;
      }

      id = R.id.tv_workbench_use_time;
      TextView tvWorkbenchUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchUseTime == null) {
        break missingId;
      }

      id = R.id.tv_workbench_use_time_hours;
      TextView tvWorkbenchUseTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchUseTimeHours == null) {
        break missingId;
      }

      id = R.id.tv_workbench_use_time_hours_text;
      TextView tvWorkbenchUseTimeHoursText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchUseTimeHoursText == null) {
        break missingId;
      }

      id = R.id.tv_workbench_use_time_mines;
      TextView tvWorkbenchUseTimeMines = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchUseTimeMines == null) {
        break missingId;
      }

      // Last lookup: only when this succeeds, after all twenty-six children, is the return below
      // reached.
      id = R.id.tv_workbench_use_time_mines_text;
      TextView tvWorkbenchUseTimeMinesText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchUseTimeMinesText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many share a type, swapping two
      // in this list would still compile and put the wrong view in a field.
      return new WorkbenchListItemBinding((LinearLayout) rootView, linWorkBenchTimeLayout,
          linWorkBenchTimeLayoutContent, linWorkbenchLayout, linWorkbenchServiceTime,
          linWorkbenchType, tvListOrderFromItemHours, tvListWorkbenchItemDistance,
          tvListWorkbenchItemIncome, tvListWorkbenchItemTime, tvWorkbenchAddress,
          tvWorkbenchAddressText, tvWorkbenchIncome, tvWorkbenchIncomeText, tvWorkbenchIncomeYuan,
          tvWorkbenchItemType, tvWorkbenchServiceTime, tvWorkbenchServiceTimeText,
          tvWorkbenchServiceType, tvWorkbenchServiceTypeText, tvWorkbenchType, tvWorkbenchTypeText,
          tvWorkbenchUseTime, tvWorkbenchUseTimeHours, tvWorkbenchUseTimeHoursText,
          tvWorkbenchUseTimeMines, tvWorkbenchUseTimeMinesText);
    }
    // Only reached by a break out of the block. getResourceName turns the numeric ID into its
    // package:type/name form so the message shows the id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it escapes through inflate to its caller without being
    // declared, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
