/*
 * Background job with three loads for the measurement settings presenter. Kind 0 fills presenter
 * state in place (pregnancyEnabled and userSettings) and returns Unit. Kind 1 returns a triple of
 * the activity tracker's device type, the activity goal and the device connectivity flag. Any
 * other kind returns the first stored temperature goal.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import activity.model.ActivityTrackerSettings;
import app.weight.PregnancyData;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import temperature2.TemperatureGoalData;

public final class SettingsLoadTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    public final MeasurementSettingsPresenter owner;

    public final Object doInBackground() {
        switch (kind) {
            case 0:{
                MeasurementSettingsPresenter measurementSettingsPresenter = owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");


                PregnancyData pregnancyData = measurementSettingsPresenter.tracker.pregnancyRepo.getConfig();
                // A missing pregnancy config counts as disabled.
                measurementSettingsPresenter.pregnancyEnabled = pregnancyData != null ? pregnancyData.flag : false;

                // These fields are written inside doInBackground. Handlers that read userSettings
                // throw an uninitialized-property exception if this step has not run first.
                measurementSettingsPresenter.userSettings = measurementSettingsPresenter.tracker.getUserSettings();
                return Unit.INSTANCE;
            }
            case 1: {
                MeasurementSettingsPresenter presenter = owner;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) presenter.pressureRepository.getTrackerSettings();
                // The device type is null when no tracker settings are stored. The element order
                // here is the order ResultHandler kind 3 unpacks.
                return new Triple<>(activityTrackerSettings != null ? activityTrackerSettings.deviceType : null, presenter.repository.loadActivityGoal(), presenter.goalRepository.hasDeviceConnectivity());

            }
            default:
            {


                MeasurementSettingsPresenter measurementSettingsPresenter2 = owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter2, "this$0");
                // If getFirst returns null, the cast passes it through, and the callback receives
                // null.
                return (TemperatureGoalData)measurementSettingsPresenter2.repository.temperatureGoals.getFirst();
            }
        }
    }

    public SettingsLoadTask(MeasurementSettingsPresenter measurementSettingsPresenter, int r2) {
        this.kind = r2;
        this.owner = measurementSettingsPresenter;
    }
}
