/*
 * Background job that loads one goal from the measurement settings presenter's repository and
 * returns it as the operation's result. Kind 0 loads the blood pressure goal, kind 1 the water
 * goal, and any other kind the weight goal.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryDataLoadTask implements AsyncOperation.IDoInBackground {

    public final int kind;
    public final MeasurementSettingsPresenter owner;

    public final Object doInBackground() {
        switch (this.kind) {
            // Whatever the repository returns, including null, is passed on unchanged to the
            // success callback.
            case 0:
                MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter) owner;

                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.repository.loadBloodPressureGoal();
            case 1:
                MeasurementSettingsPresenter presenter2 = (MeasurementSettingsPresenter) owner;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                return presenter2.repository.loadWaterGoal();
            default:
                MeasurementSettingsPresenter presenter3 = (MeasurementSettingsPresenter) owner;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                return presenter3.repository.loadWeightGoal();
        }
    }

    /**
     * kind is stored unchecked; negative values also select the weight goal.
     */
    public SecondaryDataLoadTask(MeasurementSettingsPresenter measurementSettingsPresenter, int r2) {

        this.kind = r2;
        this.owner = measurementSettingsPresenter;
    }


}
