/*
 * Applies the results of dashboard background jobs once they succeed. Type 0 takes the Pair built
 * by DashboardDataLoader type 0 and publishes the items. It then either starts a queued reload or
 * ends the refresh and marks the presenter initialized. Any other type only closes the bottom
 * sheet.
 */
package app.menu;

import app.data.loader.BottomSheetPresenter;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.List;

public final class DashboardSuccessHandler implements AsyncOperation.IOnSuccess {

    public final int type;

    public final DashboardFragmentPresenter presenter;

    public DashboardSuccessHandler(DashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnSuccess
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                {
                    DashboardFragmentPresenter presenter = this.presenter;
                    kotlin.Pair result = (kotlin.Pair) obj;
                    List items = (List) result.getFirst();
                    boolean showTutorial = (Boolean) result.getSecond();
                    // The running flag is cleared and the loaded state set before the items are
                    // published, in both the pending path and the normal path.
                    presenter.isDashboardUpdating = false;
                    presenter.loadState.loaded = true;
                    presenter.summaryItems.setItems(items);
                    // A request recorded during this load triggers one more reload, and the flag
                    // is reset first. hideRefreshing is not called on this path, so the indicator
                    // is left to the next load.
                    if (presenter.hasPendingUpdate) {
                        presenter.hasPendingUpdate = false;
                        presenter.reloadData();
                    } else {
                        DashboardFragmentPresenter.DashboardView dashboardView = presenter.view;
                        if (dashboardView != null) {
                            dashboardView.hideRefreshing();
                        }
                        // Initialization is flagged once, so the property-change notification
                        // fires only on the first load that has no pending reload.
                        if (!presenter.isInitialized) {
                            presenter.isInitialized = true;
                            presenter.notifyPropertyChanged(37);
                        }
                    }
                    // The tutorial check runs on both paths, so the tutorial can appear while a
                    // follow-up reload is queued.
                    if (showTutorial) {
                        DashboardFragmentPresenter.DashboardView dashboardView = presenter.view;
                        if (dashboardView != null) {
                            dashboardView.showDashboardTutorial();
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Types 1 and every other value close the bottom sheet the same way.
                    BottomSheetPresenter sheetPresenter = this.presenter;
                    sheetPresenter.closeBottomSheet();
                    return;
                }
            default:
                {
                    BottomSheetPresenter sheetPresenter = this.presenter;
                    sheetPresenter.closeBottomSheet();
                    return;
                }
        }
    }
}
