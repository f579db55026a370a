/*
 * Fixes the base grid to a whole month with range selection and forwards each drawing hook with
 * the cell's x and y. A selected cell also gets two flags saying whether the day before it and the
 * day after it are inside the range.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDay;

/**
 * 范围选择的月视图：子类按前后两天是否也选中，把选中的日期连成一段
 */
public abstract class RangeMonthBaseView extends CalendarBaseView {
    public RangeMonthBaseView(Context context) {
        super(context, false, true);
    }

    public abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y,
            boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y,
            boolean isSelected);

    public abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y,
            boolean hasScheme, boolean isSelected);

    @Override
    protected boolean paintSelected(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme) {
        // Only selected days reach here, so selectedStart is set. A day later than the start has
        // its previous day selected, and a day earlier than the end has its next day selected.
        // With start 3 and end 5: day 3 gets false/true, day 4 true/true, day 5 true/false; a lone
        // start gets false/false.
        return onDrawSelected(canvas, day, x, y, hasScheme, day.compareTo(selectedStart) > 0,
                selectedEnd != null && day.compareTo(selectedEnd) < 0);
    }

    @Override
    protected void paintScheme(Canvas canvas, CalendarDay day, int x, int y, boolean isSelected) {
        onDrawScheme(canvas, day, x, y, isSelected);
    }

    @Override
    protected void paintText(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme,
            boolean isSelected) {
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }
}
