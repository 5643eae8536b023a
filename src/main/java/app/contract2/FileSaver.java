/*
 * Contract for saving a file under a given name with its MIME type.
 */
package app.contract2;

import java.io.File;

public interface FileSaver {
    void saveFile(String fileName, String mimeType, File file);
}
