/*
 * Success callback that places a loaded goal into the measurement settings presenter. Kind 0 takes
 * a QuavinexGoal, marks the pulse oximetry category ready, and builds the blood oxygen panel when
 * both the presenter's context and the goal are present. Every other kind writes a sleep goal's
 * value into the sleep category.
 */
package app.tracking;

import android.content.Context;

import de.renvivex.mvplib.async.AsyncOperation;

import app.model8.BloodOxygenItem;
import sleep.data.SleepGoalData;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementCategory;

import quavinex.QuavinexGoal;

public final class SuccessHandler implements AsyncOperation.IOnSuccess {
    public final int kind;
    public final MeasurementSettingsPresenter owner;

    public final void onSuccess(Object result) {
        switch (this.kind) {
            default: {
                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;
                // The result must be non-null: reading goal from a null result throws
                // NullPointerException.
                SleepGoalData sleepGoalData = (SleepGoalData) result;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");
                measurementSettingsPresenter.getSleepCategory().setGoal(sleepGoalData.goal);
                break;
            }
            case 0:{
                MeasurementSettingsPresenter measurementSettingsPresenter2 = (MeasurementSettingsPresenter) owner;

                QuavinexGoal quavinexGoal = (QuavinexGoal) result;

                Intrinsics.checkNotNullParameter(measurementSettingsPresenter2, "this$0");
                // The category is marked ready before the panel is built, and it stays marked even
                // when the panel is skipped for a null context or goal.
                measurementSettingsPresenter2.markCategoryReady(MeasurementCategory.PULSE_OXY);

                Context localContext2 = measurementSettingsPresenter2.getContext();
                if (localContext2 != null) {
                    if (quavinexGoal != null) {
                        measurementSettingsPresenter2.oxygenPanel = new BloodOxygenItem(true, localContext2, quavinexGoal, measurementSettingsPresenter2);
                    }
                }
                break;
            }
        }
    }

    public SuccessHandler(MeasurementSettingsPresenter measurementSettingsPresenter, int r2) {
        this.kind = r2;
        this.owner = measurementSettingsPresenter;
    }
}
