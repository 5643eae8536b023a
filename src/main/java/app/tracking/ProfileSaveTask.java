/*
 * Builds and stores a temperature goal in the background for
 * MeasurementSettingsPresenter.onValuesChanged(boolean, float, float). It takes a timestamp and
 * sync info pair from ModelMappers.currentDate and wraps them with the flag and the two values in
 * a TemperatureGoalData. ModelMappers.updateDate then stamps the goal, and it is saved through the
 * presenter repository's temperatureGoals. The save result is the task result.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import app.dashboard.chart.GoalsManager;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.sync.SyncInfoData;
import temperature2.TemperatureGoalData;

import java.util.Objects;

public final class ProfileSaveTask implements AsyncOperation.IDoInBackground {
    public final boolean flag;
    public final float firstValue;
    public final float secondValue;
    public final MeasurementSettingsPresenter owner;

    public ProfileSaveTask(boolean flag, float firstValue, float secondValue, MeasurementSettingsPresenter owner) {
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.owner = owner;
    }

    @Override
    public Object doInBackground() {
        boolean flag = this.flag;
        float t1 = this.firstValue;
        float t2 = this.secondValue;
        MeasurementSettingsPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Pair auth = ModelMappers.currentDate();
        // The pair's first element is cast to the String timestamp and its second to SyncInfoData.
        String timestamp = (String) auth.getFirst();
        SyncInfoData sync = (SyncInfoData) auth.getSecond();
        TemperatureGoalData goal = new TemperatureGoalData(flag, t1, t2, timestamp, sync);
        // Stamping happens after construction, so the saved goal carries updateDate's changes on
        // top of the currentDate values.
        ModelMappers.updateDate(goal);
        GoalsManager repo2 = owner.repository;
        // Throws NullPointerException before the save if the presenter has no repository.
        Objects.requireNonNull(repo2);
        return repo2.temperatureGoals.save(goal);
    }
}
