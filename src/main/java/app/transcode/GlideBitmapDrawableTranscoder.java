package app.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import loader.ImageLoader;

import resource.Resource;

import pool.BitmapPool;

import bitmap.DrawableResource;
import bitmap.GlideDrawable;

public class GlideBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideDrawable> {
    public final Resources resources;
    public final BitmapPool bitmapPool;

    public GlideBitmapDrawableTranscoder(Context context) {
        // Resources come from the context and the bitmap pool from the shared loader.
        this(context.getResources(), ImageLoader.get(context).getBitmapPool());
    }

    public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<Bitmap> toTranscode) {
        // Unlike the bytes transcoder, the input resource is not recycled here; the pool is handed
        // to the returned resource along with the drawable.
        GlideDrawable drawable = new GlideDrawable(resources, toTranscode.get());
        return new DrawableResource(drawable, bitmapPool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
