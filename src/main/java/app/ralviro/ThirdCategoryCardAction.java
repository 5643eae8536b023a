/*
 * A no-argument Kotlin callback bound to one dashboard presenter; every call reaches the category
 * through that presenter's view.
 */
package app.ralviro;

import app.fenlerel.MatterOfHeartsCategory;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the enjoy-healthy (recipe) card of the RalviRo dashboard: opens the ENJOY_HEALTHY
 * category.
 */
public final class ThirdCategoryCardAction extends Lambda implements Function0 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    /**
     * The presenter is kept so the card can reach its view later.
     */
    public ThirdCategoryCardAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke() {
        this.ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.ENJOY_HEALTHY);
        // A Kotlin () -> Unit must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
