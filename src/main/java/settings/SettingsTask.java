/*
 * Background work for the units settings presenter, with the kind chosen at construction picking
 * the job. Kind 0 builds new user settings from the five dropdown selections, using a fixed
 * default for any dropdown without a selection. It then reports one analytics event for each unit
 * that differs from the loaded settings and saves the result. Any other kind loads the user
 * settings from the repository and returns them to the success handler.
 */
package settings;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.tracking2.PreferenceEvent;

import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

public final class SettingsTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    public final UnitsSettingsPresenter presenter;

    public SettingsTask(UnitsSettingsPresenter unitsSettingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = unitsSettingsPresenter;
    }

    @Override
    public final Object doInBackground() {
        UnitsSettingsPresenter unitsSettingsPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unitsSettingsPresenter, "this$0");
                UserSettingsData userSettingsData = unitsSettingsPresenter.userSettings;
                if (userSettingsData == null) {
                    // The save path needs settings that are already loaded. If there are none,
                    // Kotlin's uninitialized property exception is thrown, and the following throw
                    // null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                    throw null;
                }
                // A dropdown that was never built, for example because no context existed when the
                // settings loaded, silently saves the default given here.
                WeightFormat weightFormat = (WeightFormat) unitsSettingsPresenter.selectedOrDefault(unitsSettingsPresenter.weightOptions, WeightFormat.METRIC);
                DistanceFormat distanceFormat = (DistanceFormat) unitsSettingsPresenter.selectedOrDefault(unitsSettingsPresenter.lengthOptions, DistanceFormat.METRIC);
                GlucoseFormat glucoseFormat = (GlucoseFormat) unitsSettingsPresenter.selectedOrDefault(unitsSettingsPresenter.glucoseOptions, GlucoseFormat.MG_DL);
                FluidFormat fluidFormat = (FluidFormat) unitsSettingsPresenter.selectedOrDefault(unitsSettingsPresenter.volumeOptions, FluidFormat.LITRE);
                TemperatureFormat temperatureFormat = (TemperatureFormat) unitsSettingsPresenter.selectedOrDefault(unitsSettingsPresenter.temperatureOptions, TemperatureFormat.CELSIUS);
                // Besides the loaded settings, the five unit formats are the only values passed to
                // copy.
                UserSettingsData updatedSettings = UserSettingsData.copy(userSettingsData, null, null, null, null, null, distanceFormat, weightFormat, temperatureFormat, fluidFormat, glucoseFormat, null, 794623);
                // This is the same loaded object, so each comparison below is between the new
                // choice and what was loaded.
                UserSettingsData previousSettings = unitsSettingsPresenter.userSettings;
                if (previousSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                    throw null;
                }
                DistanceFormat newDistanceFormat = updatedSettings.distanceFormat;
                if (newDistanceFormat != previousSettings.distanceFormat) {
                    // The event carries the enum ordinal, so choosing the second DistanceFormat
                    // constant reports 1.
                    unitsSettingsPresenter.analytics.trackEvent(PreferenceEvent.UNITS_LENGTH.withCustomValue(newDistanceFormat.ordinal()));
                }
                WeightFormat newWeightFormat = updatedSettings.weightFormat;
                if (newWeightFormat != previousSettings.weightFormat) {
                    unitsSettingsPresenter.analytics.trackEvent(PreferenceEvent.UNITS_WEIGHT.withCustomValue(newWeightFormat.ordinal()));
                }
                GlucoseFormat newGlucoseFormat = updatedSettings.glucoseFormat;
                if (newGlucoseFormat != previousSettings.glucoseFormat) {
                    unitsSettingsPresenter.analytics.trackEvent(PreferenceEvent.UNITS_BLOOD_GLUCOSE.withCustomValue(newGlucoseFormat.ordinal()));
                }
                TemperatureFormat newTemperatureFormat = updatedSettings.temperatureFormat;
                if (newTemperatureFormat != previousSettings.temperatureFormat) {
                    unitsSettingsPresenter.analytics.trackEvent(PreferenceEvent.UNITS_TEMPERATURE.withCustomValue(newTemperatureFormat.ordinal()));
                }
                FluidFormat newFluidFormat = updatedSettings.fluidFormat;
                if (newFluidFormat != previousSettings.fluidFormat) {
                    unitsSettingsPresenter.analytics.trackEvent(PreferenceEvent.UNITS_WATER.withCustomValue(newFluidFormat.ordinal()));
                }
                // Events are sent before saving, so they still go out when the save throws.
                unitsSettingsPresenter.settingsRepository.saveUserSettings(updatedSettings);
                // The Unit result goes to the success handler, whose kind 0 branch ignores it.
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(unitsSettingsPresenter, "this$0");
                // The returned value is what SuccessHandler's non-zero kind stores and turns into
                // dropdowns.
                return unitsSettingsPresenter.settingsRepository.getUserSettings();
        }
    }
}
