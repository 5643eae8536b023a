/*
 * Glide Resource that wraps a File as-is: get returns it, the size is reported as 1 and recycle
 * does nothing.
 */
package app.glide;


import com.bumptech.glide.load.engine.Resource;
import java.io.File;
import java.util.Objects;

public final class FileResource implements Resource {
    public final Object file;

    @Override
    public void recycle() {
    }

    public FileResource(File file) {
        // A null file is rejected with a NullPointerException carrying this message.
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public Object get() {
        return this.file;
    }

    @Override
    public int getSize() {
        return 1;
    }
}
