package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;

import app.bloodpressure4.WeightUser;
import functions.Function1;
import lambda.LambdaBase;
import lang.Unit;
import runtime.Intrinsics;

/**
 * Adapter that hands a tapped existing user to the pairing presenter as the selected user; it
 * always returns Unit.
 */
public final class PairingUserSelectionAction extends LambdaBase implements Function1 {
    public final PairingUserSelectionFragmentPresenter presenter;

    public PairingUserSelectionAction(PairingUserSelectionFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object item) {
        // An item that is not a WeightUser fails here with ClassCastException, before the null
        // check runs.
        WeightUser weightUser = (WeightUser) item;
        Intrinsics.checkNotNullParameter(weightUser, "item");
        presenter.selectExistingUser(weightUser);
        return Unit.INSTANCE;
    }
}
