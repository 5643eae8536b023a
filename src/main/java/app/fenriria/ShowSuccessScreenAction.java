/*
 * Zero-argument callback given to the water configurator item that opens the view model's drink
 * success screen.
 */
package app.fenriria;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowSuccessScreenAction extends Lambda implements Function0 {
    public final QuameTorViewModel viewModel;

    @Override // sw.Action
    public final Object invoke() {
        // Does nothing when the view model has no Context.
        this.viewModel.showDrinkSuccessScreen();
        return Unit.INSTANCE;
    }

    public ShowSuccessScreenAction(QuameTorViewModel quameTorViewModel) {
        super(0);
        this.viewModel = quameTorViewModel;
    }
}
