/*
 * Background task that saves a temperature goal built from an enabled flag and two float offsets,
 * stamped with the current date from ModelMappers. The result of the save is returned unchanged as
 * the async operation's result.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.sync.SyncInfoData;
import app.data.loader.PairingPresenter;
import density.ModelMappers;
import kotlin.Pair;
import temperature2.TemperatureGoalData;
import app.dashboard.chart.GoalsManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PairingRequestTask implements
        AsyncOperation.IDoInBackground {

    public final boolean enabled;
    public final float offsetX;
    public final float offsetY;
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingRequestTask(boolean enabled, float offsetX, float offsetY, ABasePairingConnectFragmentPresenter presenter) {
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() {
        boolean enabled = this.enabled;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        PairingPresenter presenter = this.presenter;
        // Throws if the task was built without a presenter.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The pair supplies both the date string and the SyncInfoData recorded in the goal.
        Pair<String, SyncInfoData> currentDate = ModelMappers.currentDate();
        GoalsManager goalsManager = presenter.goalsLogic;
        // A presenter without a goals manager makes this throw NullPointerException before
        // anything is saved.
        Objects.requireNonNull(goalsManager);
        TemperatureGoalData goalData = new TemperatureGoalData(enabled, offsetX, offsetY, (String) currentDate.getFirst(), (SyncInfoData) currentDate.getSecond());
        Object result = goalsManager.temperatureGoals.save(goalData);
        return result;
    }
}
