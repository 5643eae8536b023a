package app.menu;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

/**
 * Retry action for the dashboard error prompt; it always reloads, whatever the error was.
 */
public final class RefreshLambda extends tw.j_2 implements sw.a_2 {
    public final DashboardFragmentPresenter presenter;

    public RefreshLambda(DashboardFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object r() {
        this.presenter.reloadData();
        return gw.o_2.a;
    }
}
