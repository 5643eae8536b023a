package runnables;

import app.device.model.DeviceType;
import app.model.radio.MeasurementState;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import logging.AppLog;

/**
 * Deferred action on a device's pairing screen, chosen by {@code type}.
 */
public final class DeviceRunnable implements Runnable {
    public final DeviceType deviceType;
    public final Object target;
    public final int type;

    public DeviceRunnable(DeviceType deviceType, Object target, int type) {
        this.deviceType = deviceType;
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2: {
                // Screen state timer of the scales that wait for a confirmation on the scale:
                // when no data has come after the delay, the screen asks for that confirmation.
                ABasePairingConnectFragmentPresenter presenter = (ABasePairingConnectFragmentPresenter) target;
                AppLog.logger.log("screen state timer elapsed for " + deviceType);
                if (presenter.stepState.get() != MeasurementState.DATA_TRANSFER) {
                    presenter.stepState.set(MeasurementState.CONNECT_NEXT_CONFIRM_REQUIRED);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown device action " + type);
        }
    }
}
