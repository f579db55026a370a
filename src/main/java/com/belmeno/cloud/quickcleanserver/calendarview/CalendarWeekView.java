/*
 * Fixes the base grid to the single row of the current week with single selection. Each drawing
 * hook is forwarded to the abstract methods declared here without y, which is always 0 because
 * every index in that row is below seven.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDay;

/**
 * 单选的周视图：只有一行，钩子不带 y
 */
public abstract class CalendarWeekView extends CalendarBaseView {
    public CalendarWeekView(Context context) {
        super(context, true, false);
    }

    public abstract boolean drawCircleBackground(Canvas c, CalendarDay drawInfo, int xStart,
            boolean hasScheme);

    public abstract void drawScheme(Canvas c, CalendarDay drawInfo, int xStart);

    public abstract void drawDayContent(Canvas c, CalendarDay drawInfo, int xStart,
            boolean hasScheme, boolean isSelected);

    @Override
    protected boolean paintSelected(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme) {
        // The result still decides whether the base view draws the day's mark after the
        // background.
        return drawCircleBackground(canvas, day, x, hasScheme);
    }

    @Override
    protected void paintScheme(Canvas canvas, CalendarDay day, int x, int y, boolean isSelected) {
        // The selection flag is dropped here, as is y.
        drawScheme(canvas, day, x);
    }

    @Override
    protected void paintText(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme,
            boolean isSelected) {
        drawDayContent(canvas, day, x, hasScheme, isSelected);
    }
}
