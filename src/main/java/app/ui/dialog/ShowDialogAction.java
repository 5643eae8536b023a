package app.ui.dialog;

import android.os.Bundle;

import app.analytics.DialogType;

import ex.Intrinsics;

import gw.Unit;

import tw.Lambda;

import sw.Function1;

/**
 * Writes the dialog type into the arguments bundle, then applies the caller's configuration.
 */
public final class ShowDialogAction extends Lambda implements Function1 {
    public final DialogType type;
    public final Function1<Bundle, Unit> configure;

    public ShowDialogAction(DialogType dialogType, Function1<? super Bundle, Unit> function1) {
        super(1);
        this.type = dialogType;
        this.configure = (Function1<Bundle, Unit>) function1;
    }

    @Override // sw.Function1
    public final Object h(Object v) {
        Bundle bundle = (Bundle) v;
        Intrinsics.j(bundle , "$this$showDialog");
        // Stored by ordinal, so reordering DialogType constants changes how stored values decode.
        bundle.putInt("args.dialog_type", this.type.ordinal());
        this.configure.h(bundle);

        return Unit.INSTANCE;
    }
}
