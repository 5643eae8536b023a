package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

// helper methods
public final class ViewUtils {
    /**
     * Plain concatenation; e.g. ("a", 2, "b", 3) gives "a2b3".
     */
    public static String joinValues(String firstChar, int thickness, String secondChar, int width) {
        return firstChar + thickness + secondChar + width;
    }

    /**
     * The same concatenation as joinValues, as the log lines call it: ("device ", 3, " , sampleRate: ", 256).
     */
    public static String format(String first, int firstValue, String second, int secondValue) {
        return joinValues(first, firstValue, second, secondValue);
    }

    /**
     * Returns the whole builder content, including the trailing delimiter, not just the appended
     * part.
     */
    public static String appendAndGet(StringBuilder builder, Object single, char delim) {
        builder.append(single);
        builder.append(delim);
        return builder.toString();
    }

    /**
     * The same as appendAndGet, as the toString methods of app.result.Resource call it.
     */
    public static String appendAndClose(StringBuilder builder, Object single, char delim) {
        return appendAndGet(builder, single, delim);
    }

    // for custom views
    public static LinkedHashMap createViewCache(Context context, String key) {
        // The key is the parameter name reported when context is null. The result is always a new,
        // empty map that keeps insertion order.
        Intrinsics.checkNotNullParameter(context, key);
        return new LinkedHashMap<>();
    }

    /**
     * Fills a circle of the given radius and color around the view's centre (anti-aliased).
     */
    public static void drawCircle(Canvas canvas, View view, float radius, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(view.getMeasuredWidth() / 2f, view.getMeasuredHeight() / 2f, radius, paint);
    }

    /**
     * The background disc of a circle view: a filled circle around the view's centre.
     */
    public static void drawBackgroundCircle(Canvas canvas, View view, float radius, int color) {
        drawCircle(canvas, view, radius, color);
    }
}
