/*
 * A one-argument function that writes a dialog type into a Bundle and then runs a caller-supplied
 * step on the same bundle.
 */
package app.ui.dialog;

import android.os.Bundle;

import app.analytics.DialogType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ShowDialogAction extends Lambda implements Function1 {
    public final DialogType type;
    public final Function1<Bundle, Unit> configure;

    public ShowDialogAction(DialogType dialogType, Function1<? super Bundle, Unit> function1) {
        super(1);
        this.type = dialogType;
        this.configure = (Function1<Bundle, Unit>) function1;
    }

    @Override // sw.Function1
    public final Object invoke(Object v) {
        Bundle bundle = (Bundle) v;
        Intrinsics.checkNotNullParameter(bundle , "$this$showDialog");
        // Stores the ordinal, so reordering DialogType's constants changes which type a saved
        // value decodes to.
        bundle.putInt("args.dialog_type", this.type.ordinal());
        // Runs after the type is written, so the configure step can read the key or overwrite it.
        this.configure.invoke(bundle);

        return Unit.INSTANCE;
    }
}
