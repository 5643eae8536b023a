/*
 * A zero-argument Kotlin function that, when invoked, passes the selected measurement's
 * deepMinutes and the goal of the given SleepGoalData to the presenter's
 * actions.onSelectionChanged.
 */
package sleep.presenter;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.sleep.SleepDetailsFragmentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sleep.data.SleepGoalData;
import sleep.DrinkPlan;

public final class SleepDetailsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final SleepDetailsFragmentPresenter presenter;
    public final SleepGoalData source;

    public SleepDetailsRefreshAction(SleepDetailsFragmentPresenter sleepDetailsFragmentPresenter, SleepGoalData sleepGoalData) {
        super(0);
        this.presenter = sleepDetailsFragmentPresenter;
        this.source = sleepGoalData;
    }

    @Override
    public final Unit invoke() {
        CategoryDetailsFragmentPresenter categoryPresenter = this.presenter;
        // The selected measurement is read each time the action runs, not when it is created, and
        // is cast to DrinkPlan, so it must be one at that moment.
        categoryPresenter.actions.onSelectionChanged(((DrinkPlan) categoryPresenter.getSelectedMeasurement()).deepMinutes, this.source.goal);
        return Unit.INSTANCE;
    }
}
