package ui.dialog;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bundle configurer of the drink plan rename dialog: puts the plan's current name under
 * "args.name", which QuameTorUpdateNameDialogFragment reads as its starting text.
 */
public final class NameBundleAction extends Lambda implements Function1 {
    public final String name;

    public NameBundleAction(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Object invoke(Object v) {
        Bundle arguments = (Bundle) v;
        Intrinsics.checkNotNullParameter(arguments, "$this$showDialog");
        arguments.putString("args.name", name);
        return Unit.INSTANCE;
    }
}
