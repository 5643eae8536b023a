/*
 * One-argument callback that reloads the dashboard when its Boolean argument is true and does
 * nothing for false; a null argument throws when unboxed.
 */
package app.menu;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

public final class ReloadOnTrueCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardFragmentPresenter presenter;

    public ReloadOnTrueCallback(DashboardFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value) {
            presenter.reloadData();
        }
        return kotlin.Unit.INSTANCE;
    }
}
