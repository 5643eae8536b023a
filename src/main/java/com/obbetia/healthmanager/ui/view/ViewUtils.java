package com.obbetia.healthmanager.ui.view;

import android.content.Context;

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
     * Returns the whole builder content, including the trailing delimiter, not just the appended
     * part.
     */
    public static String appendAndGet(StringBuilder builder, Object single, char delim) {
        builder.append(single);
        builder.append(delim);
        return builder.toString();
    }

    // for custom views
    public static LinkedHashMap createViewCache(Context context, String key) {
        // The key is the parameter name reported when context is null. The result is always a new,
        // empty map that keeps insertion order.
        Intrinsics.checkNotNullParameter(context, key);
        return new LinkedHashMap<>();
    }
}
