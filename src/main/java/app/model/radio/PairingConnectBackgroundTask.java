/*
 * A background operation that builds a SleepGoalData from the stored int, a true flag and the
 * current date pair from ModelMappers.currentDate, then saves it through the presenter's
 * goalsLogic. The save result becomes the operation's result.
 */
package app.model.radio;

import app.dashboard.chart.GoalsManager;
import sleep.data.SleepGoalData;
import app.sync.SyncInfoData;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;


public final class PairingConnectBackgroundTask implements AsyncOperation.IDoInBackground {
    public final int operationId;
    public final ABasePairingConnectFragmentPresenter presenter;

    @Override
    public final Object doInBackground() {
        int operationId = this.operationId;
        ABasePairingConnectFragmentPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The Pair's first element is used as a String and its second as SyncInfoData; both are
        // cast when the goal is built.
        Pair currentDate = ModelMappers.currentDate();
        SleepGoalData sleepGoalData = new SleepGoalData(operationId, true, (String) currentDate.getFirst(), (SyncInfoData) currentDate.getSecond());
        GoalsManager goalsManager = presenter.goalsLogic;
        return goalsManager.saveSleepGoal(sleepGoalData);
    }

    public PairingConnectBackgroundTask(int operationId, ABasePairingConnectFragmentPresenter presenter) {
        this.operationId = operationId;
        this.presenter = presenter;
    }
}
