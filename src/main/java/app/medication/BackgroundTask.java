/*
 * Runs one of four background jobs for a MeasurementEditPresenter, chosen by the index given at
 * construction, and returns the job's result to the async pipeline. Index 0 deletes the
 * presenter's current measurement. Index 1 returns profileSyncContext.getUserProfile(), and index
 * 2 returns the sorted profiles. Any other index loads pregnancy and user settings into the
 * presenter and packs them into an AddUpdateMeasurementData. The last job writes heartRateEnabled,
 * unitPreferences and, for activity, previousValue on the presenter, and SuccessHandler reads
 * these fields right after it finishes.
 */
package app.medication;

import app.measurement.MeasurementRepository;
import app.measurement3.AddUpdateMeasurementData;
import app.profile.model.Gender;
import app.protocol.CoroutineUtils;
import app.weight.PregnancyData;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementType;
import settings3.UserSettingsData;

public final class BackgroundTask implements AsyncOperation.IDoInBackground {
    /**
     * Selects the job. The presenter pairs each job with a SuccessHandler of the same number: 1
     * with 1 in onPresenterCreated, 2 with 2 in loadTags, and 3 with 3 after the profile loads.
     */
    public final int index;
    public final MeasurementEditPresenter presenter;

    public BackgroundTask(MeasurementEditPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() {
        switch (this.index) {
            case 0:
                MeasurementEditPresenter measurementEditPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
                MeasurementRepository measurementRepository = measurementEditPresenter.repository;
                MeasurementType measurementType = measurementEditPresenter.measurementCategory;
                String measurementId = measurementEditPresenter.measurementId;
                // Job 0 needs an existing entry. A null measurementId throws here, so nothing is
                // deleted and the job fails.
                Intrinsics.checkNotNull(measurementId);
                measurementRepository.deleteMeasurements(measurementType, CoroutineUtils.singletonList2(measurementId));
                // Nothing useful is returned; SuccessHandler case 0 only casts the Unit.
                return Unit.INSTANCE;
            case 1:
                MeasurementEditPresenter measurementEditPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(measurementEditPresenter2, "this$0");
                return measurementEditPresenter2.profileSyncContext.getUserProfile();
            case 2:
                MeasurementEditPresenter measurementEditPresenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(measurementEditPresenter3, "this$0");
                return measurementEditPresenter3.sortedProfiles.getSortedProfiles();
            default:
                MeasurementEditPresenter measurementEditPresenter4 = this.presenter;
                Intrinsics.checkNotNullParameter(measurementEditPresenter4, "this$0");
                PregnancyData pregnancyData = measurementEditPresenter4.userMigrationManager.pregnancyRepo.getConfig();
                // The flag is true only when a pregnancy config exists and its flag is set. A
                // missing config counts as false.
                boolean heartRateEnabled = false;
                if (pregnancyData != null && pregnancyData.flag) {
                    heartRateEnabled = true;
                }
                measurementEditPresenter4.heartRateEnabled = heartRateEnabled;
                measurementEditPresenter4.unitPreferences = measurementEditPresenter4.userMigrationManager.getUserSettings();
                // previousValue is refreshed only for ACTIVITY; for other categories it keeps its
                // earlier value.
                if (measurementEditPresenter4.measurementCategory == MeasurementType.ACTIVITY) {
                    measurementEditPresenter4.previousValue = measurementEditPresenter4.settingsStore.getCurrentSettings();
                }
                UserSettingsData userSettingsData = measurementEditPresenter4.unitPreferences;
                // unitPreferences was just set from getUserSettings, so a null result throws here
                // and fails the job.
                Intrinsics.checkNotNull(userSettingsData);
                int activeUserSettingsId = measurementEditPresenter4.userMigrationManager.getActiveUserSettingsId();
                Gender userGender = measurementEditPresenter4.userMigrationManager.getUserGender();
                // SuccessHandler's default case receives this bundle and passes it to initialize
                // or removeMeasurement.
                return new AddUpdateMeasurementData(userSettingsData, activeUserSettingsId, userGender);
        }
    }
}
