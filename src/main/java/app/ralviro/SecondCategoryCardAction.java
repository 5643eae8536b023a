/*
 * A no-argument Kotlin callback bound to one dashboard presenter; each call goes through that
 * presenter's view.
 */
package app.ralviro;

import app.fenlerel.MatterOfHeartsCategory;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the give-me-five card of the RalviRo dashboard: opens the GIVE_ME_FIVE category.
 */
public final class SecondCategoryCardAction extends Lambda implements Function0 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public SecondCategoryCardAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke() {
        // The view is read at click time, not at construction.
        this.ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.GIVE_ME_FIVE);
        // A Kotlin () -> Unit must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
