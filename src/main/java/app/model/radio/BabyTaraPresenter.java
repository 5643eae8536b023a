/*
 * Presenter for the BABY_TARA_MODE onboarding step. On creation it starts background operation
 * 1013 with its callbacks and, outside edit mode, subscribes to the state of the user's device
 * type. In that non-edit flow any connection state change moves the screen on through
 * BabyTaraActions.onConfirm; in edit mode connection changes do nothing.
 */
package app.model.radio;

import androidx.databinding.ObservableBoolean;

import app.ble.scan.MultiCaseCallback;
import app.bloodpressure4.OnboardingStep;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.data.loader.SuccessCallback;
import app.device.model.DeviceType;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

public final class BabyTaraPresenter extends PairingPresenter {

	public interface BabyTaraActions {
		void onConfirm();
		void onSkip();

		/** The save of the mode has answered: the screen's saving indicator goes. */
		void hideLoading();
	}

	public final BabyTaraActions actions;
	/**
	 * Fixed at construction; when true, no device state subscription is made and connection
	 * changes are not passed on.
	 */
	public final boolean isEditMode;
	/**
	 * Device type whose state onPresenterCreated subscribes to when not in edit mode.
	 */
	public DeviceType userDeviceType;
	public final ObservableBoolean loadingState;
	public final ObservableBoolean savingState;

	public BabyTaraPresenter(
			final DeviceSyncManager deviceSyncManager,
			final ChartItemFactory chartItemFactory,
			final MeasurementDataLogic measurementDataLogic,
			final GoalsManager goalsManager,
			final PairingProcess pairingLogic,
			final UserMigrationManager userMigrationManager,
			final UserSessionLogic userSessionLogic,
			final WeightScaleLogic weightScaleLogic,
			final ProfileSyncContext profileSyncContext,
			final BabyTaraActions actions,
			final boolean isEditMode,
			final DeviceType userDeviceType) {

		super(
				deviceSyncManager,
				chartItemFactory,
				measurementDataLogic,
				goalsManager,
				pairingLogic,
				userMigrationManager,
				userSessionLogic,
				weightScaleLogic,
				profileSyncContext,
				OnboardingStep.BABY_TARA_MODE);

		this.actions = actions;
		this.isEditMode = isEditMode;
		this.userDeviceType = userDeviceType;
		// Both observable flags start false.
		this.loadingState = new ObservableBoolean(false);
		this.savingState = new ObservableBoolean(false);
	}

	@Override
	public final void onPresenterCreated() {
		super.onPresenterCreated();
		// Runs after super.onPresenterCreated(), so the base presenter is set up before the
		// background operation or the subscription starts.
		doInBackground(1013, new MultiCaseCallback(this, 28))
				.addOnSuccess(new SuccessCallback(this, 18))
				.execute();
		if (!isEditMode) {
			subscribeDeviceState(userDeviceType);
		}
	}

	@Override
	public final void onConnectionStateChanged(final boolean isConnected) {
		// The isConnected value is not read: every change, to connected or not, confirms while not
		// in edit mode.
		if (!isEditMode) {
			actions.onConfirm();
		}
	}
}
