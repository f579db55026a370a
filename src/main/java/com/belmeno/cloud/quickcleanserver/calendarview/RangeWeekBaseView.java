/*
 * Fixes the base grid to the single row of the current week with range selection and forwards each
 * hook without y, which is always 0 in that row.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDay;

/**
 * 范围选择的周视图：只有一行，钩子不带 y
 */
public abstract class RangeWeekBaseView extends CalendarBaseView {
    public RangeWeekBaseView(Context context) {
        super(context, true, true);
    }

    public abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x,
            boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, boolean isSelected);

    public abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme,
            boolean isSelected);

    @Override
    protected boolean paintSelected(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme) {
        // Only selected days reach here. A day after the start has its previous day in the range,
        // and a day before the end has its next day in it. With start Monday and end Wednesday,
        // Tuesday gets true/true and the two ends get one false each.
        return onDrawSelected(canvas, day, x, hasScheme, day.compareTo(selectedStart) > 0,
                selectedEnd != null && day.compareTo(selectedEnd) < 0);
    }

    @Override
    protected void paintScheme(Canvas canvas, CalendarDay day, int x, int y, boolean isSelected) {
        onDrawScheme(canvas, day, x, isSelected);
    }

    @Override
    protected void paintText(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme,
            boolean isSelected) {
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
