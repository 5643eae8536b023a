/*
 * Background job that reads one goal from the measurement settings presenter's repository. Kind 0
 * loads through loadPrisaToGoal, and any other kind loads the sleep goal. The loaded value is
 * returned unchanged as the operation's result.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class DataLoadTask implements AsyncOperation.IDoInBackground {

    public final int kind;
    public final MeasurementSettingsPresenter owner;


    public final  Object  doInBackground() {
        switch (kind) {
            case 0:
                MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter) owner;

                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.repository.loadPrisaToGoal();
            default: {
                MeasurementSettingsPresenter presenter2 = (MeasurementSettingsPresenter) owner;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                return presenter2.repository.loadSleepGoal();

            }
        }
    }

    /**
     * kind is fixed at construction, so each instance always runs the same branch.
     */
    public DataLoadTask(MeasurementSettingsPresenter measurementSettingsPresenter, int t) {

        this.kind = t;
        this.owner = measurementSettingsPresenter;
    }



}
