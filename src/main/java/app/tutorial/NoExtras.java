/*
 * Singleton Bundle callback that adds nothing. It only checks that the Bundle is non-null and
 * returns Unit, for callers such as createDialog that need no extras.
 */
package app.tutorial;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoExtras extends Lambda implements Function1 {
    public static final NoExtras INSTANCE = new NoExtras();

    public NoExtras() {
        super(1);
    }

    @Override
    public final Object invoke(Object bundle) {
        Intrinsics.checkNotNullParameter((Bundle) bundle, "$this$null");
        return Unit.INSTANCE;
    }
}
