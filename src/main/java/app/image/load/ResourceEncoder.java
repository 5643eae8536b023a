/*
 * Writes data to a file using options and returns a boolean outcome.
 */
package app.image.load;

import java.io.File;

public interface ResourceEncoder<T> {

  boolean encode(T data, File file, Options opts);
}
