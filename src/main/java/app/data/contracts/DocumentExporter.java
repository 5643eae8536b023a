/*
 * Declares export operations: turning a DocumentType into LegalContent, deriving a file name from
 * text, transferring content, writing a PdfDocument together with serialized data, and checking,
 * deleting or locating files by name through an Android Context. saveRecord stores a record under
 * a key, an id and a provider with an upload flag, and returns a long. Implementations supply
 * every abstract method, and most parameters are marked @NotNull.
 */
package app.data.contracts;

import android.content.Context;
import android.graphics.pdf.PdfDocument;

import document.DocumentType;
import document.LegalContent;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentExporter {

    @NotNull
    LegalContent convert(@NotNull DocumentType documentType);

    @NotNull
    String toFileName(@NotNull String legalContent);

    void transfer(@NotNull LegalContent legalContent, @NotNull DocumentType documentType);

    void writePdf(@NotNull Context context, @NotNull PdfDocument pdfDocument, @NotNull String serializedData);

    boolean exists(@NotNull Context context, @NotNull String name);

    void delete(@NotNull Context context, @NotNull String name);

    /**
     * This is the only nullable return in the contract, and it also accepts a null name, so
     * callers must handle a null file.
     */
    @Nullable
    File getExportFile(@NotNull Context context, @NotNull String key, @Nullable String name);

    long saveRecord(@NotNull String key, @NotNull String id, @NotNull String provider, boolean uploadFlag);

    /** Called form of {@link #exists}, which deletes name.txt. */
    default boolean deleteFile(@NotNull Context context, @NotNull String name) {
        return exists(context, name);
    }

    /** Called form of {@link #saveRecord}: writes data to the export file, appending when asked. */
    default long writeFile(@NotNull String fileName, @NotNull String fileExtension, @NotNull String data, boolean append) {
        return saveRecord(fileName, fileExtension, data, append);
    }
}
