/*
 * Turns a wrapper that holds either a still bitmap or a GIF into one drawable resource. A bitmap
 * goes through the injected bitmap transcoder, and a GIF resource is returned as it is.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

public class GifBitmapWrapperTranscoder implements ResourceTranscoder<GifBitmapWrapper, GlideDrawable> {
    public final ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder;

    public GifBitmapWrapperTranscoder(ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<GifBitmapWrapper> toTranscode) {
        GifBitmapWrapper gifBitmap = toTranscode.get();
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        // A non-null bitmap resource takes priority; only when it is null is the GIF resource
        // used. Each branch casts through raw Resource because the generic element types do not
        // match GlideDrawable directly.
        return bitmapResource != null
                ? (Resource<GlideDrawable>) (Resource) bitmapTranscoder.transcode(bitmapResource)
                : (Resource<GlideDrawable>) (Resource) gifBitmap.getGifResource();
    }

    @Override
    public String getId() {
        // This fixed id identifies the wrapper conversion regardless of which bitmap transcoder is
        // injected.
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
