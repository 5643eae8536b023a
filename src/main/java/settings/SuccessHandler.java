/*
 * Applies the outcome of a units settings background task to its presenter, with the kind fixed at
 * construction selecting the branch. Kind 0 follows a save and only notifies the save listener.
 * Any other kind stores the loaded user settings on the presenter. When a context is available, it
 * also fills each of the five unit dropdowns with a model that lists every value of its enum and
 * preselects the loaded value. All five models share one label mapper and one HasChangesCheck, so
 * they all report to the same change flag.
 */
package settings;

import android.content.Context;

import androidx.databinding.ObservableField;

import de.renvivex.mvplib.async.AsyncOperation;

import app.model8.DropdownModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

public final class SuccessHandler implements AsyncOperation.IOnSuccess {
    public final int kind;
    public final UnitsSettingsPresenter presenter;

    public SuccessHandler(UnitsSettingsPresenter unitsSettingsPresenter, int kind) {
        this.kind = kind;
        this.presenter = unitsSettingsPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        UnitsSettingsPresenter unitsSettingsPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(unitsSettingsPresenter, "this$0");
                // The Unit result carries nothing, and only the notification matters.
                unitsSettingsPresenter.listener.onSaved();
                break;
            default:
                UserSettingsData userSettingsData = (UserSettingsData) result;
                Intrinsics.checkNotNullParameter(unitsSettingsPresenter, "this$0");
                // A null load result stops here with a NullPointerException, before anything is
                // stored.
                Intrinsics.checkNotNullExpressionValue(userSettingsData, "it");
                // Stored before the dropdowns are built, because each step below reads it back and
                // SettingsTask's save path needs it later.
                unitsSettingsPresenter.userSettings = userSettingsData;
                // A single checker is shared by all five models, so a change in any dropdown
                // recomputes the flag for the whole sheet.
                final HasChangesCheck hasChangesCheck = new HasChangesCheck(unitsSettingsPresenter);
                Context context = unitsSettingsPresenter.getContext();
                // Without a context the settings are still stored, but the dropdown fields keep
                // their old values. If those were never set, the save path falls back to its
                // defaults.
                if (context != null) {
                    final ResourceStringMapper resourceStringMapper = new ResourceStringMapper(context);
                    ObservableField<DropdownModel<DistanceFormat>> lengthField = unitsSettingsPresenter.lengthOptions;
                    // The options follow enum declaration order, which is the same order behind
                    // the ordinals that SettingsTask reports.
                    List lengthValues = kotlin.collections.ArraysKt.toList(DistanceFormat.values());
                    UserSettingsData lengthSettings = unitsSettingsPresenter.userSettings;
                    // The field was assigned a non-null value a few steps above, so on the same
                    // thread this check and the matching ones below pass.
                    if (lengthSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                        throw null;
                    }
                    DistanceFormat distanceFormat = lengthSettings.distanceFormat;
                    // Each model receives its own integer resource id, the full option list, the
                    // current value, the shared mapper and the shared checker.
                    lengthField.set(new DropdownModel<>(2131821338, lengthValues, distanceFormat, resourceStringMapper, hasChangesCheck));
                    ObservableField<DropdownModel<WeightFormat>> weightField = unitsSettingsPresenter.weightOptions;
                    List weightValues = kotlin.collections.ArraysKt.toList(WeightFormat.values());
                    UserSettingsData weightSettings = unitsSettingsPresenter.userSettings;
                    if (weightSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                        throw null;
                    }
                    WeightFormat weightFormat = weightSettings.weightFormat;
                    weightField.set(new DropdownModel<>(2131821342, weightValues, weightFormat, resourceStringMapper, hasChangesCheck));
                    ObservableField<DropdownModel<GlucoseFormat>> glucoseField = unitsSettingsPresenter.glucoseOptions;
                    List glucoseValues = kotlin.collections.ArraysKt.toList(GlucoseFormat.values());
                    UserSettingsData glucoseSettings = unitsSettingsPresenter.userSettings;
                    if (glucoseSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                        throw null;
                    }
                    GlucoseFormat glucoseFormat = glucoseSettings.glucoseFormat;
                    glucoseField.set(new DropdownModel<>(2131821337, glucoseValues, glucoseFormat, resourceStringMapper, hasChangesCheck));
                    ObservableField<DropdownModel<TemperatureFormat>> temperatureField = unitsSettingsPresenter.temperatureOptions;
                    List temperatureValues = kotlin.collections.ArraysKt.toList(TemperatureFormat.values());
                    UserSettingsData temperatureSettings = unitsSettingsPresenter.userSettings;
                    if (temperatureSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                        throw null;
                    }
                    TemperatureFormat temperatureFormat = temperatureSettings.temperatureFormat;
                    temperatureField.set(new DropdownModel<>(2131821339, temperatureValues, temperatureFormat, resourceStringMapper, hasChangesCheck));
                    ObservableField<DropdownModel<FluidFormat>> volumeField = unitsSettingsPresenter.volumeOptions;
                    List volumeValues = kotlin.collections.ArraysKt.toList(FluidFormat.values());
                    UserSettingsData volumeSettings = unitsSettingsPresenter.userSettings;
                    if (volumeSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userSettings");
                        throw null;
                    }
                    FluidFormat fluidFormat = volumeSettings.fluidFormat;
                    // HasChangesCheck is not run here, so hasChanges keeps its previous value
                    // until a dropdown invokes it.
                    volumeField.set(new DropdownModel<>(2131821341, volumeValues, fluidFormat, resourceStringMapper, hasChangesCheck));
                }
                break;
        }
    }
}
