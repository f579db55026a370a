package com.belmeno.cloud.quickcleanserver.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.binding.CaptchaContainerBinding;

/**
 * 滑块验证码: the picture with its missing piece (layout container) and the slider under it.
 * Sliding moves the piece along the picture; releasing the slider reports the piece's x in px
 * through onSlideReleased, and the listener has the server check it.
 */
public class Captcha extends LinearLayout {

    /**
     * Screen px per picture px per dpi: LoginActivity scales the server's y by densityDpi * 0.0069
     * and divides the slid x by the same factor.
     */
    public static final float SCALE = 0.0069f;

    /** The screen's densityDpi; the picture is drawn at density * SCALE px per picture px. */
    public float density;

    public CaptchaContainerBinding binding;

    public CaptchaListener listener;

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // For example, densityDpi 480 gives a scale of 480 * 0.0069 = 3.312 screen px per picture
        // px.
        density = getResources().getDisplayMetrics().densityDpi;
        binding = CaptchaContainerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seekbar's max is the slide range in px, so progress is used directly as the
                // piece's x offset in px.
                binding.vertifyView.setBlockX(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // Reported in screen px; the listener does any conversion to picture px.
                    listener.onSlideReleased(seekBar.getProgress());
                }
            }
        });
        binding.refreshIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    /** 背景图 */
    public void setBitmap(Bitmap bitmap) {
        binding.vertifyView.bitmap = bitmap;
        update();
    }

    /** 滑块图 */
    public void setVertifyBlockitmap(Bitmap bitmap) {
        binding.vertifyView.block = bitmap;
        update();
    }

    /**
     * The piece's place: x on the picture (the server checks it, the view does not show it) and y
     * in px, already scaled.
     */
    public void setBlockPosition(int x, int y) {
        binding.vertifyView.blockY = y;
        update();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the slider and the piece back at the start for another try; the refresh button shows
     * only when canRefresh.
     */
    public void setCanRefresh(boolean canRefresh) {
        // Setting progress to 0 also triggers onProgressChanged, which moves the piece back to x =
        // 0.
        binding.seekbar.setProgress(0);
        binding.refreshIcon.setVisibility(canRefresh ? VISIBLE : GONE);
    }

    private void update() {
        // Both bitmaps feed the slide range, so the max is recomputed on every change. It stays 0
        // until both are set. Example: a 300 px picture and a 60 px piece at scale 3.312 give (300
        // - 60) * 3.312 = 794 px.
        binding.vertifyView.scale = density * SCALE;
        binding.seekbar.setMax(binding.vertifyView.getSlideRange());
        // The view's measured size depends on the bitmap, so a new layout pass is needed, not just
        // a redraw.
        binding.vertifyView.requestLayout();
        binding.vertifyView.invalidate();
    }

    public interface CaptchaListener {

        void onRefresh();

        String onFailed(int count);

        String onLimitExceeded();

        String onSuccess(long expend);

        /** The slider was released with the piece at x px. */
        void onSlideReleased(int x);
    }
}
