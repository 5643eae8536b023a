package files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import java.util.Locale;

/**
 * The file behind a URI: its path on the device and its MIME type.
 */
public final class UriHelper {

    private UriHelper() {
    }

    /** The file path of a file URI, or of a content URI whose provider reports one; null when there is none. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme()) && context != null) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return index >= 0 ? cursor.getString(index) : null;
                }
            }
        }
        return null;
    }

    /** The MIME type the content provider reports, or else the one the file extension stands for; null if unknown. */
    public static String getMimeType(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme()) && context != null) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    /**
     * The file extension of a picked file, lower case and without the dot: the one its MIME type
     * stands for, or else the one its URI ends with; null if neither tells it.
     */
    public static String getExtension(Context context, Uri uri) {
        String mimeType = getMimeType(context, uri);
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        if (extension == null || extension.isEmpty()) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension == null || extension.isEmpty() ? null : extension.toLowerCase(Locale.ROOT);
    }

    /** True when the file can be read as an image with a width and a height. */
    public static boolean isValidImage(Uri uri, Context context) {
        if (context == null) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                return false;
            }
            BitmapFactory.decodeStream(stream, null, bounds);
        } catch (IOException | SecurityException e) {
            return false;
        }
        return bounds.outWidth > 0 && bounds.outHeight > 0;
    }
}
