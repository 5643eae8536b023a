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
 * Click on the useful-info card of the RalviRo dashboard: opens the USEFUL_INFO category.
 */
public final class UsefulInfoCardAction extends Lambda implements Function0 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public UsefulInfoCardAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke() {
        // The view is read at click time, not at construction.
        this.ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.USEFUL_INFO);
        // A Kotlin () -> Unit must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
