package app.fenriria;

import gw.Unit;

import sw.Action;

import tw.LambdaBase;

/**
 * Action given to the water configurator; shows the drink success screen.
 */
public final class ShowSuccessScreenAction extends LambdaBase implements Action {
    public final QuameTorViewModel viewModel;

    @Override // sw.Action
    public final Object invoke() {
        this.viewModel.showDrinkSuccessScreen();
        return Unit.INSTANCE;
    }

    public ShowSuccessScreenAction(QuameTorViewModel quameTorViewModel) {
        super(0);
        this.viewModel = quameTorViewModel;
    }
}
