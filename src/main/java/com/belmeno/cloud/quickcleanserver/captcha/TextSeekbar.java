/*
 * SeekBar that paints a centred grey hint over itself while progress is 0, both before the slider
 * first moves and after it is reset.
 */
package com.belmeno.cloud.quickcleanserver.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The captcha's slider: a SeekBar whose track shows the hint until it is moved.
 */
public class TextSeekbar extends SeekBar {

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xff666666);
        // 14sp converted to px.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The hint is drawn after the bar itself so it lies over the track.
        super.onDraw(canvas);
        if (getProgress() == 0) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting ascent and descent centres the text vertically
            // around half the view's height.
            canvas.drawText("向右拖动滑块完成拼图", getWidth() / 2f, (getHeight() - metrics.ascent - metrics.descent) / 2f, textPaint);
        }
    }
}
