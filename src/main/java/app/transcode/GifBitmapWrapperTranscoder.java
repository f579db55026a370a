package app.transcode;

import android.graphics.Bitmap;

import resource.Resource;

import bitmap.GlideDrawable;

import drawable.DrawableWrapper;

import gifbitmap.GifBitmapWrapper;

/**
 * Converts whichever content the wrapper holds: a bitmap goes through bitmapTranscoder, otherwise
 * the GIF resource is returned as it is.
 */
public class GifBitmapWrapperTranscoder implements ResourceTranscoder<GifBitmapWrapper, DrawableWrapper> {
    public final ResourceTranscoder<Bitmap, GlideDrawable> bitmapTranscoder;

    public GifBitmapWrapperTranscoder(ResourceTranscoder<Bitmap, GlideDrawable> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public Resource<DrawableWrapper> transcode(Resource<GifBitmapWrapper> toTranscode) {
        GifBitmapWrapper gifBitmap = toTranscode.get();
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        // A null bitmap resource selects the GIF branch; the raw casts relabel the type without
        // converting anything.
        return bitmapResource != null
                ? (Resource<DrawableWrapper>) (Resource) bitmapTranscoder.transcode(bitmapResource)
                : (Resource<DrawableWrapper>) (Resource) gifBitmap.getGifResource();
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
