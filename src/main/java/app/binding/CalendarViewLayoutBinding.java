/*
 * Binds the calendar layout cv_layout_calendar_view, whose views are inflated straight into a
 * parent supplied by the caller rather than under a root of their own. That parent becomes the
 * binding's root. bind looks up the frame content, the line view, and the year, month and week
 * pagers beneath it, and throws for the first one that is absent. Only a two-argument inflate
 * exists, because the views always go into the given parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.calendarview.MonthViewPager;
import com.belmeno.cloud.quickcleanserver.calendarview.WeekViewPager;
import com.belmeno.cloud.quickcleanserver.calendarview.YearViewPager;

public final class CalendarViewLayoutBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the parent that was passed in, not a view taken
     * from the layout itself.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final View line;

    @NonNull
    public final YearViewPager yearPager;

    @NonNull
    public final MonthViewPager monthPager;

    @NonNull
    public final WeekViewPager weekPager;

    public CalendarViewLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameContent,
            @NonNull View line, @NonNull YearViewPager yearPager,
            @NonNull MonthViewPager monthPager, @NonNull WeekViewPager weekPager) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.line = line;
        this.yearPager = yearPager;
        this.monthPager = monthPager;
        this.weekPager = weekPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check fails fast, naming the parameter,
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent whenever parent is
        // non-null. bind is therefore given parent and finds those views among its descendants.
        inflater.inflate(R.layout.cv_layout_calendar_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CalendarViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first missing view in this order is the one reported, because each failed lookup
            // breaks out with id still set to the ID it searched for.
            id = R.id.frameContent;
            FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The YearViewPager is found under R.id.selectLayout, so that ID name is the one
            // reported if this view is missing.
            id = R.id.selectLayout;
            YearViewPager yearPager = ViewBindings.findChildViewById(rootView, id);
            if (yearPager == null) {
                break missingId;
            }

            id = R.id.vp_month;
            MonthViewPager monthPager = ViewBindings.findChildViewById(rootView, id);
            if (monthPager == null) {
                break missingId;
            }

            id = R.id.vp_week;
            WeekViewPager weekPager = ViewBindings.findChildViewById(rootView, id);
            if (weekPager == null) {
                break missingId;
            }

            return new CalendarViewLayoutBinding(rootView, frameContent, line, yearPager,
                    monthPager, weekPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
