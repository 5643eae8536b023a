/*
 * A shared one-argument function that checks that its Bundle argument is not null and otherwise
 * does nothing.
 */
package app.ui.dialog;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpBundleAction extends Lambda implements Function1 {

    public static final NoOpBundleAction INSTANCE = new NoOpBundleAction();

    public NoOpBundleAction() {
        super(1);
    }

    @Override // sw.Function1
    public final Object invoke(Object v) {
        // Throws for a null argument; a non-Bundle argument fails the cast with ClassCastException
        // first.
        Intrinsics.checkNotNullParameter((Bundle) v, "$this$null");
        return Unit.INSTANCE;
    }
}
