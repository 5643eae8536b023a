/*
 * Success callback for the measurement settings presenter's background operations. Kinds 0 and 1
 * follow a save: they request a refresh or a sleep load, redraw, and show the saved notice. Kind 2
 * issues every load and save request and then requestFullSave. Kind 3 unpacks a device, activity
 * goal and connectivity triple, as built by SettingsLoadTask kind 1, into the activity selection
 * model. The remaining kinds convert a temperature goal's limits for display and mark the
 * temperature category ready.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import activitygoal.ActivityGoalData;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.device.model.DeviceType;
import app.model.dropdown.TemperatureGoalViewModel;
import app.model.dropdown.TemperatureItem;
import settings3.UserSettingsData;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementCategory;

import temperature2.TemperatureGoalData;

/**
 * Success callback for the settings screen; kind decides how result is cast and handled. Any value
 * other than 0 to 3 is treated as a temperature goal.
 */
public final class ResultHandler implements AsyncOperation.IOnSuccess {

    public final MeasurementSettingsPresenter owner;
    public final int kind;

    public ResultHandler(MeasurementSettingsPresenter measurementSettingsPresenter, int r2) {
        this.kind = r2;
        this.owner = measurementSettingsPresenter;
    }
    
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:{
                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;
                // The Boolean is cast but never read, so the same steps run whatever the save
                // returned. A non-Boolean result throws ClassCastException here.
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");

                measurementSettingsPresenter.requestRefresh();
                measurementSettingsPresenter.refreshView();
                measurementSettingsPresenter.showChangesSaved();
                break;
            }
            case 1: {
                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");
                measurementSettingsPresenter.requestSleepLoad();
                measurementSettingsPresenter.refreshView();
                measurementSettingsPresenter.showChangesSaved();
                return;
            }
            case 2: {

                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;
                // The Unit result only confirms that the background step finished.
                Unit status = (Unit) result;

                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");

                measurementSettingsPresenter.requestActivitySave();
                measurementSettingsPresenter.requestDrinkingSave();
                measurementSettingsPresenter.requestWaterSave();
                measurementSettingsPresenter.requestSleepSave();
                measurementSettingsPresenter.requestDataReload();
                measurementSettingsPresenter.requestSleepLoad( );
                measurementSettingsPresenter.requestRefresh();

                measurementSettingsPresenter.requestFullSave();
                break;
            }
            case 3: {
                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;

                Triple triple = (Triple) result;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");

                DeviceType deviceTypeOrNull = (DeviceType) triple.getFirst();
                ActivityGoalData currentViewState = (ActivityGoalData) triple.getSecond();
                // Unboxing throws NullPointerException if the triple carries a null connectivity
                // flag.
                boolean hasDeviceConnectivityOn = (Boolean) triple.getThird();
                // The selection view model is read through the presenter's activityListLazy
                // holder, and its selection is then replaced with the new arguments item.
                ActivityGoalSelectionViewModel activityGoalSelectionViewModel = (ActivityGoalSelectionViewModel) measurementSettingsPresenter.activityListLazy.getValue();

                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.Factory factory = ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.factory;
                boolean enabled = hasDeviceConnectivityOn;
                DeviceType selectedDevice = deviceTypeOrNull;
                UserSettingsData it = measurementSettingsPresenter.userSettings;
                // userSettings is filled by SettingsLoadTask kind 0. If it is still null, the
                // branch throws an uninitialized-property exception and the selection is not
                // updated.
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
                    throw null;
                }

                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem element = factory.create(selectedDevice, enabled, currentViewState, it);
                activityGoalSelectionViewModel.selection.set(element);
                return;
            }
            default: {


                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;
                TemperatureGoalData temperatureGoalData = (TemperatureGoalData) result;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");

                TemperatureItem temperatureCategory = measurementSettingsPresenter.getTemperatureCategory();
                // A null goal skips the view update, but the category is still marked ready below.
                if (temperatureGoalData != null) {

                    temperatureCategory.model.progress.loading.set(temperatureGoalData.enabled);

                    // limits are converted to the display unit before they are shown
                    TemperatureGoalViewModel vm = temperatureCategory.model;
                    float maxValue = temperatureGoalData.max;
                    // The converter is called as a one-argument Kotlin function, and its Number
                    // result is unboxed to float.
                    float displayMax = ((Number) ((Function1) vm.converter).invoke(maxValue)).floatValue();
                    vm.upperBound.set(displayMax);

                    TemperatureGoalViewModel vm2 = temperatureCategory.model;
                    float minValue = temperatureGoalData.min;
                    float displayMin = ((Number) ((Function1) vm2.converter).invoke(minValue)).floatValue();
                    vm2.lowerBound.set(displayMin);
                }

                // Runs for both null and non-null results.
                measurementSettingsPresenter.markCategoryReady(MeasurementCategory.TEMPERATURE);
                break;
            }
        }
    }
}
