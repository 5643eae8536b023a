/*
 * Zero-argument function object that sends the selected pulse measurement's average, together with
 * the optional goal's activity pulse range, to onRangeChanged on the presenter's actions listener.
 * A missing goal is allowed and is flagged through the first argument.
 */
package app.activity.items;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter;

import activitygoal.ActivityGoalData;

import activity.model.ActivityPulseMeasurement;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityPulseRangeAction extends Lambda implements Function0 {
    public final ActivityPulseDetailsFragmentPresenter presenter;
    public final ActivityGoalData item;

    public ActivityPulseRangeAction(ActivityPulseDetailsFragmentPresenter activityPulseDetailsFragmentPresenter, ActivityGoalData activityGoalData) {
        super(0);
        this.presenter = activityPulseDetailsFragmentPresenter;
        this.item = activityGoalData;
    }

    @Override
    public final Object invoke() {
        CategoryDetailsFragmentPresenter.ActionListener actionListener = this.presenter.actions;
        ActivityGoalData activityGoalData = this.item;
        int maxPulse = 0;
        // hasGoal depends only on the goal object existing, not on its bounds being set.
        boolean hasGoal = activityGoalData != null;
        // The selected measurement must be an ActivityPulseMeasurement, or this cast throws.
        int avgPulse = ((ActivityPulseMeasurement) this.presenter.getSelectedMeasurement()).avgPulse;
        ActivityGoalData activityGoalData2 = this.item;
        Integer minActivityPulse;
        int minPulse;
        // A null goal or a null bound falls back to 0. With no goal the listener gets (false, avg,
        // 0, 0).
        if (activityGoalData2 != null && (minActivityPulse = activityGoalData2.minActivityPulse) != null) {
            minPulse = minActivityPulse;
        } else {
            minPulse = 0;
        }
        ActivityGoalData activityGoalData3 = this.item;
        if (activityGoalData3 != null) {
            Integer num = activityGoalData3.maxActivityPulse;
            if (num != null) {
                maxPulse = num;
            }
        }
        // A goal whose bounds are 90 and 150 passes (true, avg, 90, 150).
        actionListener.onRangeChanged(hasGoal, avgPulse, minPulse, maxPulse);
        return Unit.INSTANCE;
    }
}
