/*
 * Error callback shared by the user-selection presenter's background tasks, with caseIndex
 * choosing the reaction. Indices 0 and 1 only offer a retry, and only 0 prints the trace. Index 2
 * clears isActivityUpdating before the prompt. Index 3 clears isSaving, logs the error and reports
 * it against the selected device without a prompt. Every index from 4 up handles a failed initials
 * update.
 */
package app.model.radio;

import app.elrario.BTDevice;
import app.dashboard.chart.DeviceSyncManager;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import app.pairing2.PairingHelper;
import logging.AppLog;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.Objects;

public final class PresenterErrorHandler implements AsyncOperation.IOnError {
    /**
     * Values 4 and above, as well as negative values, all take the default branch.
     */
    public final int caseIndex;
    public final UserSelectionPresenter2 presenter;

    public PresenterErrorHandler(UserSelectionPresenter2 userSelectionPresenter2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = userSelectionPresenter2;
    }

    @Override
    public final void onError(Exception exc) {
        int index = this.caseIndex;
        UserSelectionPresenter2 userSelectionPresenter2 = this.presenter;
        switch (index) {
            case 0: {
                BottomSheetPresenter basePresenter = userSelectionPresenter2;
                exc.printStackTrace();
                basePresenter.showRetryPrompt(false, CloseResultAction.INSTANCE);
                return;
            }
            case 1: {
                BottomSheetPresenter basePresenter = userSelectionPresenter2;
                // This case neither logs nor prints the exception, so the failure leaves no trace
                // beyond the prompt.
                basePresenter.showRetryPrompt(false, CloseResultAction.INSTANCE);
                return;
            }
            case 2:
                exc.printStackTrace();
                userSelectionPresenter2.isActivityUpdating.set(false);
                userSelectionPresenter2.showRetryPrompt(false, CloseResultAction.INSTANCE);
                return;
            case 3: {
                // isSaving is cleared first, so it is already false if the device lookup below
                // throws.
                userSelectionPresenter2.isSaving.set(false);
                AppLog.logger.error(exc);
                DeviceSyncManager deviceSyncManager = userSelectionPresenter2.bluetoothLogic;
                DeviceType deviceType = userSelectionPresenter2.pairingLogic.selectedDevice;
                // Throws NullPointerException when no device was selected, and no report is made
                // then.
                Objects.requireNonNull(deviceType);
                BTDevice device = deviceSyncManager.getDevice(deviceType, null, false);
                // With no device found for the selected type, nothing is reported and no prompt is
                // shown, so the user gets no visible feedback.
                if (device != null) {
                    PairingHelper.reportPairingFailure(exc, device);
                }
                return;
            }
            // Updating initials failed. isSaving is cleared after the result is shown, while case 2
            // clears its busy flag before.
            default:
                AppLog.logger.debug("error update initials, " + exc);
                exc.printStackTrace();
                userSelectionPresenter2.showRetryPrompt(false, CloseResultAction.INSTANCE);
                userSelectionPresenter2.isSaving.set(false);
                return;
        }
    }
}
