package app.ble.steps;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.alarmsettings.AlarmSettingsPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background save of a goal, chosen by kind; each kind needs the owner and argument its caller passes.
 */
public final class GoalUpdateOperation implements AsyncOperation.IDoInBackground {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public GoalUpdateOperation(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground() {
        switch (kind) {
            case 8: {
                // The goal confirmed in the heart rate zones sheet is stored as the activity goal; the result
                // says whether it was saved.
                AlarmSettingsPresenter presenter = (AlarmSettingsPresenter) owner;
                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item = (ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem) argument;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                return Boolean.valueOf(presenter.goalsLogic.saveActivityGoal(item.currentGoal));
            }
            default:
                throw new IllegalArgumentException("GoalUpdateOperation kind " + kind);
        }
    }
}
