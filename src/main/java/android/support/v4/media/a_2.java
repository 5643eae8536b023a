package android.support.v4.media;

import android.content.Context;
import androidx.compose.runtime.Composer;
import io.realm.internal.OsList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind
 * it. Each member does what its callers show.
 */
public final class a_2 {

    private a_2() {
    }

    /** Realm proxies: puts the row key at index {@code index} of the list and gives the next index. */
    public static int a(Long rowKey, OsList list, int index, int current, int step) {
        list.setRow(index, rowKey.longValue());
        return current + step;
    }

    /** The string resource {@code resId}, with the null checks the caller had. */
    public static String b(Context context, String parameterName, int resId, String expression) {
        Intrinsics.checkNotNullParameter(context, parameterName);
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    /** Opens three replaceable groups, in this order. */
    public static void c(Composer composer, int first, int second, int third) {
        composer.startReplaceableGroup(first);
        composer.startReplaceableGroup(second);
        composer.startReplaceableGroup(third);
    }
}
