/*
 * No-argument click handler that tells the dashboard view to show the USEFUL_INFO category list
 * and then returns Unit. It uses nothing but the dashboard presenter it was built with.
 */
package app.ralviro;

import app.fenlerel.MatterOfHeartsCategory;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsefulInfoAction extends Lambda implements Function0 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public UsefulInfoAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        super(0);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke() {
        RalviRoDashboardPresenter ralviRoDashboardPresenter = this.ralviRoDashboardPresenter;
        ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.USEFUL_INFO);
        return Unit.INSTANCE;
    }
}
