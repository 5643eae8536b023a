/*
 * Manages text and PDF files in a "temp" folder under the app cache directory, and legal text
 * records stored in Realm. Every file path goes through getTempDir, which creates the folder when
 * needed, and getExportFile, which joins a name and an extension. saveRecord writes or appends
 * text, writePdf writes a PdfDocument, and delete removes files by extension. convert and transfer
 * each get a Realm from the provider, run one transaction on TextRecord rows matched by the
 * document type's enum name, and close the Realm afterwards. toFileName reads a bundled asset as
 * UTF-8 text.
 */
package app.device.store;

import kotlin.io.TextStreamsKt;

import android.content.Context;
import android.graphics.pdf.PdfDocument;


import core.BaseRepository;

import document.DocumentType;
import document.LegalContent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLog;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import app.realmdb.GeneralRealmProvider;

import legal.LegalFrontendResponse;

import app.dbcache.TextRecord;


import kotlin.jvm.internal.Ref.ObjectRef;

import app.data.contracts.DocumentExporter;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DocumentFileStore extends BaseRepository implements DocumentExporter {
    
    /**
     * Used by saveRecord and toFileName; the other file methods use the context passed to them.
     */
    public final Context context;

    /**
     * Supplies the Realm for convert and transfer; when it returns null, convert returns null and
     * transfer does nothing.
     */
    public final GeneralRealmProvider realmProvider;

    public DocumentFileStore(@NotNull Context context, @NotNull GeneralRealmProvider generalRealmProvider) {
        this.context = context;
        this.realmProvider = generalRealmProvider;
    }

    @Override
    public boolean exists(@NotNull Context context, @NotNull String fileFile) {
        // Deletes the .txt file of that name in the temp folder and returns File.delete's result,
        // which is false when no such file existed or it could not be removed.
        return new File(getTempDir(context), fileFile + ".txt").delete();
    }

    /**
     * Writes data to temp/fileName.fileExtension and returns the file's length in bytes
     * afterwards. With append false the file is truncated first. Example: appending "b" to an
     * existing file holding "a" leaves "a\nb" and returns 3.
     */
    @Override
    public long saveRecord(@NotNull String fileName, @NotNull String fileExtension, @NotNull String data, boolean append) {
        try {
            boolean createdFile;
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
            File file = getExportFile(this.context, fileName, fileExtension);
            // createdFile is true only when this call created the file.
            if (file.exists() || !file.createNewFile()) {
                createdFile = false;
            } else {
                createdFile = true;
            }
            OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, append));
            try {
                OutputStreamWriter out = writer;
                // A file this call just created, or a truncating write, takes data as is, so a new
                // file never starts with a blank line. Only an append to an existing file gets the
                // leading newline.
                if (createdFile || !append) {
                    data = data;
                } else {
                    data = "\n" + data;
                }
                out.write(data);
                out.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(writer, th);
                throw th;
            }
            // closeFinally closes the writer on success; on failure the catch above closes it and
            // rethrows the original throwable.
            CloseableKt.closeFinally(writer, null);
            return file.length();
        } catch (Throwable th) {
            // Checked exceptions such as IOException from createNewFile or the stream reach the
            // caller undeclared, through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public File getExportFile(@NotNull Context context, @NotNull String fileName, @NotNull String fileExtension) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
        // For example, name "log" and extension "csv" give cacheDir/temp/log.csv.
        return new File(getTempDir(context), fileName + '.' + fileExtension);
    }

    /**
     * Deletes each file directly in the temp folder whose text after the last dot exactly equals
     * fileExtension, and logs its name. With "pdf", "a.b.pdf" matches but "a.PDF" does not. A name
     * with no dot yields "", so it matches only an empty extension.
     */
    @Override
    public void delete(@NotNull Context context, @NotNull String fileExtension) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
        File dir = getTempDir(context);
        if (dir.isDirectory()) {
            File[] listFiles = dir.listFiles();
            ArrayList<File> matches = null;
            // listFiles returns null on an I/O error, and then nothing is deleted.
            if (listFiles != null) {
                Iterable<File> files = ArraysKt.asList(listFiles);
                ArrayList<File> destination = new ArrayList<>();
                for (File it : files) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    String name = it.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    if (Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), fileExtension)) {
                        destination.add(it);
                    }
                }
                matches = destination;
            }
            boolean hasMatches = true;
            if (matches == null || matches.isEmpty()) {
                hasMatches = false;
            }
            if (hasMatches) {
                Iterable<File> iterable = matches;
                for (File it2 : iterable) {
                    AppLog.logger.log("delete files " + it2.getName());
                    it2.delete();
                }
            }
        }
    }

    /**
     * Replaces temp/fileName.pdf with the document's pages. The finally block closes the
     * PdfDocument as well as the stream, so the caller must not use the document afterwards,
     * whether or not writing succeeded. An IOException is printed and not rethrown.
     */
    @Override
    public void writePdf(@NotNull Context context, @NotNull PdfDocument document, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            File file = getExportFile(context, fileName, "pdf");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                document.writeTo(fileOutputStream);
            } finally {
                document.close();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first TextRecord whose documentType equals the enum's name. It copies that
     * record's code, description (null becomes "") and title into a LegalFrontendResponse. Returns
     * null when no record matches.
     */
    @Override
    public LegalContent convert(DocumentType cmsDocumentType) {
        Intrinsics.checkNotNullParameter(cmsDocumentType, "cmsDocumentType");
        // ObjectRef carries the value out of the anonymous transaction, because locals captured by
        // it cannot be reassigned.
        ObjectRef result = new ObjectRef();
        Realm realm = this.realmProvider.getRealm();
        if (realm == null) {
            return null;
        }
        try {
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    RealmQuery realmQuery = realm.where(TextRecord.class);
                    realmQuery.equalTo("documentType", cmsDocumentType.name());
                    TextRecord item = (TextRecord) realmQuery.findFirst();
                    if (item != null) {
                        String description;
                        result.element = new LegalFrontendResponse(item.getCode(), (description = item.getDescription()) == null ? "" : description, item.getTitle());
                    }
                }
            });
        } catch (Throwable th) {
            CloseableKt.closeFinally(realm, th);
            throw th;
        }
        // The Realm is closed on both the success and failure paths. The returned object holds
        // only values read inside the transaction.
        CloseableKt.closeFinally(realm, null);
        return (LegalContent) result.element;
    }

    /**
     * Stores data as the record for this document type. The content becomes the record's code and
     * the version its note. A null data gives a null note.
     */
    @Override
    public void transfer(LegalContent data, DocumentType cmsDocumentType) {
        Intrinsics.checkNotNullParameter(cmsDocumentType, "cmsDocumentType");
        Realm realm = this.realmProvider.getRealm();
        if (realm != null) {
            try {
                // Replace the stored document of this type with the new content
                realm.executeTransaction(new Realm.Transaction() {

                    @Override
                    public void execute(Realm realm) {
                        RealmQuery realmQuery = realm.where(TextRecord.class);
                        realmQuery.equalTo("documentType", cmsDocumentType.name());
                        // Deleting and creating run in one transaction, so if either step throws,
                        // Realm cancels the transaction and the old rows stay.
                        realmQuery.findAll().deleteAllFromRealm();
                        // createObject takes the enum name as the primary key value of the new
                        // row.
                        TextRecord item = realm.createObject(TextRecord.class, cmsDocumentType.name());
                        item.setCode(String.valueOf(data != null ? data.getContent() : null));
                        item.setNote(data != null ? data.getVersion() : null);
                        realm.insertOrUpdate(item);
                    }
                });
            } catch (Throwable th) {
                CloseableKt.closeFinally(realm, th);
                throw th;
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    /**
     * Returns the whole text of the app asset at the given path, decoded as UTF-8. If the asset
     * cannot be opened or read, it prints the stack trace and returns null.
     */
    @Override
    public String toFileName(String fileName) {
        try {
            InputStream inputStream = this.context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName)");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String readAll;
            try {
                readAll = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return readAll;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * All file paths in this class resolve under cacheDir/temp. The folder is created on first
     * use, so callers never check for it. Android may clear cache files, so nothing here is kept
     * permanently.
     */
    public final File getTempDir(Context context) {
        File dir = new File(context.getCacheDir(), "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
