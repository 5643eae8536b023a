package app.model.radio;

import app.dashboard.chart.GoalsManager;
import app.device.model.DeviceType;
import app.glucose2.BloodGlucoseGoal;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Set;

/**
 * Builds a blood glucose goal from three floats and saves it through the goal repository. The
 * save's return value is the operation result.
 */
public final class PairingMeasurementTask implements AsyncOperation.IDoInBackground {
    public final ABasePairingConnectFragmentPresenter presenter;
    public final float measureA, measureB, measureC;

    @Override
    public final Object doInBackground() {
        ABasePairingConnectFragmentPresenter presenter = this.presenter;
        float measureA = this.measureA;
        float measureB = this.measureB;
        float measureC = this.measureC;
        Set<DeviceType> set = ABasePairingConnectFragmentPresenter.DEVICE_TYPES;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GoalsManager goalsManager = presenter.goalsLogic;
        Objects.requireNonNull(goalsManager);
        // create receives measureA, measureC, measureB: the second and third constructor values in
        // swapped order.
        BloodGlucoseGoal bloodGlucoseGoal = BloodGlucoseGoal.Companion.create(measureA, measureC, measureB);
        // The goal is passed to updateGlucoseGoal before it is saved.
        ModelMappers.updateGlucoseGoal(bloodGlucoseGoal);
        return goalsManager.goalRepository.saveGlucoseGoal(bloodGlucoseGoal);
    }

    public PairingMeasurementTask(ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter, float f, float f2, float f3) {
        this.presenter = aBasePairingConnectFragmentPresenter;
        this.measureA = f;
        this.measureB = f2;
        this.measureC = f3;
    }
}
