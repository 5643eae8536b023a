package app.ui.dialog;

import android.os.Bundle;

import ex.Intrinsics;

import gw.Unit;

import tw.Lambda;

import sw.Function1;

/**
 * Bundle configurer that adds nothing. The receiving bundle must still be non-null.
 */
public final class NoOpBundleAction extends Lambda implements Function1 {

    public static final NoOpBundleAction INSTANCE = new NoOpBundleAction();

    public NoOpBundleAction() {
        super(1);
    }

    @Override // sw.Function1
    public final Object h(Object v) {
        Intrinsics.j((Bundle) v, "$this$null");
        return Unit.INSTANCE;
    }
}
