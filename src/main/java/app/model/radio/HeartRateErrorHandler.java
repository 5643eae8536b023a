/*
 * Error callback for the heart-rate pairing presenter's background tasks, where the caseIndex
 * given at construction picks the reaction. Index 0, the scale user login, clears isBusy, logs and
 * offers a retry. Index 1 offers a retry without touching isBusy. Any other index clears isBusy
 * and reports the failure against the Bluetooth device found for the presenter's device type,
 * without showing a prompt.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;

import app.elrario.BTDevice;
import app.dashboard.chart.DeviceSyncManager;
import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import app.pairing2.PairingHelper;
import logging.AppLog;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.Objects;

public final class HeartRateErrorHandler implements AsyncOperation.IOnError {
    /**
     * Only 0 and 1 have their own branch; 2, 5 or any negative value all run the default branch.
     */
    public final int caseIndex;
    public final PairingHeartRateFragmentPresenter presenter;

    public HeartRateErrorHandler(PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = pairingHeartRateFragmentPresenter;
    }

    @Override
    public final void onError(Exception exc) {
        int index = this.caseIndex;
        PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter = this.presenter;
        switch (index) {
            case 0:
                pairingHeartRateFragmentPresenter.isBusy.set(false);
                AppLog.logger.debug("loginScaleUser failed, e: " + exc);
                exc.printStackTrace();
                pairingHeartRateFragmentPresenter.showRetryPrompt(false, CloseResultAction.INSTANCE);
                return;
            // Unlike the other cases, this one leaves isBusy as it was.
            case 1: {
                BottomSheetPresenter basePresenter = pairingHeartRateFragmentPresenter;
                exc.printStackTrace();
                basePresenter.showRetryPrompt(false, CloseResultAction.INSTANCE);
                return;
            }
            default: {
                pairingHeartRateFragmentPresenter.isBusy.set(false);
                exc.printStackTrace();
                DeviceSyncManager deviceSyncManager = pairingHeartRateFragmentPresenter.bluetoothLogic;
                // A presenter without a device type throws at the next line, after isBusy has
                // already been cleared.
                DeviceType deviceType = pairingHeartRateFragmentPresenter.getDeviceType();
                Objects.requireNonNull(deviceType);
                BTDevice device = deviceSyncManager.getDevice(deviceType, null, false);
                // When no device is found for the type, nothing is reported and the user sees no
                // message at all.
                if (device != null) {
                    PairingHelper.reportPairingFailure(exc, device);
                }
                return;
            }
        }
    }
}
