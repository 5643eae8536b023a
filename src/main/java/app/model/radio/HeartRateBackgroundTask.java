/*
 * Background job for the heart rate pairing presenter, with the branch set by the kind given at
 * construction. Kind 0 checks the stored scale user's consent code for the device type and returns
 * a Boolean; any other kind reads a heart rate setting from the found device, stores it in
 * isHeartRateLoaded and returns a Pair of whether a device was found and that stored value.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;

import app.elrario.RawPayload;
import app.scale.ScaleUserDataMapper;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Pair;
import logging.AppLog;
import kotlin.collections.ArraysKt;

public final class HeartRateBackgroundTask implements AsyncOperation.IDoInBackground {

	public final int kind;

	public final PairingHeartRateFragmentPresenter presenter;

	public HeartRateBackgroundTask(final PairingHeartRateFragmentPresenter presenter, final int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final Object doInBackground() {
		final var kind = this.kind;
		final var pairingHeartRateFragmentPresenter = this.presenter;
		switch (kind) {
			case 0:
				final var consentPresenter = pairingHeartRateFragmentPresenter;
				final var scaleUser = consentPresenter.weightScaleLogic.getWeightScaleUser(consentPresenter.userDeviceType);
				if (scaleUser != null) {
					final var storedUser = scaleUser;
					return consentPresenter.pairingLogic.deviceManager.weightScaleLogic.verifyConsentCode(ScaleUserDataMapper.toWeightUser(storedUser), storedUser.consentCode, consentPresenter.userDeviceType);
				}
				// With no stored scale user for the device type there is nothing to verify, so the
				// result is false.
				return false;

			default:
				final var settingsPresenter = pairingHeartRateFragmentPresenter;
				final var bluetoothLogic = settingsPresenter.bluetoothLogic;
				final var deviceType = settingsPresenter.userDeviceType;
				final var device = bluetoothLogic.bluetoothRepo.findDevice(deviceType);
				Boolean value;
				if (device != null) {
					final var settingsRepo = bluetoothLogic.bF980SyncHeartRateSettingsRepo;
					// The characteristic id is set on the shared settings repository before
					// handleDevice, so the read uses it.
					settingsRepo.characteristicId = 65526L;
					final var reply = settingsRepo.handleDevice(device).blockingGet();
					final var firstByte = ArraysKt.firstOrNull(((RawPayload) reply).data);
					// Only a first byte of 0 counts as enabled: data [0] gives true, [1] gives
					// false and empty data also false; value is null only when no device was
					// found, giving Pair(false, false).
					value = firstByte != null && firstByte.byteValue() == 0;
				} else {
					value = null;
				}
				settingsPresenter.isHeartRateLoaded = (value != null ? value.booleanValue() : false);
				final var logger = AppLog.logger;
				final var message = new StringBuilder("got setting for heart rate measurement enabled on scale: ")
						.append(settingsPresenter.isHeartRateLoaded).append("  (successfully: ")
						.append(value != null).append(')').toString();
				logger.log(message);
				final Boolean succeeded = value != null;
				final Boolean enabled = settingsPresenter.isHeartRateLoaded;
				return new Pair(succeeded, enabled);
		}
	}
}
