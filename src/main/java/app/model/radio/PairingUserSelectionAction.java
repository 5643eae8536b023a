/*
 * A one-argument function that passes the chosen WeightUser to the presenter's selectExistingUser
 * and returns Unit.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;

import app.bloodpressure4.WeightUser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairingUserSelectionAction extends Lambda implements Function1 {
    public final PairingUserSelectionFragmentPresenter presenter;

    public PairingUserSelectionAction(PairingUserSelectionFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object item) {
        WeightUser weightUser = (WeightUser) item;
        // A null item throws a NullPointerException here, and an item of another type has already
        // thrown a ClassCastException on the cast above. In both cases the presenter is never
        // called.
        Intrinsics.checkNotNullParameter(weightUser, "item");
        presenter.selectExistingUser(weightUser);
        return Unit.INSTANCE;
    }
}
