/*
 * Lays out a grid of days, seven per row starting on Sunday, either for the current week or for
 * every week that touches the current month. Each cell is drawn through three abstract hooks that
 * subclasses implement. The constructor builds the day list once, onMeasure derives the cell size
 * from the width, and onDraw walks the list in order. For each cell it paints the selection, then
 * the mark, then the text. A finger lifting maps to a cell and updates selectedStart and
 * selectedEnd, which isSelected and the subclasses read on the next draw.
 */
package com.belmeno.cloud.quickcleanserver.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import calendar.CalendarDay;

/**
 * 月视图和周视图共用的部分：排出本月（或本周）的日期，每行七天从周日起，每一格交给子类的钩子去画；
 * 点一下选中日期，范围选择时第二下选中终点
 */
public abstract class CalendarBaseView extends View {
    /**
     * Cell size in px, set in onMeasure; it is zero before the first measure, and onTouchEvent
     * checks that before dividing by it.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Baseline y inside a cell that centres the text vertically, computed in onMeasure.
     */
    public float textBaseLine;
    public Paint schemePaint;
    public Paint selectedPaint;
    public Paint selectTextPaint;
    public Paint schemeTextPaint;
    public Paint otherMonthTextPaint;
    public Paint currentDayTextPaint;
    public Paint currentMonthTextPaint;

    public final List<CalendarDay> days = new ArrayList<>();
    // 有标记的日期
    public final Set<CalendarDay> schemes = new HashSet<>();
    // 单选时只有 selectedStart；范围选择时 selectedEnd 为终点，未选终点时为 null
    public CalendarDay selectedStart;
    public CalendarDay selectedEnd;
    /**
     * Fixed at construction; when true, a second tap later than the start becomes the end of a
     * range.
     */
    public final boolean rangeMode;

    public CalendarBaseView(Context context, boolean week, boolean rangeMode) {
        super(context);
        this.rangeMode = rangeMode;
        // 15sp converted to px, shared by every cell paint.
        float textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        schemePaint = paint(0xFF3DB64D, textSize);
        selectedPaint = paint(0xFF3DB64D, textSize);
        selectTextPaint = paint(0xFFFFFFFF, textSize);
        schemeTextPaint = paint(0xFF3DB64D, textSize);
        otherMonthTextPaint = paint(0xFFCCCCCC, textSize);
        currentDayTextPaint = paint(0xFFFF5A5A, textSize);
        currentMonthTextPaint = paint(0xFF333333, textSize);

        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        // Works on a copy so that today keeps its value for the currentDay test below.
        Calendar c = (Calendar) today.clone();
        if (!week) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        // Steps back to the Sunday on or before c. If the 1st is a Wednesday (DAY_OF_WEEK 4),
        // adding 1 - 4 = -3 days lands on the Sunday before, which may fall in the previous month.
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        // 月视图排到本月最后一天所在的那一周
        do {
            // Each pass adds one full row, so days.size() is always a multiple of seven. A week
            // view stops after one row; a month view stops once a row ends outside the month. A
            // 31-day month starting on a Wednesday gives five rows, 35 days.
            for (int i = 0; i < 7; i++) {
                CalendarDay day = new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DAY_OF_MONTH));
                // Cells from the neighbouring months get currentMonth false.
                day.currentMonth = c.get(Calendar.MONTH) == month;
                // Day of year and year together identify today, so the same date in another year
                // does not match.
                day.currentDay = c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                        && c.get(Calendar.YEAR) == today.get(Calendar.YEAR);
                days.add(day);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (!week && c.get(Calendar.MONTH) == month);
    }

    /**
     * Anti-aliased and centred horizontally, so a subclass draws each day's text at the cell's
     * middle x.
     */
    private static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * 每次绘制前调用，此时格子大小已定
     */
    public void onPreviewHook() {
    }

    /**
     * 返回 true 的日期不可选
     */
    public boolean onCalendarIntercept(CalendarDay day) {
        return false;
    }

    /**
     * 日期在可选范围之内；本视图不设范围
     */
    public boolean isInRange(CalendarDay day) {
        return true;
    }

    /**
     * With no end, only the start day matches; with an end, every day from start to end inclusive
     * matches.
     */
    public boolean isSelected(CalendarDay day) {
        if (selectedStart == null) {
            return false;
        }
        return selectedEnd == null ? day.equals(selectedStart)
                : day.compareTo(selectedStart) >= 0 && day.compareTo(selectedEnd) <= 0;
    }

    // 选中的一天：返回 false 时不再画它的标记
    protected abstract boolean paintSelected(Canvas canvas, CalendarDay day, int x, int y,
            boolean hasScheme);

    protected abstract void paintScheme(Canvas canvas, CalendarDay day, int x, int y, boolean isSelected);

    protected abstract void paintText(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme,
            boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder: a width of 1080 gives cells 154 px wide with 2 px
        // spare at the right edge.
        itemWidth = width / 7;
        itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = currentMonthTextPaint.getFontMetrics();
        // Ascent is negative, so this puts the baseline half the text height below the middle. A
        // 168 px cell with ascent -40 and descent 10 gives 84 + 15 = 99.
        textBaseLine = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        // Rows times cell height, so 35 days give five rows.
        setMeasuredDimension(width, itemHeight * days.size() / 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            CalendarDay day = days.get(i);
            int x = i % 7 * itemWidth;
            int y = i / 7 * itemHeight;
            boolean selected = isSelected(day);
            boolean hasScheme = schemes.contains(day);
            // The mark is drawn unless the cell is selected and paintSelected returns false; the
            // text always comes last so it sits on top.
            boolean drawScheme = hasScheme;
            if (selected) {
                drawScheme &= paintSelected(canvas, day, x, y, hasScheme);
            }
            if (drawScheme) {
                paintScheme(canvas, day, x, y, selected);
            }
            paintText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when the finger lifts; returning true for every event keeps the rest of the
        // gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0) {
            int column = (int) event.getX() / itemWidth;
            int index = (int) event.getY() / itemHeight * 7 + column;
            // A column of 7 comes from the spare px at the right edge and is rejected here, as are
            // taps below the last row and days the subclass intercepts.
            if (column < 7 && index < days.size() && !onCalendarIntercept(days.get(index))) {
                CalendarDay day = days.get(index);
                // In range mode, a tap later than a start that has no end closes the range. Any
                // other tap starts a new selection, including an earlier day or a tap after a
                // complete range.
                if (rangeMode && selectedStart != null && selectedEnd == null
                        && day.compareTo(selectedStart) > 0) {
                    selectedEnd = day;
                } else {
                    selectedStart = day;
                    selectedEnd = null;
                }
                invalidate();
            }
        }
        return true;
    }
}
