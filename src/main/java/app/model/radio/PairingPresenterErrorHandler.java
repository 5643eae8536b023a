/*
 * Handles errors from the pairing-connect presenter's async steps. Variants 0, 1, 2 and every
 * value above 3 ignore the exception and finish with onDone. Variant 3 logs the failure under the
 * drink-goal tag and still confirms DM20, as the success handler's variant 3 does.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.device.model.DeviceType;
import de.renvivex.mvplib.async.AsyncOperation;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Set;

public final class PairingPresenterErrorHandler implements AsyncOperation.IOnError {
    public final int variant;
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingPresenterErrorHandler(ABasePairingConnectFragmentPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception exception) {
        switch (variant) {
            case 0: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The exception is dropped, so an error ends the flow just as a success with
                // onDone would.
                host.onDone();
                return;
            }
            case 1: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 2: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 3: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AppLog.Logger logger = AppLog.logger;
                logger.tag("Save drink goal");
                // Only the stack frames are logged, as one bracketed, comma-separated line. The
                // exception's message and cause are not included.
                logger.info("Failed:\n" + Arrays.toString(exception.getStackTrace()));
                // A failed save does not stop the flow. DM20 is confirmed as it is on success.
                host.onDeviceConfirmed(DeviceType.DM20);
                return;
            }
            default: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
        }
    }
}
