/*
 * A background operation that turns the min, target and max values fixed at construction into a
 * BloodGlucoseGoal. It passes the goal to ModelMappers.updateGlucoseGoal and then saves it through
 * the goal repository, returning the save result.
 */
package app.model.radio;

import app.dashboard.chart.GoalsManager;
import app.glucose2.BloodGlucoseGoal;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PairingMeasurementTask implements AsyncOperation.IDoInBackground {
    public final ABasePairingConnectFragmentPresenter presenter;
    public final float min, target, max;

    @Override
    public final Object doInBackground() {
        ABasePairingConnectFragmentPresenter presenter = this.presenter;
        float min = this.min;
        float target = this.target;
        float max = this.max;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GoalsManager goalsManager = presenter.goalsLogic;
        // This fails with NullPointerException when the presenter has no goalsLogic, before any
        // goal is built.
        Objects.requireNonNull(goalsManager);
        // create receives min, max, target: the second and third constructor values in
        // swapped order.
        BloodGlucoseGoal bloodGlucoseGoal = BloodGlucoseGoal.Companion.create(min, max, target);
        // updateGlucoseGoal runs before saveGlucoseGoal, so the object that gets saved is the one
        // it was handed.
        ModelMappers.updateGlucoseGoal(bloodGlucoseGoal);
        return goalsManager.goalRepository.saveGlucoseGoal(bloodGlucoseGoal);
    }

    public PairingMeasurementTask(ABasePairingConnectFragmentPresenter presenter, float min, float target, float max) {
        this.presenter = presenter;
        this.min = min;
        this.target = target;
        this.max = max;
    }
}
