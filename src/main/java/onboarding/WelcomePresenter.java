/*
 * Drives a four-page welcome tutorial. The constructor builds a TutorialViewModel with this
 * presenter as its navigator, and onPresenterCreated loads the pages into it. The view model then
 * calls back through onLastPage and next, which are forwarded to the WelcomeActions view. The view
 * field may be null, so both callbacks check it and do nothing without a view.
 */
package onboarding;

import app.data.contracts.SessionStore;

import app.data.loader.BottomSheetPresenter;

import app.protocol.CoroutineUtils;

import com.obbetia.healthmanager.R;

import pager.ItemListModel;

import pager.TutorialViewModel;

/**
 * Presenter for the welcome/onboarding screen.
 * Shows the welcome tutorial pages and forwards navigation events to the view.
 */
public final class WelcomePresenter extends BottomSheetPresenter implements TutorialViewModel.TutorialNavigator {
    public final TutorialViewModel stepper;
    public WelcomeActions view;
    public final SessionStore router;

    public interface WelcomeActions {
        void showProgress(boolean show);
        void onContinue();
    }

    public WelcomePresenter(WelcomeActions view, SessionStore router) {
        super(null, 1, null);
        this.view = view;
        this.router = router;
        // The presenter passes itself as the navigator, so the view model's navigation events
        // arrive at onLastPage and next below.
        this.stepper = new TutorialViewModel(this, R.string.welcome, false, false, false, false, 60);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Steps are set after super.onPresenterCreated so the base setup runs first. The pages are
        // given in this listed order: welcome, connection, timeline progress, dashboard.
        this.stepper.setSteps(CoroutineUtils.listOf((Object[])new ItemListModel[]{
            new ItemListModel(ItemListModel.PageType.WELCOME, null),
            new ItemListModel(ItemListModel.PageType.CONNECTION, null),
            new ItemListModel(ItemListModel.PageType.TIMELINE_PROGRESS, null),
            new ItemListModel(ItemListModel.PageType.DASHBOARD, null)
        }));
    }

    @Override
    public final void onLastPage(boolean loading) {
        // The field is read into a local once, so the null check and the call use the same
        // reference even if view is reassigned meanwhile.
        WelcomeActions welcomeView = this.view;
        if (welcomeView != null) {
            welcomeView.showProgress(loading);
        }
    }

    @Override
    public final void next() {
        WelcomeActions welcomeView = this.view;
        if (welcomeView != null) {
            welcomeView.onContinue();
        }
    }
}
