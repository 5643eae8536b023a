/*
 * Zero-argument callback behind the dashboard's pairing-prompt ClickableItem; it asks the
 * presenter's view, if present, to open device pairing, and returns Unit.
 */
package app.menu;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

public final class NotifyViewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DashboardFragmentPresenter presenter;

    public NotifyViewLambda(DashboardFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        DashboardFragmentPresenter.DashboardView dashboardView = this.presenter.view;
        if (dashboardView != null) {
            dashboardView.openDevicePairing();
        }
        return kotlin.Unit.INSTANCE;
    }
}
