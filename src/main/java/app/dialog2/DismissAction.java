/*
 * A zero-argument Kotlin function object that dismisses the PickerDialog it was built with each
 * time it is invoked, returning Unit.
 */
package app.dialog2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final PickerDialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction(final PickerDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
