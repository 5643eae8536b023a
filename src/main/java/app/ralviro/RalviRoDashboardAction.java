/*
 * One-argument callback that ignores its argument, refreshes the dashboard presenter's view and
 * then closes its bottom sheet.
 */
package app.ralviro;

import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RalviRoDashboardAction extends Lambda implements Function1 {
    public final RalviRoDashboardPresenter presenter;

    public RalviRoDashboardAction(RalviRoDashboardPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object it) {
        this.presenter.view.refreshView();
        this.presenter.closeBottomSheet();
        return Unit.INSTANCE;
    }
}
