package app.ralviro;

import app.fenlerel.MatterOfHeartsCategory;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the impulse-of-day card (it shows the day of the 30-day programme) of the RalviRo
 * dashboard: opens the IMPULSE_OF_DAY category.
 */
public final class ProgressCardAction extends Lambda implements Function0 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public ProgressCardAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        super(0);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke() {
        this.ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.IMPULSE_OF_DAY);
        return Unit.INSTANCE;
    }
}
