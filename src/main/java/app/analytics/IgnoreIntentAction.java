/*
 * Does-nothing callback on an Intent: it checks that the argument is a non-null Intent and returns
 * Unit.
 */
package app.analytics;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreIntentAction extends Lambda implements Function1 {
    public static final IgnoreIntentAction INSTANCE = new IgnoreIntentAction();

    public IgnoreIntentAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        // The cast rejects other types and the check rejects null; nothing else is done.
        Intrinsics.checkNotNullParameter((Intent) input, "$this$null");
        return Unit.INSTANCE;
    }
}
