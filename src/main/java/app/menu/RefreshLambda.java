/*
 * Zero-argument callback that reloads the dashboard; DashboardErrorHandler hands it to the retry
 * prompt after a failed dashboard load.
 */
package app.menu;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

public final class RefreshLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DashboardFragmentPresenter presenter;

    public RefreshLambda(DashboardFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.reloadData();
        return kotlin.Unit.INSTANCE;
    }
}
