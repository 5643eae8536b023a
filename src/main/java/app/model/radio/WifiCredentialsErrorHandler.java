/*
 * Handles errors on the Wi-Fi credentials pairing screen for the device type fixed at
 * construction. Variant 0 handles a failed credential send: it logs the error, prints the stack
 * trace, reports a pairing failure for the device and hides the loading indicator. Any other
 * variant handles a failed initial-data load: it logs and reports the failure but leaves the
 * loading flag as it is.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.pairing2.PairingHelper;
import de.renvivex.mvplib.async.AsyncOperation;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class WifiCredentialsErrorHandler implements AsyncOperation.IOnError {
    public final int variant;
    public final PairingWifiCredentialsFragmentPresenter presenter;
    /**
     * The device type given at construction, used to look up the Bluetooth device when reporting.
     */
    public final DeviceType deviceType;

    public WifiCredentialsErrorHandler(PairingWifiCredentialsFragmentPresenter presenter, DeviceType deviceType, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.deviceType = deviceType;
    }

    @Override
    public final void onError(Exception exception) {
        switch (variant) {
            case 0: {
                PairingWifiCredentialsFragmentPresenter host = presenter;
                DeviceType deviceType = this.deviceType;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                AppLog.logger.error(" addOnError for send wifi credentials to scale");
                exception.printStackTrace();
                // The failure is reported only when the Bluetooth logic knows the device.
                // Otherwise it is only logged.
                BTDevice device = host.bluetoothLogic.getDevice(deviceType, null, false);
                if (device != null) {
                    PairingHelper.reportPairingFailure(exception, device);
                }
                // Loading is hidden even when no device is found, so the screen does not stay in
                // its loading state.
                host.showLoading.set(false);
                return;
            }
            default: {
                PairingWifiCredentialsFragmentPresenter host = presenter;
                DeviceType deviceType = this.deviceType;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                AppLog.logger.error(" addOnError for get initial data for wifi credential screen");
                // No stack trace is printed here, and showLoading is not changed.
                BTDevice device = host.bluetoothLogic.getDevice(deviceType, null, false);
                if (device != null) {
                    Intrinsics.checkNotNullExpressionValue(exception, "exception");
                    PairingHelper.reportPairingFailure(exception, device);
                }
                return;
            }
        }
    }
}
