/*
 * Singleton function from a Context to the fixed legend text for the range at or above 100
 * percent; the Context is null-checked but not read.
 */
package quametor;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AboveHundredLabel extends Lambda<String> implements Function1<Context, String> {
    public static final AboveHundredLabel INSTANCE = new AboveHundredLabel();

    public AboveHundredLabel() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        // A null Context throws here even though the returned text does not depend on it.
        Intrinsics.checkNotNullParameter(context, "it");
        return "≥ 100%";
    }
}
