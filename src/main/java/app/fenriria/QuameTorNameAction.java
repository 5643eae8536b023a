/*
 * One-argument callback handed to each QuameTorEditor that forwards a new name string to the view
 * model listener's onNameChanged.
 */
package app.fenriria;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QuameTorNameAction extends Lambda implements Function1 {
    public final QuameTorViewModel viewModel;

    @Override // sw.Function1
    public final Object invoke(Object input) {
        // The cast runs before the null check, so a non-String input throws ClassCastException and
        // a null throws from Intrinsics.
        String name = (String) input;
        Intrinsics.checkNotNullParameter(name, "name");
        QuameTorViewModel.QuameTorListener listener = this.viewModel.listener;
        if (listener != null) {
            listener.onNameChanged(name);
        }
        return Unit.INSTANCE;
    }

    public QuameTorNameAction(QuameTorViewModel quameTorViewModel) {
        super(1);
        this.viewModel = quameTorViewModel;
    }
}
