/*
 * Tells Glide how to load a File from InputStream source data. getSourceEncoder returns a
 * StreamEncoder, which writes the incoming stream to the disk cache. getCacheDecoder returns a
 * FileDecoder, which hands back that cached file unchanged. getEncoder returns
 * NullResourceEncoder, so no second copy of the result is written. The source decoder cannot
 * produce a File.
 */
package app.file;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.model.StreamEncoder;

import com.bumptech.glide.provider.DataLoadProvider;

import com.bumptech.glide.load.resource.NullResourceEncoder;

public class StreamFileLoadProvider implements DataLoadProvider<InputStream, File> {
    public static final InputStreamFileDecoder defaultStreamDecoder = new InputStreamFileDecoder();
    public final ResourceDecoder<File, File> fileDecoder = new FileDecoder();
    public final Encoder<InputStream> streamEncoder = new StreamEncoder();

    public static class InputStreamFileDecoder implements ResourceDecoder<InputStream, File> {
        @Override
        public Resource<File> decode(InputStream source, int width, int height) {
            // Throws an Error, not an Exception, on every call, so a catch block for Exception
            // does not stop it. Glide must take the cache path described above, or a caller must
            // supply its own decoder.
            throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
        }

        @Override
        public String getId() {
            return "";
        }
    }

    @Override
    public ResourceDecoder<InputStream, File> getSourceDecoder() {
        return defaultStreamDecoder;
    }

    @Override
    public ResourceEncoder<File> getEncoder() {
        return NullResourceEncoder.get();
    }

    @Override
    public ResourceDecoder<File, File> getCacheDecoder() {
        return this.fileDecoder;
    }

    @Override
    public Encoder<InputStream> getSourceEncoder() {
        return this.streamEncoder;
    }
}
