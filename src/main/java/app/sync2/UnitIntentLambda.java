/*
 * A stateless one-argument Kotlin function on an Intent that checks the argument and returns Unit,
 * so it leaves the Intent unchanged. INSTANCE is the shared copy passed where an Intent callback
 * is expected.
 */
package app.sync2;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UnitIntentLambda extends Lambda implements Function1 {
    public static final UnitIntentLambda INSTANCE = new UnitIntentLambda();

    public UnitIntentLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here instead of being ignored.
        Intrinsics.checkNotNullParameter((Intent) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
