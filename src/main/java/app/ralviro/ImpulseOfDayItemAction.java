/*
 * Menu item click handler that always shows the IMPULSE_OF_DAY category list, whichever item was
 * clicked. The argument is cast to MainMenuItem, so another type fails with a ClassCastException
 * and null fails the not-null check. It is not used after that.
 */
package app.ralviro;

import app.bloodpressure4.MainMenuItem;
import app.fenlerel.MatterOfHeartsCategory;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImpulseOfDayItemAction extends Lambda implements Function1 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public ImpulseOfDayItemAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        super(1);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MainMenuItem) obj, "it");
        RalviRoDashboardPresenter ralviRoDashboardPresenter = this.ralviRoDashboardPresenter;
        ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.IMPULSE_OF_DAY);
        return Unit.INSTANCE;
    }
}
