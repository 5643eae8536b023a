/*
 * Zero-argument Kotlin function that reports the selected measurement's average saturation and the
 * goal's value to the presenter's onIndexSelected action, then returns Unit.
 */
package app.prisato.events;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;

public final class PrisaToSyncAction extends Lambda implements Function0 {
    public final PrisaToDetailsFragmentPresenter presenter;
    /**
     * May be null; its value is boxed to Integer only when present.
     */
    public final QuavinexGoal goal;

    public PrisaToSyncAction(PrisaToDetailsFragmentPresenter presenterArg, QuavinexGoal goalArg) {
        super(0);
        this.presenter = presenterArg;
        this.goal = goalArg;
    }

    @Override
    public final Object invoke() {
        // The presenter is read as its CategoryDetailsFragmentPresenter type to reach the actions
        // field.
        CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter = this.presenter;

        // The selected measurement must be QuavinexMeasurementData or the cast throws. A null goal
        // is passed on as a null target; it is not skipped.
        categoryDetailsFragmentPresenter.actions.onIndexSelected(
                ((QuavinexMeasurementData) this.presenter.getSelectedMeasurement()).saturationAvg,
                this.goal != null ? Integer.valueOf(this.goal.value) : null);

        return Unit.INSTANCE;
    }

}
