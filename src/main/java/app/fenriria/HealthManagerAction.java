/*
 * Zero-argument callback that forwards to the view model listener's onHealthManagerAction;
 * QuameTorSelectAction hands one to each QuameTorEditor it opens.
 */
package app.fenriria;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HealthManagerAction extends Lambda implements Function0 {
    public final QuameTorViewModel viewModel;

    @Override // sw.Action
    public final Object invoke() {
        QuameTorViewModel.QuameTorListener listener = this.viewModel.listener;
        // A null listener makes the call a no-op; Unit is still returned.
        if (listener != null) {
            listener.onHealthManagerAction();
        }
        return Unit.INSTANCE;
    }

    public HealthManagerAction(QuameTorViewModel quameTorViewModel) {
        super(0);
        this.viewModel = quameTorViewModel;
    }
}
