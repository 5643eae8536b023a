/*
 * Serves PairingPresenter in two roles. As a background task, it pushes the selected user's uuid
 * to the consent-code repository of a registered weight scale and waits for handleDevice. As an
 * RxJava consumer, it turns each device connection state into a boolean onConnectionStateChanged
 * call. startPinPairing runs the background role under id 32007, and subscribeDeviceState and
 * subscribeDeviceStateChanges attach the consumer role on the main thread.
 */
package app.data.loader;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.WeightUser;

import app.elrario.BTDevice;

import app.dashboard.chart.WeightScaleLogic;

import app.device.model.DeviceType;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.Objects;

public final class DeviceConnectionMonitor implements Consumer, AsyncOperation.IDoInBackground {
    public final PairingPresenter presenter;

    public DeviceConnectionMonitor(final PairingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() {
        final PairingPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        final WeightUser selectedUser = presenter.pairingLogic.selectedUser;
        if (selectedUser != null) {
            final WeightScaleLogic weightScaleLogic = presenter.weightScaleLogic;
            final DeviceType selectedDeviceType = presenter.getDeviceType2();
            // Throws when no device type is selected; the user check comes first, so a null user
            // skips this entirely.
            Intrinsics.checkNotNull(selectedDeviceType);
            Objects.requireNonNull(weightScaleLogic);
            boolean b = false;
            // Only these five scale types get the consent-code step; any other type returns Unit
            // without touching the repository.
            switch (selectedDeviceType) {
                case BF720:
                case BF980:
                case BF405:
                case BF500:
                case BF915: {
                    b = true;
                    break;
                }
                default: {
                    b = false;
                    break;
                }
            }
            if (b) {
                final BTDevice btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(selectedDeviceType);
                if (btDevice != null) {
                    weightScaleLogic.triggerConsentCodeUserRepo.retryCount = (int)selectedUser.uuid;
                    // blockingGet holds the background thread until handleDevice's result arrives,
                    // and the Boolean it returns is not used.
                    Boolean b2 = (Boolean)weightScaleLogic.triggerConsentCodeUserRepo.handleDevice(btDevice).blockingGet();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void accept(final Object o) {
        final PairingPresenter presenter = this.presenter;
        final DeviceConnectionState deviceConnectionState = (DeviceConnectionState)o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        final StringBuilder b = new StringBuilder("listenDeviceConnectionState state ");
        b.append(deviceConnectionState.name());
        timber.log.Timber.Forest.d(b.toString());
        final DeviceConnectionState connected = DeviceConnectionState.CONNECTED;
        // CONNECTED reports true, FAILURE_BLUETOOTH_NOT_ENABLED and DISCONNECTED report false, and
        // every other state is only logged.
        if (deviceConnectionState != connected) {
            if (deviceConnectionState == DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED || deviceConnectionState == DeviceConnectionState.DISCONNECTED) {
                presenter.onConnectionStateChanged(false);
            }
        }
        else {
            presenter.onConnectionStateChanged(true);
        }
    }
}
