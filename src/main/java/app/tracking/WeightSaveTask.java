/*
 * Background step for MeasurementSettingsPresenter.onValuesChanged(float, float, float). It
 * creates a BloodGlucoseGoal through its companion, stamps it with ModelMappers.updateDate and
 * saves it through the repository's glucoseGoals, returning the save result.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import app.dashboard.chart.GoalsManager;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;
import app.glucose2.BloodGlucoseGoal;

import java.util.Objects;

// Creates a blood glucose goal from the three picked values and saves it
public final class WeightSaveTask implements AsyncOperation.IDoInBackground {
    public final MeasurementSettingsPresenter owner;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;

    public WeightSaveTask(MeasurementSettingsPresenter owner, float firstValue, float secondValue, float thirdValue) {
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public Object doInBackground() {
        MeasurementSettingsPresenter owner_ = owner;
        float first = firstValue;
        float second = secondValue;
        float third = thirdValue;
        Intrinsics.checkNotNullParameter(owner_, "this$0");
        GoalsManager repo2 = owner_.repository;
        Objects.requireNonNull(repo2);
        // The arguments are passed as first, third, second: presenter values (a, b, c) become
        // create(a, c, b).
        BloodGlucoseGoal goal = BloodGlucoseGoal.Companion.create(first, third, second);
        // Stamped just before the save, so the stored goal carries updateDate's changes.
        ModelMappers.updateDate(goal);
        return repo2.glucoseGoals.save(goal);
    }
}
