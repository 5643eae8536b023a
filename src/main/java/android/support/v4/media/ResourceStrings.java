package android.support.v4.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined form of a Kotlin lambda body that reads a string resource: the context parameter is
 * checked under its name, then the string is read and checked to be non-null.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(Context context, String parameterName, int resId, String expression) {
        Intrinsics.checkNotNullParameter(context, parameterName);
        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }
}
