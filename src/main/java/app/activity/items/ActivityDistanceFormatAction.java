/*
 * Zero-argument function object that gathers three values and hands them to onDataLoaded on the
 * presenter's actions listener: the selected measurement's step count, the goal's step target and
 * the presenter's distance format.
 */
package app.activity.items;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;

import activitygoal.ActivityGoalData;

import activity.model.ActivityData;

import settings3.DistanceFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityDistanceFormatAction extends Lambda implements Function0 {
    public final ActivityDetailsFragmentPresenter presenter;
    public final ActivityGoalData item;

    public ActivityDistanceFormatAction(ActivityDetailsFragmentPresenter activityDetailsFragmentPresenter, ActivityGoalData activityGoalData) {
        super(0);
        this.presenter = activityDetailsFragmentPresenter;
        this.item = activityGoalData;
    }

    @Override
    public final Object invoke() {
        CategoryDetailsFragmentPresenter.ActionListener actionListener = this.presenter.actions;
        // The selected measurement must be an ActivityData, otherwise this cast throws
        // ClassCastException.
        int stepCount = ((ActivityData) this.presenter.getSelectedMeasurement()).steps;
        // item is read without a null check, so this action must be built with a non-null goal.
        int stepTarget = this.item.activityGoal;
        DistanceFormat distanceFormat = this.presenter.activityItem;
        if (distanceFormat != null) {
            actionListener.onDataLoaded(stepCount, stepTarget, distanceFormat);
            return Unit.INSTANCE;
        }
        // A null format throws Kotlin's uninitialized-property exception naming distanceFormat,
        // and the listener is then not called.
        Intrinsics.throwUninitializedPropertyAccessException("distanceFormat");
        throw null;
    }
}
