/*
 * Singleton function returning a fixed label for the range from 75 up to 99,9 percent, written
 * with a decimal comma; the Context is only null-checked.
 */
package quametor;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MidRangeLabel extends Lambda<String> implements Function1<Context, String> {
    public static final MidRangeLabel INSTANCE = new MidRangeLabel();

    public MidRangeLabel() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        // Throws on a null Context even though the text never depends on it.
        Intrinsics.checkNotNullParameter(context, "it");
        return "75% - 99,9%";
    }
}
