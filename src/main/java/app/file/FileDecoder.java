/*
 * Passes a File through to Glide unchanged as a FileResource, ignoring the requested width and
 * height.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File source, int width, int height) {
        return new FileResource(source);
    }

    @Override
    public String getId() {
        return "";
    }
}
