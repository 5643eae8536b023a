/*
 * Presenter for the FIRST_MEASUREMENT onboarding step that hands its collaborators to the shared
 * pairing presenter base and opens the current pairing step once data binding is done. It also
 * holds a scale view model preset to the establish-connection screen step.
 */
package app.model.radio;

import app.bloodpressure4.OnboardingStep;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.resourcemap.DeviceResources;
import app.scale2.ScaleScreenStep;
import app.scale2.ScaleViewModel;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

public final class FirstMeasurementPresenter extends PairingPresenter {

	public final ScaleViewModel establishConnectionState;

	public FirstMeasurementPresenter(
			final DeviceSyncManager deviceSyncManager,
			final ChartItemFactory chartItemFactory,
			final MeasurementDataLogic measurementDataLogic,
			final GoalsManager goalsManager,
			final PairingProcess pairingLogic,
			final UserMigrationManager userMigrationManager,
			final UserSessionLogic userSessionLogic,
			final WeightScaleLogic weightScaleLogic,
			final ProfileSyncContext profileSyncContext,
			final DeviceResources deviceResources) {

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
				OnboardingStep.FIRST_MEASUREMENT);

		// The model is fixed to the GL50_EVO device type and the ESTABLISH_CONNECTION step, with
		// its two flags set to true and false; only the resources come from outside.
		this.establishConnectionState = new ScaleViewModel(
				DeviceType.GL50_EVO,
				true,
				false,
				ScaleScreenStep.ESTABLISH_CONNECTION,
				deviceResources);
	}

	@Override
	public final void onDataBound() {
		// Opening the step waits for onDataBound, so it happens only after the view's data
		// binding.
		openCurrentStep();
	}
}
