/*
 * Draws a ring whose gap grows clockwise from the top over one minute, around an HH:MM label cut
 * from workTime, which holds HH:MM:SS. startCountdown runs a 60-second animator from 0 to 100
 * whose value sets sweepAngle. Each end that is not caused by a cancel calls the listener, adds 60
 * s to workTime and starts the animator again, so the minutes repeat until it is cancelled.
 * Pausing uses pause and resume on API 19 and up, and falls back to cancel and a fresh start below
 * that. onLayout must run before onDraw, because it builds arcBounds.
 */
package com.belmeno.cloud.quickcleanserver.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.belmeno.cloud.quickcleanserver.R;

import app.util2.DensityUtil;

/**
 * 描述：倒计时的绘制 文本时间的布局
 */
public class CountDownView extends View {
    public float strokeWidth;
    public int textSize;
    public int textColor;
    public RectF arcBounds;
    /**
     * Degrees of the ring already cleared, from 0 to 360, in whole degrees.
     */
    public float sweepAngle;
    public int viewWidth;
    public int viewHeight;
    public Paint paint;
    public int arcColor;
    /**
     * 工作时间
     */
    public String workTime = "00:00:00";
    public int countdownSeconds;
    public ValueAnimator animator;
    /**
     * Used only below API 19: it is true after a pause has cancelled the animator, so a second
     * pause does not cancel again.
     */
    public boolean paused = false;
    public CountDownViewListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads attributes by styleable index, with a default for each; strokeWidth is read as a raw
     * float and is not converted from dp.
     */
    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.countDownViewAttrs);
        arcColor = typedArray.getColor(3, context.getResources().getColor(2131099737));
        strokeWidth = typedArray.getFloat(4, 10);
        textSize = typedArray.getDimensionPixelSize(2, DensityUtil.dp2px(context, 50.0F));
        textColor = typedArray.getColor(1, context.getResources().getColor(2131099737));
        countdownSeconds = typedArray.getInteger(0, 60);
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        // Clears the flag that would let the framework skip onDraw.
        setWillNotDraw(false);

    }

    /**
     * For example, "00:59:30" plus 60 gives 3630 s, which becomes "01:00:30". Each minute's end
     * uses this to advance workTime.
     */
    public void addSeconds(long seconds) {
        long totalSeconds = parseTimeToSeconds(workTime) + seconds;
        workTime = formatTime((int) totalSeconds);
        invalidate();
    }

    /**
     * 暂停动画
     */
    public void pauseAnimator() {
        // Below API 19, the cancel fires onAnimationCancel, so the end listener in startCountdown
        // skips the end that follows and adds no time.
        if (animator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            } else {
                if (!paused) {
                    animator.cancel();
                }
                paused = true;
            }
        }
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 将以秒为单位的整数，转换为 时：分：秒的形式
     * 例如：100  转换为 "00:01:40"
     *
     * @param totalSeconds 秒为单位
     * @return 00:00:00
     */
    public String formatTime(int totalSeconds) {
        // For example, 3725 gives "01:02:05" and 100 gives "00:01:40"; each field is zero-padded
        // to two digits.
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        int remainder = totalSeconds % 3600;
        if (totalSeconds >= 3600) {//代表超过1小时
            hours = totalSeconds / 3600;//求出多少小时
            if (remainder != 0) {//余数
                if (remainder >= 60) {//带有分钟
                    minutes = remainder / 60;
                    remainder = remainder % 60;
                    if (remainder != 0) {//带有秒的情况
                        seconds = remainder;
                    }
                } else {//不足一分钟
                    seconds = remainder;
                }
            }
        } else {
            minutes = totalSeconds / 60;
            if ((remainder = totalSeconds % 60) != 0) {//带有秒
                seconds = remainder;
            }
        }
        String hourS = String.format("%2d", hours).replace(" ", "0");
        String minuteS = String.format("%2d", minutes).replace(" ", "0");
        String secondS = String.format("%2d", seconds).replace(" ", "0");
        return hourS + ":" + minuteS + ":" + secondS;
    }

    /**
     * Reverses formatTime: "01:02:05" gives 3600 + 120 + 5 = 3725. A missing colon or a
     * non-numeric part throws.
     */
    public long parseTimeToSeconds(String time) {
        if (time.equals("00:00:00")) return 0;

        //分割时间字符串
        int firstIndex = time.indexOf(":");
        int lastIndex = time.indexOf(":", firstIndex + 1);
        String hourStr = time.substring(0, firstIndex);
        String minuteStr = time.substring(firstIndex + 1, lastIndex);
        String secondStr = time.substring(lastIndex + 1);
        long hourSeconds = Integer.parseInt(hourStr) * 60 * 60;
        long minuteSeconds = Integer.parseInt(minuteStr) * 60;
        long allSeconds = hourSeconds + minuteSeconds + Integer.parseInt(secondStr);
        Log.e("zhangsan", "formatTurnSecond: 时间== " + hourSeconds + minuteSeconds + Integer.parseInt(secondStr));
        return allSeconds;

    }

    /**
     * 创建动画
     *
     * @param totalSeconds 总时间（毫秒）
     */
    public final ValueAnimator createAnimator(long totalSeconds) {
        // Runs from 0 to 100 over the given duration, which setDuration takes in milliseconds; the
        // linear interpolator clears the ring at a steady rate.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(totalSeconds);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        animator = createAnimator(60000);
        Log.w("zhangsan", "倒计时的总时间");
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String value = String.valueOf(animation.getAnimatedValue());
                float animatorValue = Float.valueOf(value);
                // Maps 0–100 to degrees and truncates: a value of 25.6 gives 92.16, so 92.
                sweepAngle = (int) (animatorValue / 100 * 360);
                invalidate();
            }
        });
        animator.start();
        // The listener is added after start(), but before the end can fire. Each end adds 60 s and
        // restarts, so the cycle loops until cancelled; the end that a cancel fires is skipped.
        animator.addListener(new AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (cancelled) {
                    cancelled = false;
                    return;
                }
                // The listener must be set by now, or this call throws.
                listener.onCountdownEnd();
                addSeconds(60);
                // Starting again from inside onAnimationEnd runs the next minute from 0.
                animator.start();
            }
        });
    }

    /**
     * 继续动画
     */
    public void resumeAnimator() {
        if (animator != null) {
            // A paused animator goes on from where it stopped; below API 19 the pause was a cancel,
            // so the minute starts over.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && animator.isPaused()) {
                animator.resume();
            } else {
                // Clearing paused lets the next pause below API 19 cancel again.
                paused = false;
                animator.start();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(arcColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // A negative sweep draws counterclockwise from the top. sweepAngle 0 gives -360, a full
        // ring; 90 gives -270, leaving a gap from 12 to 3 o'clock.
        canvas.drawArc(arcBounds, -90, sweepAngle - 360, false, paint);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Drops the last three characters, ":SS", so "01:02:05" shows as "01:02".
        String hoursMinutes = workTime.substring(0, workTime.length() - 3);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();

        // The metrics' top is negative and bottom positive, so subtracting their sum from the
        // bounds' sum and halving places the middle of the glyph box on the ring's vertical
        // center.
        int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText(hoursMinutes, arcBounds.centerX(), baseline, textPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Inset by half the stroke so the stroke stays inside the view. The measured width and
        // height are used as they are, so a non-square view gives an oval ring.
        arcBounds = new RectF(
                0.0f + strokeWidth / 2,
                0.0f + strokeWidth / 2,
                viewWidth - strokeWidth / 2,
                viewHeight - strokeWidth / 2
        );
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setAddCountDownListener(CountDownViewListener countDownListener) {
        listener = countDownListener;
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownSeconds = countdownTime;
    }

    /**
     * Does not invalidate, so the new text appears on the next redraw; addSeconds and onDraw
     * expect the HH:MM:SS form.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public interface CountDownViewListener {
        void onCountdownEnd();
    }

}
