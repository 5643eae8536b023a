/*
 * Error callback for the measurement settings presenter's async operations; the kind chosen at
 * construction picks the recovery that runs when a background step throws. Kinds 0 and 3 call
 * saveAndExit. Kinds 1, 2, 4, 5 and 6 request one further presenter step and then refreshView.
 * Kinds 7 and 8, and every other value, mark the blood pressure, weight or blood glucose category
 * ready. Only kind 2 uses the exception.
 */
package app.tracking;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import measurement.types.MeasurementCategory;

public final class ErrorHandler implements AsyncOperation.IOnError {
    /**
     * Selects the branch in onError; negative values and values above 8 fall to the blood glucose
     * branch.
     */
    public final int kind;
    public final MeasurementSettingsPresenter owner;

    /**
     * Every branch ignores the exception except kind 2, which logs it and prints its stack trace
     * before running the same request-and-refresh steps as the other save branches.
     */
    public final void onError(Exception e) {
        switch (this.kind) {
            case 0: {
                MeasurementSettingsPresenter measurementSettingsPresenter = (MeasurementSettingsPresenter) this.owner;

                // Each branch repeats this check; a null owner throws here instead of inside the
                // presenter call.
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");
                measurementSettingsPresenter.saveAndExit();
                break;
            }
            case 1: {
                MeasurementSettingsPresenter measurementSettingsPresenter2 = (MeasurementSettingsPresenter) this.owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter2, "this$0");
                measurementSettingsPresenter2.requestDrinkingSave();
                measurementSettingsPresenter2.refreshView();
                break;
            }
            case 2: {
                MeasurementSettingsPresenter measurementSettingsPresenter3 = (MeasurementSettingsPresenter) this.owner;

                Intrinsics.checkNotNullParameter(measurementSettingsPresenter3, "this$0");

                AppLog.Logger appLogSink = AppLog.logger;
                appLogSink.debug("exception for onNewWeightGoalSaved " + e);
                e.printStackTrace();

                measurementSettingsPresenter3.requestSleepSave();
                measurementSettingsPresenter3.refreshView();


                break;
            }
            case 3: {
                MeasurementSettingsPresenter measurementSettingsPresenter4 = (MeasurementSettingsPresenter) this.owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter4, "this$0");
                measurementSettingsPresenter4.saveAndExit();
                break;
            }
            case 4: {
                MeasurementSettingsPresenter measurementSettingsPresenter5 = (MeasurementSettingsPresenter) this.owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter5, "this$0");
                measurementSettingsPresenter5.requestActivitySave();
                measurementSettingsPresenter5.refreshView();
                break;
            }
            case 5: {
                MeasurementSettingsPresenter measurementSettingsPresenter6 = (MeasurementSettingsPresenter) this.owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter6, "this$0");
                measurementSettingsPresenter6.requestDataReload();
                measurementSettingsPresenter6.refreshView();
                break;
            }
            case 6: {
                MeasurementSettingsPresenter measurementSettingsPresenter7 = (MeasurementSettingsPresenter) this.owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter7, "this$0");
                measurementSettingsPresenter7.requestWaterSave();
                measurementSettingsPresenter7.refreshView();
                break;
            }
            case 7: {
                MeasurementSettingsPresenter measurementSettingsPresenter8 = (MeasurementSettingsPresenter) this.owner;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter8, "this$0");
                // A failed load still counts as finished for this category: markCategoryReady is
                // called with no goal data attached.
                measurementSettingsPresenter8.markCategoryReady(MeasurementCategory.BLOOD_PRESSURE);
                break;
            }
            case 8: {
                MeasurementSettingsPresenter measurementSettingsPresenter9 = (MeasurementSettingsPresenter) this.owner;

                Intrinsics.checkNotNullParameter(measurementSettingsPresenter9, "this$0");
                measurementSettingsPresenter9.markCategoryReady(MeasurementCategory.WEIGHT);
                break;
            }
            default: {
                MeasurementSettingsPresenter measurementSettingsPresenter10 = (MeasurementSettingsPresenter) this.owner;

                Intrinsics.checkNotNullParameter(measurementSettingsPresenter10, "this$0");
                measurementSettingsPresenter10.markCategoryReady(MeasurementCategory.BLOOD_GLUCOSE);
                break;
            }
        }
    }

    /**
     * Any int is accepted for kind; there is no range check.
     */
    public ErrorHandler(MeasurementSettingsPresenter measurementSettingsPresenter, int kind) {
        this.kind = kind;
        this.owner = measurementSettingsPresenter;
    }


}
