/*
 * Callback that sets how the user is chosen during pairing, then marks the process connected and
 * opens the current step. It picks a new user when the pairing process has no users, and selection
 * from the device otherwise.
 */
package app.model.radio;

import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SourceSelectionAction extends Lambda implements Function0 {
    public final PairingProcess pairingProcess;
    public final UserSelectionPresenter presenter;

    public SourceSelectionAction(PairingProcess pairingProcess, UserSelectionPresenter userSelectionPresenter) {
        super(0);
        this.pairingProcess = pairingProcess;
        this.presenter = userSelectionPresenter;
    }

    @Override
    public final Object invoke() {
        boolean isEmpty = this.pairingProcess.users.isEmpty();
        PairingProcess pairingProcess = this.pairingProcess;
        pairingProcess.setUserSelectionType(isEmpty ? UserSelectionType.NEW : UserSelectionType.SELECT_FROM_DEVICE);
        this.pairingProcess.isConnected = true;
        // Runs last, so the opened step already sees the new selection type and the connected
        // flag.
        this.presenter.openCurrentStep();
        return Unit.INSTANCE;
    }
}
