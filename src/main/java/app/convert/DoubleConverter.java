/*
 * Parses a response body's text as a Double, can tune a SwipeDismissBehavior on construction, and
 * shares a file or URI through the system chooser.
 */
package app.convert;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Converts the text of a server response body to a Double.
 */
public final class DoubleConverter implements Converter {

    public static final DoubleConverter INSTANCE = new DoubleConverter();

    public static final DoubleConverter ALTERNATE_INSTANCE = new DoubleConverter();

    public DoubleConverter() {
    }

    public DoubleConverter(SwipeDismissBehavior behavior) {
        // Alpha starts fading at 0.1 of the swipe distance and reaches its end at 0.6; direction 0
        // is passed straight to the behavior.
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(0);
    }

    @Override
    public Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        return Double.valueOf(text);
    }

    public void shareFile(Context context, File file , String type , Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // A non-null file replaces the given uri with a FileProvider content URI, whose authority
        // must match a provider declared for the app; with no file, the caller's uri is shared as
        // given.
        if(file != null)
            uri = FileProvider.getUriForFile(context, "com.obbetia.healthmanager.provider", file);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(shareIntent, "Share via");
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Each app that can handle the chooser intent is granted read and write access to the uri
        // before the chooser starts.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(chooserIntent);
    }

}
