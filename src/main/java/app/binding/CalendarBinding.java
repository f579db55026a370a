/*
 * Gives typed access to the views of the activity_text layout, whose top view is a LinearLayout.
 * Either inflate overload builds the view tree and passes it to bind. Bind finds ten required
 * children by ID in a fixed order and hands them, with the root, to the constructor, and getRoot
 * returns that root. Bind only returns a binding when every child is found; otherwise it throws
 * and names the first missing ID, so callers can read each field without a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.calendarview.CalendarLayout;
import com.belmeno.cloud.quickcleanserver.calendarview.CalendarView;
import com.belmeno.cloud.quickcleanserver.order.GroupRecyclerView;

/**
 * 日历
 */

public final class CalendarBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout. getRoot returns it so the
   * whole tree can be placed on screen as one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final GroupRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the views exactly as given, without checking them. The non-null guarantee comes from
   * bind, which rejects any missing child before it calls this constructor.
   */
  public CalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull FrameLayout flCurrent,
      @NonNull ImageView ibCalendar, @NonNull GroupRecyclerView recyclerView,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can build the
    // root's layout params from the parent without adding the root to it. The add is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches. A null result breaks out of this labelled block to
    // the throw below, and no later ID is searched. For example, if calendarLayout is found but
    // calendarView is not, the block exits with id still holding R.id.calendarView.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GroupRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the bound view itself to be
      // a LinearLayout; otherwise a ClassCastException is thrown here.
      return new CalendarBinding((LinearLayout) rootView, calendarLayout, calendarView, flCurrent,
          ibCalendar, recyclerView, rlTool, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
    }
    // getResourceName turns the int ID into its full name, such as <package>:id/calendarView, so
    // the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
