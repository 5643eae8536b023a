/*
 * Kotlin one-argument callback given to the dashboard cards and the selectable item. It casts its
 * argument to MainMenuItem, asks the presenter's view to open that menu entry, and does nothing
 * when there is no view. It returns Unit.
 */
package app.menu;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import app.bloodpressure4.MainMenuItem;

public final class ItemSelectedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardFragmentPresenter presenter;

    public ItemSelectedLambda(DashboardFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        MainMenuItem item = (MainMenuItem) value;
        DashboardFragmentPresenter.DashboardView dashboardView = this.presenter.view;
        if (dashboardView != null) {
            dashboardView.openMainMenu(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
