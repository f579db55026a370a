/*
 * A small builder: with creates it, load, placeholder and circle record settings in public fields,
 * and into turns them into a new Glide request each time it is called. The circle option adds
 * CircleTransformation, which crops the centre square and paints it as a circle.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

/**
 * Loads an image into a view through Glide: with(context).load(url or file), optionally
 * placeholder(res) and circle(), then into(view). Without a source the placeholder itself is shown.
 */
public class ImageLoader {

    public Context context;
    /**
     * A String URL or a File, whichever load was called last; null means the placeholder id is
     * loaded instead.
     */
    public Object source;
    /**
     * A drawable resource id; 0 means no placeholder is applied while loading.
     */
    public int placeholder;
    public boolean circle;

    public static ImageLoader with(Context context) {
        ImageLoader loader = new ImageLoader();
        loader.context = context;
        return loader;
    }

    public ImageLoader load(String url) {
        source = url;
        return this;
    }

    public ImageLoader load(File file) {
        source = file;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageLoader circle() {
        circle = true;
        return this;
    }

    public void into(ImageView view) {
        // With no source, the placeholder id itself becomes the load target, boxed as an Integer
        // resource id.
        DrawableTypeRequest<Object> request = Glide.with(context).load(source != null ? source : (Object) placeholder);
        if (placeholder != 0) {
            request.placeholder(placeholder);
        }
        if (circle) {
            request.bitmapTransform(new CircleTransformation(context));
        }
        request.into(view);
    }

    /**
     * Cuts the centre square of the image to a circle.
     */
    public static class CircleTransformation extends BitmapTransformation {

        public CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // Crops the centred square: a 300×200 bitmap gives size 200, taken from offset (50,
            // 0).
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
            // The circle is painted into a fresh ARGB_8888 bitmap, so the corners stay
            // transparent; outWidth and outHeight are not used.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so every result of this transformation shares
            // the same key part.
            return "circle";
        }
    }
}
