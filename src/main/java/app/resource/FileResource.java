/*
 * Wraps a non-null File as a Glide Resource, so get() returns the file itself and
 * getResourceClass() reports the wrapped object's runtime class.
 */
package app.resource;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        // Null is rejected here, so get() and getResourceClass() never see a null file.
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final void recycle() {
        // A plain file holds nothing that needs releasing.
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
