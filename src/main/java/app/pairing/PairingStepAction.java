package app.pairing;

import app.data.loader.PairingPresenter;
import core.Unit;
import functions.Action;
import lambdas.LambdaBase;

public final class PairingStepAction extends LambdaBase implements Action {
    public final BaseDevicePairingFragment<PairingPresenter> owner;

    public PairingStepAction(BaseDevicePairingFragment<PairingPresenter> baseDevicePairingFragment) {
        super(0);
        this.owner = baseDevicePairingFragment;
    }

    /**
     * The fragment actions are reset before initPairingContent runs, so the content is rebuilt
     * from a cleared state.
     */
    @Override
    public final Object invoke() {
        this.owner.getFragmentActions().reset();
        this.owner.initPairingContent();
        return Unit.INSTANCE;
    }
}
