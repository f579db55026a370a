package com.belmeno.cloud.quickcleanserver.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The captcha picture: the background with the missing piece drawn at the slider's place, both
 * at scale px per picture px.
 */
public class PictureVertifyView extends View {

    public Bitmap bitmap;

    public Bitmap block;

    /**
     * Stays 1 until Captcha.update sets density * SCALE.
     */
    public float scale = 1;

    public int blockX;

    public int blockY;

    public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PictureVertifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlockX(int x) {
        blockX = x;
        invalidate();
    }

    /** How far the piece can move, in px: the picture's width less the piece's. */
    public int getSlideRange() {
        if (bitmap == null || block == null) {
            return 0;
        }
        // The cast truncates, so the range can fall up to 1 px short of the exact product.
        return (int) ((bitmap.getWidth() - block.getWidth()) * scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures 0 by 0 with no picture; otherwise the scaled size is rounded and then fitted to
        // the parent's spec.
        int width = bitmap == null ? 0 : Math.round(bitmap.getWidth() * scale);
        int height = bitmap == null ? 0 : Math.round(bitmap.getHeight() * scale);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // Drawn from the top-left at its own scaled size, not stretched to the view's bounds.
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth() * scale, bitmap.getHeight() * scale), paint);
        }
        if (block != null) {
            // blockX and blockY are already screen px and are not scaled; only the piece's size is
            // scaled.
            canvas.drawBitmap(block, null, new RectF(blockX, blockY, blockX + block.getWidth() * scale, blockY + block.getHeight() * scale), paint);
        }
    }
}
