/*
 * Compresses a decoded Bitmap resource into a byte array resource. The no-argument constructor
 * defaults to JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        // compress writes the encoded image into os, and its byte contents become the result.
        bitmap.compress(compressFormat, quality, os);
        // The source resource is recycled once its pixels are encoded, so the bitmap must not be
        // used after transcode returns.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }

    @Override
    public String getId() {
        // The id names this conversion so it can be told apart from the other transcoders.
        return "BitmapBytesTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
