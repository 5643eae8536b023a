/*
 * Saves a new water goal with the given amount: it stamps the goal with the current date and sync
 * info from ModelMappers.currentDate and returns whatever goalsLogic.saveWaterGoal returns as the
 * task result, which onWaterAmountChanged routes to SaveGoalSuccessHandler.successCase2.
 */
package app.fenriria;

import de.renvivex.mvplib.async.AsyncOperation;

import app.data.loader.PairingPresenter;
import app.sync.SyncInfoData;
import app.watergoal.WaterGoalData;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class FluidAmountUpdateTask implements AsyncOperation.IDoInBackground {
    public final float amount;
    public final QuameTorViewModel viewModel;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IDoInBackground
    public final Object doInBackground() {
        float amount = this.amount;
        // Held as PairingPresenter because goalsLogic is reached through that superclass type.
        PairingPresenter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Pair pair = ModelMappers.currentDate();
        String date = (String) pair.getFirst();
        SyncInfoData syncInfo = (SyncInfoData) pair.getSecond();

        WaterGoalData data = new WaterGoalData(true, amount, date, syncInfo);
        return viewModel.goalsLogic.saveWaterGoal(data);
    }

    public FluidAmountUpdateTask(float amount, QuameTorViewModel quameTorViewModel) {
        this.amount = amount;
        this.viewModel = quameTorViewModel;
    }
}
