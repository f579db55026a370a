/*
 * Wraps a File as a Glide SimpleResource, holding it as given.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileResource extends SimpleResource<File> {
    public FileResource(File file) {
        super(file);
    }
}
