/*
 * Draws a ring, an arc that sweeps clockwise from the top, a dot that rides the arc's leading end
 * and an HH:MM:SS label in the center, and drives them with two clocks. startAnimation runs a
 * looping 60-second ValueAnimator whose value, plus the offset from setTextDesc, becomes progress.
 * Each lap end calls the listener and restarts the label timer. startTimer runs a CountDownTimer
 * that adds one second to the label on each one-second tick and, while running is set, chains a
 * new timer after each minute. The attribute fields must hold their final values before initPaints
 * builds the paints from them.
 */
package com.belmeno.cloud.quickcleanserver.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.belmeno.cloud.quickcleanserver.R;

public class CountDownProgress extends View {

    public CountDownProgress(Context context) {
        this(context, null);
    }

    public CountDownProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run after super(...) returns and before this body, so each attribute
     * found below overrides a default. Attributes absent from the XML keep their defaults.
     */
    public CountDownProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.countDownProgressAttrs);
        int count = typedArray.getIndexCount();

        // getIndex gives the styleable index of each attribute actually present, and the case
        // labels are those indices, so only supplied attributes are read. Dimension casts truncate
        // to whole pixels.
        for (int i = 0; i < count; ++i) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 1:
                    outerColor = typedArray.getColor(attr, outerColor);
                    break;

                case 2:
                    circleColor = typedArray.getColor(attr, circleColor);
                    break;

                case 3:
                    circleStrokeWidth = (int) typedArray.getDimension(attr, circleStrokeWidth);
                    break;

                case 0:
                    radius = (int) typedArray.getDimension(attr, radius);
                    break;

                case 4:
                    arcColor = typedArray.getColor(attr, arcColor);
                    break;

                case 5:
                    arcStrokeWidth = (int) typedArray.getDimension(attr, arcStrokeWidth);
                    break;

                case 6:
                    dotRadius = (int) typedArray.getDimension(attr, dotRadius);
                    break;

                case 7:
                    dotFillColor = typedArray.getColor(attr, dotFillColor);
                    break;

                case 8:
                    dotStrokeColor = typedArray.getColor(attr, dotStrokeColor);
                    break;

                case 9:
                    dotStrokeWidth = (int) typedArray.getDimension(attr, dotStrokeWidth);
                    break;

                case 10:
                    textColor = typedArray.getColor(attr, textColor);
                    break;

                case 11:
                    textSize = (int) typedArray.getDimension(attr, textSize);
                    break;
            }
        }
        // The array goes back to the system here, so every read must come before this line.
        typedArray.recycle();
        // Called after the loop so the paints use the attribute values rather than the defaults.
        initPaints();
    }

    public int outerColor = DEFAULT_OUTER_COLOR;
    public int circleColor = DEFAULT_CIRCLE_COLOR;
    /**
     * The dp and sp defaults become pixels here, using display metrics that are available once
     * super() has run.
     */
    public int circleStrokeWidth = dpToPx(DEFAULT_CIRCLE_WIDTH);
    public int radius = dpToPx(DEFAULT_RADIUS);
    public int arcColor = DEFAULT_ARC_COLOR;
    public int arcStrokeWidth = dpToPx(DEFAULT_ARC_WIDTH);
    public int dotFillColor = DEFAULT_DOT_FILL_COLOR;
    public int dotStrokeColor = DEFAULT_DOT_STROKE_COLOR;
    public int dotStrokeWidth = dpToPx(DEFAULT_DOT_STROKE_WIDTH);
    public int dotRadius = dpToPx(DEFAULT_DOT_RADIUS);
    public int textColor = DEFAULT_TEXT_COLOR;
    public int textSize = spToPx(DEFAULT_TEXT_SIZE);
    public Paint circlePaint;
    public Paint arcPaint;
    public Paint dotPaint;
    public Paint dotFillPaint;
    public Paint textPaint;
    /**
     * Canvas measures degrees clockwise from 3 o'clock, so -90 starts the arc at 12 o'clock.
     */
    public float startAngle = -90;
    public Path path;
    /**
     * Kept in HH:MM:SS form, because parseTimeToSeconds and setTextDesc parse it back.
     */
    public String text = "00:00:00";
    public CountDownListener listener;
    /**
     * Offset of seconds/60 from setTextDesc, added to the animator's value on every frame. It is
     * reset to 0 when the shortened first lap ends.
     */
    public float progressFraction = 0f;
    public ValueAnimator animator;
    public long countdownTime;
    public CountDownTimer timer;

    /**
     * Fraction of the ring covered; onDraw multiplies it by 360 for both the arc sweep and the
     * dot's angle.
     */
    public float progress;
    /**
     * Cleared by stopTimer and read by a finishing timer to decide whether to start another
     * minute.
     */
    public boolean running = true;
    public int seconds;
    /**
     * 圆点位置的角度偏移
     */
    public float angleOffset = 0.7f;

    /**
     * Works through the label: it parses the label to seconds, adds the amount and formats it
     * back. For example, "00:00:50" plus 15 gives 65 s, which becomes "00:01:05".
     */
    public void addSeconds(long seconds) {
        long totalSeconds = parseTimeToSeconds(text) + seconds;
        text = formatTime((int) totalSeconds);
        invalidate();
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
        // Splits the count into whole hours, the minutes of what is left, and the remaining
        // seconds. For example, 3725 gives hours 1, remainder 125, minutes 2 and seconds 5, so
        // "01:02:05". Under an hour the else branch gives 100 as minutes 1 and seconds 40.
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
        // %2d pads a single digit with a space, which replace turns into a leading zero, so 3
        // becomes "03". Values of 100 or more keep all their digits.
        String hourS = String.format("%2d", hours).replace(" ", "0");
        String minuteS = String.format("%2d", minutes).replace(" ", "0");
        String secondS = String.format("%2d", seconds).replace(" ", "0");
        return hourS + ":" + minuteS + ":" + secondS;
    }

    /**
     * Draws in a frame shifted by the padding plus half the widest stroke; in that frame the
     * ring's center is (radius, radius).
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saved so that restore at the end undoes the translate for anything drawn after this
        // view.
        canvas.save();
        // Half the inset onMeasure reserves, so the strokes on the radius stay inside the view.
        float inset = Math.max(circleStrokeWidth, arcStrokeWidth) / 2f;
        canvas.translate(getPaddingLeft() + inset, getPaddingTop() + inset);
        //画圆环
        canvas.drawCircle(radius, radius, radius, circlePaint);
        //画弧
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        // The sweep follows progress: 0.25 draws a 90-degree arc from 12 to 3 o'clock.
        canvas.drawArc(rectF, startAngle, 360 * progress, false, arcPaint);

        //绘制文本
        float textWidth = textPaint.measureText(text);
        // ascent is negative and descent positive, so this is the offset from the baseline to the
        // glyphs' vertical middle. Subtracting it from radius puts that middle on the ring's
        // center, and x starts half the text width left of center.
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, radius - textWidth / 2, radius - baseline, textPaint);

        //圆点跟随进度在圆环上移动
        float angle = angleOffset + (progress * 360);
        // Angle in degrees, clockwise from the top, placed with x = r·sin + r and y = r − r·cos.
        // For example, progress 0.25 gives 90.7 degrees, which puts the dot near (2r, r) at 3
        // o'clock, on the arc's end.
        double radians = (float) Math.abs(angle * Math.PI / 180);
        float centerX = (float) (radius * Math.sin(radians) + radius);
        float centerY = (float) (radius - radius * Math.cos(radians));
        centerX = Math.abs(centerX);
        centerY = Math.abs(centerY);
        // The stroked circle forms the dot's rim; the filled circle, smaller by the stroke width,
        // fills its inside.
        canvas.drawCircle(centerX, centerY, dotRadius, dotPaint);
        canvas.drawCircle(centerX, centerY, dotRadius - dotStrokeWidth, dotFillPaint);
        canvas.restore();

    }

    /**
     * Each dimension not given as EXACTLY is replaced by an EXACTLY size that fits the ring:
     * padding plus diameter plus the widest stroke. With the defaults (radius 100 dp, strokes 5
     * dp) that is 205 dp plus padding. EXACTLY sizes pass through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // A full stroke width, because half a stroke lies outside the radius on each side; this
        // matches the half-inset that onDraw translates by.
        int inset = Math.max(circleStrokeWidth, arcStrokeWidth);

        if (widthSpecMode != MeasureSpec.EXACTLY) {
            int widthSpecSize = getPaddingLeft() + (radius * 2) + inset + getPaddingRight();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY);
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            int heightSpecSize = getPaddingTop() + (radius * 2) + inset + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        // Cancelling stops this timer's ticks and its onFinish, so the current minute is not
        // chained. running stays false until a later timer finishes.
        if (timer != null) {
            running = false;
            timer.cancel();
        }
    }

    /**
     * The previous timer is cancelled first, so only one timer at a time advances the label.
     */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60 s in total with a tick each second.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The label itself is the counter, so values set through setTextDesc or addSeconds
                // carry on from where they are.
                long totalSecond = parseTimeToSeconds(text);
                totalSecond++;
                text = formatTime((int) totalSecond);
                Log.e("zhangsan", "textDesc==" + text);
                invalidate();
            }

            @Override
            public void onFinish() {
                Log.e("zhangsan", "onFinish " + running);
                // If running is false, no new timer starts and the flag is set back to true, so
                // the next timer to finish chains as usual.
                if (running) {
                    seconds = 0;
                    startTimer();
                } else {
                    running = true;
                }
                // This finished timer is cancelled, not the one startTimer has just put in timer.
                cancel();
            }
        }.start();
    }

    /**
     * 暂停动画
     */
    public void pauseAnimator() {
        // Either branch stops progress updates, so the arc and dot freeze in place; the label
        // timer keeps ticking unless stopTimer is called.
        if (animator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
                Log.w("zhangsan", "animator.pause()");
            } else {
                //API 19 以下没有 pause，直接取消动画
                animator.cancel();
                Log.w("zhangsan", "animator.cancel()");
            }
        }
    }

    /**
     * 继续动画
     */
    public void startAnimator() {
        // Does nothing until startAnimation has created the animator.
        Log.w("zhangsan", "countstarts()");
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * 设置倒计时显示的字符串
     */
    public void setTextDesc(String textDesc) {
        // Expects "HH:MM:SS": the third field sets how far into the minute the ring starts. For
        // example, "00:05:30" gives seconds 30 and progress 0.5, a half ring. Fewer than three
        // fields, or a non-number there, throws.
        text = textDesc;
        seconds = Integer.valueOf(textDesc.split(":")[2]);
        progress = seconds / 60f;
        // The animator adds this offset to its value on every frame, so the ring keeps starting
        // from this point until the shortened lap resets it.
        progressFraction = seconds / 60f;
        invalidate();
    }

    /**
     * dp转像素
     */
    public int dpToPx(int dp) {
        // applyDimension scales by the screen density and the cast truncates: 5 dp at density 2.75
        // is 13.75, which becomes 13 px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Reads the text before the first colon, between the first two colons, and after the second.
     * For example, "01:02:05" gives 3600 + 120 + 5 = 3725. A missing colon or a non-numeric part
     * throws.
     */
    public long parseTimeToSeconds(String time) {
        if (time.equals("00:00:00"))
            return 0;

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
     * Builds each paint from the current field values, so changing a color or width field later
     * has no effect on drawing until this runs again. The ring, arc and dot rim are strokes; the
     * dot's inside and the text are fills.
     */
    public final void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleStrokeWidth);
        circlePaint.setColor(circleColor);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(arcColor);
        // Round caps give the arc rounded ends instead of square ones.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(dotStrokeWidth);
        dotPaint.setColor(dotStrokeColor);

        dotFillPaint = new Paint();
        dotFillPaint.setAntiAlias(true);
        dotFillPaint.setDither(true);
        dotFillPaint.setStyle(Paint.Style.FILL);
        dotFillPaint.setColor(dotFillColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    /**
     * sp转像素
     */
    public int spToPx(int sp) {
        // Same as dpToPx, but the scale includes the user's font size setting.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    /**
     * Replaces any existing animator with a 60-second linear loop from 0 to 1 and starts the label
     * timer. setAddCountDownListener must be called first, because lap ends call the listener
     * without a null check.
     */
    public void startAnimation() {
        //重新创建动画前，先取消已有的动画
        if (animator != null) {
            Log.w("zhangsan", "animator 注销");
            animator.cancel();
        }
        setClickable(false);
        // The duration is in milliseconds, so there is one loop per minute; INFINITE repeat keeps
        // it looping until it is cancelled.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(60 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener((new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With an offset from setTextDesc, this sum passes 1 before the loop repeats.
                progress = progressFraction + (float) animation.getAnimatedValue();
                // That pass ends the shortened first lap; for example, offset 0.5 crosses 1 after
                // 30 s. The listener fires, the timer restarts, the offset is cleared and start()
                // begins a full lap from 0. With no offset, laps end in onAnimationRepeat instead.
                if (progress > 1 && progressFraction != 0f) {
                    listener.onCountdownEnd();
                    startTimer();
                    progressFraction = 0f;
                    progress = 0f;
                    animator.start();
                } else {
                    invalidate();
                }
            }
        }));

        //开始动画
        animator.start();
        // Repeats arrive on later frames, so this listener sees each one even though it is added
        // after start().
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.w("zhangsan", "animator.end() 结束后循环开始");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

                Log.w("zhangsan", "animator.Cancel()");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.w("zhangsan", "animator.Repeat()");
                // Each 60-second repeat ends a lap: the listener is told, and startTimer restarts
                // the label's minute in step with the ring.
                listener.onCountdownEnd();
                startTimer();
            }
        });
        // Starts the label counting alongside the first lap.
        startTimer();
    }

    public void setAddCountDownListener(CountDownListener countDownListener) {
        listener = countDownListener;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Callback for the end of each lap of the ring.
     */
    public interface CountDownListener {
        void onCountdownEnd();
    }

    /**
     * 空心圆环默认圆环颜色
     */
    public static final int DEFAULT_OUTER_COLOR = Color.parseColor("#FFFFFF");
    /**
     * 空心圆环默认圆环宽度
     */
    public static final int DEFAULT_CIRCLE_WIDTH = 5;
    /**
     * 空心圆环外接圆半径
     */
    public static final int DEFAULT_RADIUS = 100;
    /**
     * 进度条圆弧默认圆弧颜色
     */
    public static final int DEFAULT_CIRCLE_COLOR = Color.parseColor("#3DB64D");
    /**
     * 进度条圆弧默认圆弧宽度
     */
    public static final int DEFAULT_ARC_WIDTH = 5;
    /**
     * 进度条默认圆点半径
     */
    public static final int DEFAULT_DOT_RADIUS = 6;
    /**
     * 进度条圆弧默认颜色
     */
    public static final int DEFAULT_ARC_COLOR = Color.parseColor("#FFFFFF");
    /**
     * 进度条默认圆点填充色
     */
    public static final int DEFAULT_DOT_FILL_COLOR = Color.parseColor("#FFFFFF");
    /**
     * 进度条默认圆点描边色
     */
    public static final int DEFAULT_DOT_STROKE_COLOR = Color.parseColor("#FFFFFF");
    /**
     * 进度条默认圆点描边宽度
     */
    public static final int DEFAULT_DOT_STROKE_WIDTH = 2;

    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFF");

    /**
     * In sp; spToPx turns it into the pixel default for textSize.
     */
    public static final int DEFAULT_TEXT_SIZE = 38;

}
