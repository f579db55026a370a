/*
 * Draws one day cell of a month grid: a stroked ring marks a scheme day, a selected range becomes
 * a band with round ends, and the day number gets a colour chosen by state. radius is set in
 * onPreviewHook and read by both draw methods, so the hook must run first.
 */
package appui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import calendar.CalendarDay;

/**
 * 自定义日期选择器
 */
public class RingDayView extends com.belmeno.cloud.quickcleanserver.calendarview.RangeMonthBaseView {
    public int radius;

    public RingDayView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Two fifths of the shorter side, in integer steps: a 100 by 80 cell gives 80 / 5 * 2 =
        // 32.
        radius = Math.min(itemWidth, itemHeight) / 5 * 2;
        schemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
        int cx = x + itemWidth / 2;
        int cy = y + itemHeight / 2;
        canvas.drawCircle(cx, cy, radius, schemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int top = y + itemHeight / 2 - radius;
        int bottom = y + itemHeight / 2 + radius;
        int cx = x + itemWidth / 2;
        int cy = y + itemHeight / 2;
        // Inner days fill the whole cell; the last day fills the left half and adds a circle for a
        // round right end.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, top, x + itemWidth, bottom, selectedPaint);
            } else { // 最后一个，【圆角】
                canvas.drawRect(x, top, x + itemWidth / 2, bottom, selectedPaint);
                canvas.drawCircle(x + itemWidth / 2, cy, radius, selectedPaint);
            }
        } else {
            // The first day fills the right half toward the next day; a lone selected day is only
            // the circle.
            if (isSelectedNext) {
                canvas.drawRect(x + itemWidth / 2, top, x + itemWidth, bottom, selectedPaint);
            }
            canvas.drawCircle(cx, cy, radius, selectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + textBaseLine;
        int cx = x + itemWidth / 2;
        boolean isInRange = isInRange(calendar);  // 当前月份显示范围之内
        boolean isEnable = !onCalendarIntercept(calendar);   // 可选日期
        // Order: selected, then today, then the scheme or month colour only for current-month,
        // in-range, non-intercepted days; all others get otherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, selectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? currentDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? schemeTextPaint : otherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? currentDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? currentMonthTextPaint : otherMonthTextPaint);
        }
    }
}
