package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;

import app.elrario.RawPayload;
import app.scale.ScaleUserDataMapper;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Pair;
import logging.AppLog;
import kotlin.collections.ArraysKt;

/**
 * Kind 0 registers the scale user; any other kind reads whether heart rate measurement is enabled
 * on the scale.
 */
public final class HeartRateBackgroundTask implements AsyncOperation.IDoInBackground {

	public final int kind;

	public final PairingHeartRateFragmentPresenter presenter;

	public HeartRateBackgroundTask(final PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter, final int i) {
		this.kind = i;
		this.presenter = pairingHeartRateFragmentPresenter;
	}

	@Override
	public final Object doInBackground() {
		final var updateTextColor = this.kind;
		final var pairingHeartRateFragmentPresenter = this.presenter;
		switch (updateTextColor) {
			case 0:
				final var insightRes = pairingHeartRateFragmentPresenter;
				final var updateErrorDialogState = insightRes.weightScaleLogic.getWeightScaleUser(insightRes.userDeviceType);
				if (updateErrorDialogState != null) {
					final var hasMore = updateErrorDialogState;
					return insightRes.pairingLogic.deviceManager.weightScaleLogic.verifyConsentCode(ScaleUserDataMapper.toWeightUser(hasMore), hasMore.consentCode, insightRes.userDeviceType);
				}
				// Without a stored user for this device type, the result is false and nothing is
				// registered.
				return false;

			default:
				final var countdownStore = pairingHeartRateFragmentPresenter;
				final var listener = countdownStore.bluetoothLogic;
				final var checkResult = countdownStore.userDeviceType;
				final var type = listener.bluetoothRepo.findDevice(checkResult);
				Boolean value;
				if (type != null) {
					final var config = listener.bF980SyncHeartRateSettingsRepo;
					config.characteristicId = 65526L;
					// blockingGet waits for the device reply, so this must run off the main
					// thread.
					final var chunksPerSecond = config.handleDevice(type).blockingGet();
					final var updateUsername = ArraysKt.firstOrNull(((RawPayload) chunksPerSecond).data);
					// Enabled only when the first payload byte is 0; an empty payload gives false.
					value = updateUsername != null && updateUsername.byteValue() == 0;
				} else {
					value = null;
				}
				// An unknown device counts as disabled. For example, a missing device gives
				// Pair(false, false), and a payload starting with 0 gives Pair(true, true).
				countdownStore.isHeartRateLoaded = (value != null ? value.booleanValue() : false);
				final var instance = AppLog.logger;
				final var truePartRes = new StringBuilder("got setting for heart rate measurement enabled on scale: ")
						.append(countdownStore.isHeartRateLoaded).append("  (successfully: ")
						.append(value != null).append(')').toString();
				instance.log(truePartRes);
				final Boolean succeeded = value != null;
				final Boolean enabled = countdownStore.isHeartRateLoaded;
				return new Pair(succeeded, enabled);
		}
	}
}
