package app.ralviro;

import app.model.list.ListItemBase;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the options' reminders item. The argument is only null-checked; it then has the view
 * open the reminders and reloads the dashboard.
 */
public final class ItemAcceptedRefresh extends Lambda implements Function1 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public ItemAcceptedRefresh(RalviRoDashboardPresenter ralviRoDashboardPresenter2) {
        super(1);
        ralviRoDashboardPresenter = ralviRoDashboardPresenter2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before the view is touched or anything reloads.
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
        ralviRoDashboardPresenter.view.openReminders();
        ralviRoDashboardPresenter.load();
        return Unit.INSTANCE;
    }
}
