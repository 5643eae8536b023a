/*
 * Error callback whose kind is fixed by the constructor used: 0 for the scale user data presenter
 * and 1 for the single measurement presenter. Both paths log the exception, look up the connected
 * device of the stored type and report the failure against it when one is found.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingSingleMeasurementFragmentPresenter;

import app.bloodpressure4.DeviceConnectionState;
import app.device.model.DeviceType;
import app.pairing2.PairingHelper;
import de.renvivex.mvplib.async.AsyncOperation;
import logging.AppLog;

// Error handler shared by the scale user data and the single measurement pairing presenters
public final class PairingErrorHandler2 implements AsyncOperation.IOnError {

	/**
	 * Any value other than 0 takes the single measurement branch in onError.
	 */
	public final int kind;

	public final DeviceType deviceType;

	/**
	 * Kept as the common base type; onError casts it back to the presenter type that kind implies.
	 */
	public final ABasePairingConnectFragmentPresenter presenter;

	public PairingErrorHandler2(
			final DeviceType deviceType,
			final PairingScaleGetUserDataFragmentPresenter pairingScaleGetUserDataFragmentPresenter) {
		this.kind = 0;
		this.deviceType = deviceType;
		this.presenter = pairingScaleGetUserDataFragmentPresenter;
	}

	public PairingErrorHandler2(
			final PairingSingleMeasurementFragmentPresenter pairingSingleMeasurementFragmentPresenter,
			final DeviceType deviceType) {
		this.kind = 1;
		this.presenter = pairingSingleMeasurementFragmentPresenter;
		this.deviceType = deviceType;
	}

	@Override
	public final void onError(final Exception exc) {
		switch (kind) {
			case 0:
				final var deviceType = this.deviceType;
				final var pairingScaleGetUserDataFragmentPresenter =
						(PairingScaleGetUserDataFragmentPresenter) this.presenter;
				AppLog.logger.log("loadUsersList deviceType:" + deviceType + ", exception: " + exc);
				// Only kind 0 also prints the stack trace after logging.
				exc.printStackTrace();
				final var connectedDevice =
						pairingScaleGetUserDataFragmentPresenter.bluetoothLogic.getConnectedDevice(deviceType, null, false);
				// When getConnectedDevice returns null the error is only logged, not reported.
				if (connectedDevice != null) {
					PairingHelper.reportPairingFailure(exc, connectedDevice);
					return;
				}
				return;

			default:
				final var baseDeviceConnectPresenter2 = (PairingSingleMeasurementFragmentPresenter) this.presenter;
				final var deviceType2 = this.deviceType;
				AppLog.logger.log(
						new StringBuilder(" addOnError, lastErrorState: ")
								.append(baseDeviceConnectPresenter2.lastErrorState)
								.append(" exception: ")
								.append(exc)
								.toString());
				// When the last error state is FAILURE_BLUETOOTH_NOT_ENABLED the exception is
				// logged but not reported against any device.
				if (baseDeviceConnectPresenter2.lastErrorState != DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED) {
					final var connectedDevice2 = baseDeviceConnectPresenter2.bluetoothLogic.getConnectedDevice(deviceType2, null, false);
					if (connectedDevice2 != null) {
						PairingHelper.reportPairingFailure(exc, connectedDevice2);
						return;
					}
					return;
				}
				return;
		}
	}
}
