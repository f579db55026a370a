/*
 * Gives typed, final references to the root LinearLayout and the eleven child views of the
 * activity_multi layout, so callers reach them without their own id lookups. Both inflate
 * overloads inflate that layout and end in bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up each child id in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first id it failed to find.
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

public final class ActivityMultiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final FrameLayout flCurrent;

    /**
     * Bound from R.id.ib_calendar; several field names differ from their ids (iv_clear, rl_tool,
     * fl_current, the tv_ ids), so trace a field to the layout by the id used in bind.
     */
    @NonNull
    public final ImageView calendarButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final GroupRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout toolLayout;

    @NonNull
    public final TextView currentDayText;

    @NonNull
    public final TextView lunarText;

    @NonNull
    public final TextView monthDayText;

    @NonNull
    public final TextView yearText;

    public ActivityMultiBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
            @NonNull FrameLayout flCurrent, @NonNull ImageView calendarButton,
            @NonNull ImageView clearButton, @NonNull GroupRecyclerView recyclerView,
            @NonNull RelativeLayout toolLayout, @NonNull TextView currentDayText,
            @NonNull TextView lunarText, @NonNull TextView monthDayText, @NonNull TextView yearText) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.flCurrent = flCurrent;
        this.calendarButton = calendarButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.toolLayout = toolLayout;
        this.currentDayText = currentDayText;
        this.lunarText = lunarText;
        this.monthDayText = monthDayText;
        this.yearText = yearText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent, when given, only supplies layout params, and
        // attaching is done by hand below so that bind receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_multi, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so in that case parent must be non-null or
            // addView fails with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id not found.
        // Lookups run in field order, so if both calendarView and recyclerView are absent, only
        // calendarView is reported.
        missingId: {
            id = R.id.calendarLayout;
            // The result is cast to the variable's type; a view of another class under this id
            // throws ClassCastException instead of taking the missing-id path.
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
            ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
            if (calendarButton == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            GroupRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_tool;
            RelativeLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolLayout == null) {
                break missingId;
            }

            id = R.id.tv_current_day;
            TextView currentDayText = ViewBindings.findChildViewById(rootView, id);
            if (currentDayText == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView lunarText = ViewBindings.findChildViewById(rootView, id);
            if (lunarText == null) {
                break missingId;
            }

            id = R.id.tv_month_day;
            TextView monthDayText = ViewBindings.findChildViewById(rootView, id);
            if (monthDayText == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            // The root cast runs only after all eleven children are found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityMultiBinding((LinearLayout) rootView, calendarLayout, calendarView,
                    flCurrent, calendarButton, clearButton, recyclerView, toolLayout,
                    currentDayText, lunarText, monthDayText, yearText);
        }
        // getResourceName expands the int id into its full resource name (package, type and entry)
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
