/*
 * Gives typed references to the views of R.layout.activity_single. The root is a LinearLayout,
 * with ten required children that include the project's own CalendarLayout, CalendarView and
 * GroupRecyclerView types. inflate creates the tree and passes its root to bind. bind checks each
 * child by ID in order and builds the binding, or throws an exception naming the first one
 * missing. Fields are final, so a binding is fixed once built.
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

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.calendarview.CalendarLayout;
import com.belmeno.cloud.quickcleanserver.calendarview.CalendarView;
import com.belmeno.cloud.quickcleanserver.order.GroupRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names follow the layout's IDs directly, for example rlTool from R.id.rl_tool and
 * tvCurrentDay from R.id.tv_current_day.
 */
public final class ActivitySingleBinding implements ViewBinding {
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
     * The last four parameters are all TextViews, and bind passes them in this order. Reordering
     * here without changing bind would bind the day, lunar, month-day and year views to the wrong
     * fields, with no compile error.
     */
    public ActivitySingleBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView, @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar, @NonNull GroupRecyclerView recyclerView, @NonNull RelativeLayout rlTool, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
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

    @NonNull
    public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false in this call so the returned view is the layout's LinearLayout
        // root, not the parent. Attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_single, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater drops the root's layout_ attributes until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySingleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If any lookup below returns null, control falls
        // through to the throw with that ID.
        int id = R.id.calendarLayout;
        CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, R.id.calendarLayout);
        if (calendarLayout != null) {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
            if (calendarView != null) {
                id = R.id.fl_current;
                FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, R.id.fl_current);
                if (flCurrent != null) {
                    id = R.id.ib_calendar;
                    ImageView ibCalendar = ViewBindings.findChildViewById(rootView, R.id.ib_calendar);
                    if (ibCalendar != null) {
                        id = R.id.recyclerView;
                        // The view at R.id.recyclerView must be a GroupRecyclerView or a subclass.
                        // A plain RecyclerView there would fail this assignment with a
                        // ClassCastException.
                        GroupRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.rl_tool;
                            RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, R.id.rl_tool);
                            if (rlTool != null) {
                                id = R.id.tv_current_day;
                                TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, R.id.tv_current_day);
                                if (tvCurrentDay != null) {
                                    id = R.id.tv_lunar;
                                    TextView tvLunar = ViewBindings.findChildViewById(rootView, R.id.tv_lunar);
                                    if (tvLunar != null) {
                                        id = R.id.tv_month_day;
                                        TextView tvMonthDay = ViewBindings.findChildViewById(rootView, R.id.tv_month_day);
                                        if (tvMonthDay != null) {
                                            id = R.id.tv_year;
                                            TextView tvYear = ViewBindings.findChildViewById(rootView, R.id.tv_year);
                                            if (tvYear != null) {
                                                // The inflated root must be a LinearLayout, because
                                                // getRoot promises that type.
                                                return new ActivitySingleBinding((LinearLayout) rootView, calendarLayout, calendarView, flCurrent, ibCalendar, recyclerView, rlTool, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first five lookups succeed and rl_tool is missing, id equals
        // R.id.rl_tool and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
