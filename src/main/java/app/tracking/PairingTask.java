/*
 * Saves a single goal value in the background for one of two presenters. Kind 0 casts the owner to
 * MeasurementSettingsPresenter and calls repository.saveGoal(flag, value); any other kind casts it
 * to ABasePairingConnectFragmentPresenter and calls goalsLogic.saveGoal with the same arguments.
 * The save call's return value becomes the task result.
 * MeasurementSettingsPresenter.onProgressUpdated uses kind 0 with isCelsius as the flag and tempo
 * as the value.
 */
package app.tracking;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;
import app.data.loader.BottomSheetPresenter;

// Background save shared by the measurement settings and the pairing presenter; kind selects the owner
public final class PairingTask implements AsyncOperation.IDoInBackground {
    public final BottomSheetPresenter owner;
    public final boolean flag;
    public final int value;
    /**
     * An owner whose type does not match this kind throws ClassCastException at the cast, before
     * any save.
     */
    public final int kind;

    public PairingTask(BottomSheetPresenter owner, boolean flag, int value, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object doInBackground() {
        switch (kind) {
            case 0: {
                MeasurementSettingsPresenter owner_ = (MeasurementSettingsPresenter) owner;
                Intrinsics.checkNotNullParameter(owner_, "this$0");
                return owner_.repository.saveGoal(flag, value);
            }
            default: {
                ABasePairingConnectFragmentPresenter owner_ = (ABasePairingConnectFragmentPresenter) owner;
                Intrinsics.checkNotNullParameter(owner_, "this$0");
                return owner_.goalsLogic.saveGoal(flag, value);
            }
        }
    }
}
