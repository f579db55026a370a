/*
 * Draws one day cell of a single week row with the same ring, band and text rules as the month
 * view, but with no y parameter, so vertical positions are measured from the view's top. radius
 * comes from onPreviewHook, which must run before the draw methods.
 */
package appui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import calendar.CalendarDay;

/**
 * 自定义周日历视图
 */
public class RingWeekView extends com.belmeno.cloud.quickcleanserver.calendarview.RangeWeekBaseView {
    public int radius;

    public RingWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Integer maths: a 90 by 120 cell gives 90 / 5 * 2 = 36.
        radius = Math.min(itemWidth, itemHeight) / 5 * 2;
        // STROKE on schemePaint makes the scheme mark a ring rather than a disc.
        schemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme) {
        int cx = x + itemWidth / 2;
        int cy = itemHeight / 2;
        canvas.drawCircle(cx, cy, radius, schemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        // The band is the circle's height, centred at half the item height.
        int top = itemHeight / 2 - radius;
        int bottom = itemHeight / 2 + radius;
        int cx = x + itemWidth / 2;
        int cy = itemHeight / 2;
        // With both neighbours selected the whole cell is filled; with only the previous one, the
        // left half plus a round end.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, top, x + itemWidth, bottom, selectedPaint);
            } else { // 最后一个，【圆角】
                canvas.drawRect(x, top, x + itemWidth / 2, bottom, selectedPaint);
                canvas.drawCircle(x + itemWidth / 2, cy, radius, selectedPaint);
            }
        } else {
            // With only the next one selected the right half is added; with neither, the circle
            // alone marks the day.
            if (isSelectedNext) {
                canvas.drawRect(x + itemWidth / 2, top, x + itemWidth, bottom, selectedPaint);
            }
            canvas.drawCircle(cx, cy, radius, selectedPaint);
        }
        return false;
    }


    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        // textBaseLine is the baseline with no offset added.
        float baselineY = textBaseLine;
        int cx = x + itemWidth / 2;
        boolean isInRange = isInRange(calendar);  // 当前月份显示范围之内
        boolean isEnable = !onCalendarIntercept(calendar);   // 可选日期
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
