/*
 * Callback run when the user continues from the user-selection step of pairing. It first clears
 * the measurement-step flag on the pairing process, then branches on the selected device type.
 * Body scales copy the presenter's user into the pairing process, then start PIN pairing for body
 * fat scales or open the PIN tutorial for the others. Any other device starts background task 1006
 * on the presenter and attaches success and error handlers before executing it.
 */
package app.model.radio;

import app.dashboard.chart.PairingProcess;
import app.device.model.DeviceType;
import meltato.DeviceTypeChecks;
import app.activity.items.PresenterSuccessHandler;
import app.menu.DashboardErrorHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ble.steps.ActionDispatcher;

import java.util.Objects;

public final class ContinueAction extends Lambda implements Function0 {
    public final PairingProcess pairingProcess;
    public final UserSelectionPresenter presenter;

    public ContinueAction(PairingProcess pairingProcess, UserSelectionPresenter userSelectionPresenter) {
        super(0);
        this.pairingProcess = pairingProcess;
        this.presenter = userSelectionPresenter;
    }

    @Override
    public final Object invoke() {
        // Cleared before branching, so the flag ends false on every path, including the
        // background-task path.
        this.pairingProcess.isMeasurementStep = false;
        DeviceType deviceType = this.presenter.pairingLogic.selectedDevice;
        // A missing selected device throws NullPointerException here, before anything is stored or
        // opened.
        Objects.requireNonNull(deviceType);
        if (DeviceTypeChecks.isBodyScale(deviceType)) {
            PairingProcess pairingProcess = this.pairingProcess;
            UserSelectionPresenter userSelectionPresenter = this.presenter;
            // The pairing process gets the same user object the presenter was built with, so later
            // steps see that user.
            pairingProcess.selectedUser = userSelectionPresenter.user;
            DeviceType deviceType2 = userSelectionPresenter.pairingLogic.selectedDevice;
            Objects.requireNonNull(deviceType2);
            if (DeviceTypeChecks.isBodyFatScale(deviceType2)) {
                this.presenter.startPinPairing();
            } else {
                this.presenter.openPinTutorial();
            }
        } else {
            UserSelectionPresenter userSelectionPresenter = this.presenter;
            Objects.requireNonNull(userSelectionPresenter);
            // The task is started and returns at once, and its outcome arrives through the
            // attached handlers; the trailing integers are handed to each handler's constructor.
            userSelectionPresenter.doInBackground(1006, new ActionDispatcher(userSelectionPresenter, 22)).addOnSuccess(new PresenterSuccessHandler(userSelectionPresenter, 14))
                    .addOnError(new DashboardErrorHandler(userSelectionPresenter, 4)).execute();
        }
        return Unit.INSTANCE;
    }
}
