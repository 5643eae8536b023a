/*
 * Background job that builds a new enabled water goal from threshold and stores it, for one of two
 * presenter types that share BottomSheetPresenter. Kind 0 treats owner as
 * MeasurementSettingsPresenter, runs prepareForSync on the goal and returns the repository's save
 * result. Any other kind treats owner as the pairing connect presenter, saves through its goals
 * logic, sets pairingLogic.waterGoalSaved and returns Unit.
 */
package app.tracking;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.data.loader.BottomSheetPresenter;
import app.data.loader.PairingPresenter;
import app.sync.SyncInfoData;
import app.watergoal.WaterGoalData;

import density.ModelMappers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementSaveTask implements AsyncOperation.IDoInBackground {
    // selects which of the background bodies below runs
    public final int kind;
    /**
     * Goal amount passed straight into the new WaterGoalData; no range check is made here.
     */
    public final float threshold;
    public final BottomSheetPresenter owner;

    public final Object doInBackground() {
        switch (this.kind) {
            case 0: {
                float value = threshold;
                // The cast throws ClassCastException if kind 0 is paired with an owner of the
                // other presenter type.
                MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter) owner;
                Intrinsics.checkNotNullParameter(presenter, "this$0");

                // createSyncInfoPair supplies the new record's id string as the pair's first
                // element and its sync metadata as the second.
                Pair syncInfoPair = ModelMappers.createSyncInfoPair();
                WaterGoalData goal = new WaterGoalData(true, value, (String) syncInfoPair.getFirst(), (SyncInfoData) syncInfoPair.getSecond());
                ModelMappers.prepareForSync(goal);
                return presenter.repository.waterGoals.save(goal);
            }
            default: {
                float value = threshold;
                PairingPresenter presenter = (ABasePairingConnectFragmentPresenter) owner;
                Intrinsics.checkNotNullParameter(presenter, "this$0");

                Pair syncInfoPair = ModelMappers.createSyncInfoPair();
                WaterGoalData goal = new WaterGoalData(true, value, (String) syncInfoPair.getFirst(), (SyncInfoData) syncInfoPair.getSecond());
                presenter.goalsLogic.waterGoals.save(goal);
                // The flag is set only after save returns; if save throws, it is left unchanged.
                presenter.pairingLogic.waterGoalSaved = true;
                return Unit.INSTANCE;
            }
        }
    }

    public MeasurementSaveTask(float threshold, BottomSheetPresenter owner, int kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.owner = owner;
    }


}
