/*
 * Fixes the base grid to a whole month with single selection and passes each drawing hook straight
 * on to the abstract methods declared here, along with the cell's x and y.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDay;

/**
 * 单选的月视图
 */
public abstract class CalendarDecoratorBase extends CalendarBaseView {
    public CalendarDecoratorBase(Context context) {
        super(context, false, false);
    }

    public abstract boolean drawCircleBackground(Canvas c, CalendarDay drawInfo, int xStart,
            int yStart, boolean hasScheme);

    public abstract void drawScheme(Canvas c, CalendarDay drawInfo, int xStart, int yStart);

    public abstract void drawDayContent(Canvas c, CalendarDay drawInfo, int xStart, int yStart,
            boolean hasScheme, boolean isSelected);

    @Override
    protected boolean paintSelected(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme) {
        // The result still decides whether the base view then draws the day's mark.
        return drawCircleBackground(canvas, day, x, y, hasScheme);
    }

    @Override
    protected void paintScheme(Canvas canvas, CalendarDay day, int x, int y, boolean isSelected) {
        // The selection flag the base view supplies is not passed on, so drawScheme cannot tell
        // selected cells apart.
        drawScheme(canvas, day, x, y);
    }

    @Override
    protected void paintText(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme,
            boolean isSelected) {
        drawDayContent(canvas, day, x, y, hasScheme, isSelected);
    }
}
