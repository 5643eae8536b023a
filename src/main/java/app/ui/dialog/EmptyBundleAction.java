package app.ui.dialog;

import android.os.Bundle;

import ex.Intrinsics;

import gw.Unit;

import tw.Lambda;

import sw.Function1;

/**
 * Bundle configurer that leaves the arguments unchanged. The receiving bundle must be non-null.
 */
public final class EmptyBundleAction extends Lambda implements Function1 {

    public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

    public EmptyBundleAction() {
        super(1);
    }

    @Override // sw.Function1
    public final Object h(Object v) {
        Intrinsics.j((Bundle) v, "$this$null");
        return Unit.INSTANCE;
    }
}
