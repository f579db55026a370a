/*
 * Week-row version of the circle calendar painter, built on CalendarWeekView. It keeps the same
 * paints, radii, labels and strike-out as the month view, but each call gets only an x origin
 * because the whole view is one row, so every vertical position is measured from the view's top.
 */
package appui;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.belmeno.cloud.quickcleanserver.calendarview.CalendarWeekView;

import calendar.CalendarDay;

/**
 * 周日历部分
 * 
 */

public class CalendarWeekCircleView extends CalendarWeekView {

    //选中日期背景半径
    public int circleRadiusSmall;
    //选中日期背景半径(大)
    public int circleRadiusLarge;
    public Paint ringPaint = new Paint();
    public Paint strikePaint = new Paint();
    public int strikeInset;

    public CalendarWeekCircleView(Context context) {
        super(context);


        // Software layers let the BlurMaskFilter on these paints show; the last setLayerType call
        // leaves ringPaint as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, selectedPaint);
        selectedPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        setLayerType(View.LAYER_TYPE_SOFTWARE, schemePaint);
        schemePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        ringPaint.setAntiAlias(true);
        ringPaint.setColor(schemePaint.getColor());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp2px(context, 1));
        setLayerType(View.LAYER_TYPE_SOFTWARE, ringPaint);
        ringPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        strikePaint.setColor(0xff9f9f9f);
        strikePaint.setAntiAlias(true);
        strikePaint.setStrokeWidth(dp2px(context, 2));
        strikePaint.setFakeBoldText(true);
        strikeInset = dp2px(context, 18);
    }


    @Override
    public void onPreviewHook() {
        // Same sizing as the month view: the radii are min(itemWidth, itemHeight) divided by 6 and
        // by 5, then doubled, with integer division; a 90 px square cell gives 15*2 = 30 and 18*2
        // = 36.
        circleRadiusSmall = Math.min(itemWidth, itemHeight) / 6 * 2;
        circleRadiusLarge = Math.min(itemWidth, itemHeight) / 5 * 2;
        selectTextPaint.setTextSize(dp2px(getContext(), 17));
    }


    @Override
    public boolean drawCircleBackground(Canvas c, CalendarDay drawInfo, int xStart,
                                        boolean hasScheme) {
        int cx = xStart + itemWidth /2;
        // The vertical centre is half the item height because the row starts at y = 0.
        int cy =  itemHeight /2;
        c.drawCircle(cx, cy, circleRadiusSmall, this.selectedPaint);
        c.drawCircle(cx, cy, circleRadiusLarge, ringPaint);
        return true;
    }

    @Override
    public void drawDayContent(Canvas c, CalendarDay drawInfo, int xStart,
                               boolean hasScheme, boolean isSelected) {
        // No yStart is added: textBaseLine alone places the text in the single row, and it is then
        // raised 1 dp.
        float baselineY = textBaseLine - dp2px(getContext(), 1);
        int cx = itemWidth /2 + xStart;

        // Selected cells replace the number with 今 on today and 选 on other days, drawn with
        // selectTextPaint, whose size onPreviewHook sets to 17 dp.
        if (isSelected) {
            String text;
            if (!drawInfo.isCurrentDay()) {
                text = "选";
            } else {
                text = "今";
            }
            c.drawText(text, cx, baselineY, this.selectTextPaint);
        } else if (hasScheme) {
            Paint textPaint;
            String text;
            if (!drawInfo.isCurrentDay()) {
                text = String.valueOf(drawInfo.getDay());
            } else {
                text = "今";
            }

            // Days with a scheme in the current month use schemeTextPaint where the others use
            // currentMonthTextPaint.
            textPaint = (drawInfo.isCurrentDay())?currentDayTextPaint: (drawInfo.isCurrentMonth()) ?schemeTextPaint :otherMonthTextPaint;
            c.drawText(text, cx, baselineY, textPaint);

        } else {
            Paint textPaint;
            String text;
            if (!drawInfo.isCurrentDay()) {
                text = String.valueOf(drawInfo.getDay());
            } else {
                text = "今";
            }
            textPaint = (drawInfo.isCurrentDay())?currentDayTextPaint: (drawInfo.isCurrentMonth()) ?currentMonthTextPaint :otherMonthTextPaint;
            c.drawText(text, cx, baselineY, textPaint);
        }

        // 不可选的日期画一条斜线
        if (onCalendarIntercept(drawInfo)) {
            // The diagonal is in cell coordinates, with y running from strikeInset to itemHeight
            // minus strikeInset; the cell must be wider and taller than twice the inset (36 dp)
            // for the line to run top-left to bottom-right.
            c.drawLine(xStart + strikeInset, strikeInset, xStart + itemWidth - strikeInset,
                     itemHeight - strikeInset, strikePaint);
        }
    }

    public static int dp2px(Context c, float dp) {
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Left empty, so days with a scheme are marked only by schemeTextPaint on their number.
     */
    @Override
    public void drawScheme(Canvas c, CalendarDay drawInfo, int xStart) {
    }

}
