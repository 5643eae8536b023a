/*
 * Success callback that turns finished background saves and loads into presenter updates for the
 * measurement settings screen. Kinds 0 to 6 follow a save: 0 and 3 run saveAndExit, the others
 * request one further presenter step and then refreshView, and all of them show the saved notice.
 * Kinds 7 to 9, and any other value, use the loaded goal to build the blood pressure panel, set
 * the water amount, build the weight panel, or store the blood glucose panel. Every one of these
 * except water marks its category ready.
 */
package app.tracking;

import android.content.Context;

import de.renvivex.mvplib.async.AsyncOperation;

import bloodpressure.BloodPressureGoal;
import app.measure.Goal;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import app.ui.bloodpressure.BloodPressureItem;
import app.ui.bloodpressure.TempoPickerViewModel;
import app.ui.bloodpressure.RangePickerViewModel;
import app.watergoal.WaterGoalData;
import water.configurator.WaterConfiguratorViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementCategory;

public final class UiUpdateHandler implements AsyncOperation.IOnSuccess {
    public final int kind;
    public final MeasurementSettingsPresenter owner;

    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:{
                MeasurementSettingsPresenter presenter = this.owner;
                // The result is cast but never read, so the same steps run whatever the save
                // returned.
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.saveAndExit();
                presenter.showChangesSaved();
                break;
            }
            case 1: {
                MeasurementSettingsPresenter presenter = this.owner;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.requestDrinkingSave();
                presenter.refreshView();
                presenter.showChangesSaved();
                break;
            }
            case 2: {
                MeasurementSettingsPresenter presenter = this.owner;
                // This save yields a Goal rather than a Boolean; it is not used either.
                Goal goal = (Goal) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.requestSleepSave();
                presenter.refreshView();
                presenter.showChangesSaved();
                break;
            }
            case 3: {
                MeasurementSettingsPresenter presenter = this.owner;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.saveAndExit();
                presenter.showChangesSaved();
                break;
            }
            case 4: {
                MeasurementSettingsPresenter presenter = this.owner;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.requestActivitySave();
                presenter.refreshView();
                presenter.showChangesSaved();
                break;
            }
            case 5: {
                MeasurementSettingsPresenter presenter = this.owner;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.requestDataReload();
                presenter.refreshView();
                presenter.showChangesSaved();
                break;
            }
            case 6: {
                MeasurementSettingsPresenter presenter = this.owner;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.requestWaterSave();
                presenter.refreshView();
                presenter.showChangesSaved();
                break;
            }
            case 7: {
                MeasurementSettingsPresenter measurementSettingsPresenter = this.owner;
                BloodPressureGoal bloodPressureGoal = (BloodPressureGoal) result;
                Intrinsics.checkNotNullParameter(measurementSettingsPresenter, "this$0");
                Context localContext = measurementSettingsPresenter.getContext();
                // With no context, the panel is not created and this call does not mark blood
                // pressure ready.
                if (localContext != null) {
                    measurementSettingsPresenter.pressurePanel = new BloodPressureItem(true, localContext, bloodPressureGoal, measurementSettingsPresenter);
                    measurementSettingsPresenter.markCategoryReady(MeasurementCategory.BLOOD_PRESSURE);
                    return ;
                }
                break;
            }
            case 8: {
                MeasurementSettingsPresenter presenter = this.owner;
                WaterGoalData waterGoalData = (WaterGoalData) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                WaterConfiguratorViewModel waterConfiguratorViewModel = presenter.getWaterCategory().viewModel;
                // The stored goal is cast to float and passed through fluidFormatter, a
                // one-argument function. Its Number result is unboxed, so setWaterAmount receives
                // the formatted value rather than the stored one.
                float amount = (float) waterGoalData.goal;
                waterConfiguratorViewModel.setWaterAmount(((Number) ((Function1) waterConfiguratorViewModel.fluidFormatter).invoke(amount)).floatValue());
                break;
            }
            case 9: {
                MeasurementSettingsPresenter presenter = this.owner;

                Goal mgoal = (Goal) result;

                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Context context = presenter.getContext();
                if (context != null) {
                    // userSettings is set by SettingsLoadTask kind 0; if it is still null, this
                    // throws an uninitialized-property exception and no panel is built.
                    UserSettingsData it = presenter.userSettings;
                    if (it == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
                        throw null;
                    }
                    WeightFormat weightFormat = it.weightFormat;
                    // The same earlier load sets this flag, and it is false when no pregnancy
                    // config existed.
                    boolean hasPregnancyGravidity = presenter.pregnancyEnabled;

                    presenter.weightPanel = new TempoPickerViewModel(true, context, weightFormat, mgoal, presenter, hasPregnancyGravidity);

                    presenter.markCategoryReady(MeasurementCategory.WEIGHT);
                }
                break;
            }
            default: {
                MeasurementSettingsPresenter presenter = this.owner;
                RangePickerViewModel rangePickerViewModel = (RangePickerViewModel) result;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The category is marked ready before the result is checked. A null result
                // therefore still marks it ready and then throws in checkNotNullExpressionValue,
                // leaving glucosePanel unchanged.
                presenter.markCategoryReady(MeasurementCategory.BLOOD_GLUCOSE);
                Intrinsics.checkNotNullExpressionValue(rangePickerViewModel, "item");

                presenter.glucosePanel = rangePickerViewModel;
            }
        }
    }

    public UiUpdateHandler(MeasurementSettingsPresenter measurementSettingsPresenter, int r2) {
        this.kind = r2;
        this.owner = measurementSettingsPresenter;
    }


}
