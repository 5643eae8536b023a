/*
 * Holds an Android Context, required to be non-null, and a cachedFlag that stays null until
 * assigned.
 */
package app.scale.setup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;
    public Boolean cachedFlag;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
