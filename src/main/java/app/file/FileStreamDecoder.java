/*
 * Decodes a File by opening an InputStream on it through a FileStreamOpener and passing that
 * stream to a wrapped stream decoder. The one-argument constructor uses the shared defaultOpener.
 * The two-argument constructor lets a caller supply another opener. The stream stays open only for
 * the duration of decode.
 */
package app.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileStreamDecoder<T> implements ResourceDecoder<File, T> {
    public static final FileStreamOpener defaultOpener = new FileStreamOpener();
    public final FileStreamOpener fileOpener;
    public ResourceDecoder<InputStream, T> streamDecoder;

    public FileStreamDecoder(ResourceDecoder<InputStream, T> streamDecoder) {
        this(streamDecoder, defaultOpener);
    }

    public FileStreamDecoder(ResourceDecoder<InputStream, T> streamDecoder, FileStreamOpener fileOpener) {
        this.streamDecoder = streamDecoder;
        this.fileOpener = fileOpener;
    }

    @Override
    public Resource<T> decode(File source, int width, int height) throws IOException {
        InputStream is = null;
        try {
            is = this.fileOpener.openStream(source);
            return this.streamDecoder.decode(is, width, height);
        } finally {
            // The stream is closed whether decoding returns or throws. An IOException from close
            // is discarded, so it cannot replace the decoder's result or its exception.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public String getId() {
        return "";
    }

    public static class FileStreamOpener {
        public InputStream openStream(File file) throws FileNotFoundException {
            return new FileInputStream(file);
        }
    }
}
