package app.ralviro;

import app.model.list.ListItemBase;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the first options item (general information). The argument is only null-checked;
 * it then asks the view to show the general information dialog.
 */
public final class ItemClickAction extends Lambda implements Function1 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public ItemClickAction(RalviRoDashboardPresenter ralviRoDashboardPresenter2) {
        super(1);
        ralviRoDashboardPresenter = ralviRoDashboardPresenter2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) obj, "it");
        ralviRoDashboardPresenter.view.showGeneralInfo();
        return Unit.INSTANCE;
    }
}
