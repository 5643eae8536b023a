/*
 * Runs a blood pressure goal save off the UI thread for one of two presenters, chosen by kind.
 * Kind 0 casts the owner to MeasurementSettingsPresenter and saves through its repository. Any
 * other kind casts it to ABasePairingConnectFragmentPresenter and saves through its goalsLogic.
 * The flag and the three goal values are taken at construction and passed on unchanged, and the
 * save call's return value becomes the background result.
 */
package app.tracking;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import bloodpressure.BloodPressureParameterGoal;
import kotlin.jvm.internal.Intrinsics;
import app.data.loader.BottomSheetPresenter;

// Saves the selected blood pressure values for either the measurement settings or the pairing presenter
public final class BloodPressureSaveTask implements AsyncOperation.IDoInBackground {
    public final BottomSheetPresenter owner;
    /**
     * Becomes the first argument of saveBloodPressureGoals;
     * MeasurementSettingsPresenter.onGoalsChanged fills it from its metric parameter.
     */
    public final boolean flag;
    public final BloodPressureParameterGoal systoleValue;
    public final BloodPressureParameterGoal diastoleValue;
    public final BloodPressureParameterGoal pulseValue;
    /**
     * Selects how the owner is cast: 0 for MeasurementSettingsPresenter, any other value for the
     * pairing presenter. An owner of the other type throws ClassCastException at the cast, before
     * any save.
     */
    public final int kind;

    public BloodPressureSaveTask(BottomSheetPresenter owner, boolean flag, BloodPressureParameterGoal systoleValue, BloodPressureParameterGoal diastoleValue, BloodPressureParameterGoal pulseValue, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.systoleValue = systoleValue;
        this.diastoleValue = diastoleValue;
        this.pulseValue = pulseValue;
        this.kind = kind;
    }

    @Override
    public Object doInBackground() {
        switch (kind) {
            case 0: {
                MeasurementSettingsPresenter owner_ = (MeasurementSettingsPresenter) owner;
                BloodPressureParameterGoal systole = systoleValue;
                BloodPressureParameterGoal diastole = diastoleValue;
                BloodPressureParameterGoal pulse = pulseValue;
                // All four checks run before the repository call, so a null owner or goal throws
                // here and nothing is saved.
                Intrinsics.checkNotNullParameter(owner_, "this$0");
                Intrinsics.checkNotNullParameter(systole, "$selectedSystoleVal");
                Intrinsics.checkNotNullParameter(diastole, "$selectedDiastoleVal");
                Intrinsics.checkNotNullParameter(pulse, "$selectedPulseVal");
                return owner_.repository.saveBloodPressureGoals(flag, systole, diastole, pulse);
            }
            default: {
                ABasePairingConnectFragmentPresenter owner_ = (ABasePairingConnectFragmentPresenter) owner;
                BloodPressureParameterGoal systole = systoleValue;
                BloodPressureParameterGoal diastole = diastoleValue;
                BloodPressureParameterGoal pulse = pulseValue;
                Intrinsics.checkNotNullParameter(owner_, "this$0");
                Intrinsics.checkNotNullParameter(systole, "$selectedSystoleVal");
                Intrinsics.checkNotNullParameter(diastole, "$selectedDiastoleVal");
                Intrinsics.checkNotNullParameter(pulse, "$selectedPulseVal");
                // Same argument order as the kind 0 branch; only the object that receives the call
                // differs.
                return owner_.goalsLogic.saveBloodPressureGoals(flag, systole, diastole, pulse);
            }
        }
    }
}
