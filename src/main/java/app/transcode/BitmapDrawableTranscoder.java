/*
 * Delegates Bitmap-to-drawable conversion to a GlideBitmapDrawableTranscoder. The Context
 * constructor builds one from that context.
 */
package app.transcode;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * Adapts the GlideBitmapDrawable transcoder to the GlideDrawable result type; output and id come
 * from the wrapped transcoder.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideDrawable> {
    public final GlideBitmapDrawableTranscoder transcoder;

    public BitmapDrawableTranscoder(Context context) {
        this(new GlideBitmapDrawableTranscoder(context));
    }

    public BitmapDrawableTranscoder(GlideBitmapDrawableTranscoder transcoder) {
        this.transcoder = transcoder;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<Bitmap> toTranscode) {
        // The raw Resource cast is needed because Java generics do not allow
        // Resource<GlideBitmapDrawable> to be assigned directly to Resource<GlideDrawable>.
        return (Resource) transcoder.transcode(toTranscode);
    }

    @Override
    public String getId() {
        return transcoder.getId();
    }
}
