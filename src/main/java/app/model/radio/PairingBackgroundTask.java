/*
 * Background job for PairingUserDataPresenter chosen by kind. Kinds 0 and 2 load the date-time
 * format settings and distance format into the presenter, which formatDate and formatDistance
 * need; kind 0 returns the settings object and kind 2 returns Unit. Kind 1 adds or updates the
 * presenter's user profile on the selected device.
 */
package app.model.radio;

import app.dashboard.chart.WeightScaleLogic;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairingBackgroundTask implements AsyncOperation.IDoInBackground {

	public final int kind;

	public final PairingUserDataPresenter presenter;

	public PairingBackgroundTask(final PairingUserDataPresenter pairingUserDataPresenter, final int kind) {
		this.kind = kind;
		this.presenter = pairingUserDataPresenter;
	}

	@Override
	public final Object doInBackground() throws InterruptedException {
		switch (kind) {
			case 0:
				final var pairingUserDataPresenter = this.presenter;
				pairingUserDataPresenter.dateTimeFormatSettings = pairingUserDataPresenter.dateTimeFormatLogic.getFormatSettings();
				pairingUserDataPresenter.distanceFormat = pairingUserDataPresenter.dataSource.getSettings().distanceFormat;
				return pairingUserDataPresenter.dataSource.getSettings();

			case 1:
				final var profilePresenter = this.presenter;
				var userProfile = profilePresenter.userProfile;
				if (userProfile != null) {
					final var weightScaleLogic = profilePresenter.weightScaleLogic;
					var selectedDevice = profilePresenter.pairingLogic.selectedDevice;
					// A null selected device throws here, before the user is written.
					Intrinsics.checkNotNull(selectedDevice);
					return WeightScaleLogic.addOrUpdateUserSimple(weightScaleLogic, selectedDevice, userProfile, true);
				}
				// Without a user profile nothing is written and the result is null.
				return null;

			default:
				final var formatPresenter = this.presenter;
				formatPresenter.dateTimeFormatSettings = formatPresenter.dateTimeFormatLogic.getFormatSettings();
				formatPresenter.distanceFormat = formatPresenter.dataSource.getSettings().distanceFormat;
				return Unit.INSTANCE;
		}
	}
}
