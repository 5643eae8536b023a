/*
 * Drives a purchase screen that shows a three-page tutorial and, depending on screenType, either
 * opens the dashboard or starts an in-app purchase. next checks whether the active profile is
 * online. Online users on the dashboard screen type go to openDashboard, other online users start
 * billing, and offline users or a missing profile get showPurchaseError. When billing reports its
 * details ready a purchase is requested, and on completion the screen navigates back unless it is
 * the dashboard type. setLoading sends loading changes to the tutorial's own loading flag.
 */
package app.presenter.callbacks;

import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserSessionLogic;
import app.talvomex.TalvoMexScreen;
import app.product.model.ProductPurchaseData;
import app.product.model.ProductType;
import app.profile.model.UserProfileDetailData;
import app.protocol.CoroutineUtils;
import app.userprofile2.UserMigrationManager;

import kotlin.jvm.internal.Intrinsics;

import pager.ItemListModel;
import pager.TutorialViewModel;

public final class TalvoMexScreenPresenter extends InAppPurchasePresenter implements TutorialViewModel.TutorialNavigator {
    public final TalvoMexScreenActions actions;
    public final TalvoMexScreen screenType;
    public final UserSessionLogic settingsStore;
    public final TutorialViewModel tutorial;

    public interface TalvoMexScreenActions extends InAppPurchasePresenter.InAppPurchaseActions {
        void navigateBack();

        void openDashboard();
    }

    public TalvoMexScreenPresenter(TalvoMexScreen talvoMexScreen, TalvoMexScreenActions talvoMexScreenActions, UserSessionLogic userSessionLogic, UserMigrationManager userMigrationManager, PurchaseLauncher purchaseLauncher) {
        super(talvoMexScreenActions, userMigrationManager, purchaseLauncher);
        Intrinsics.checkNotNullParameter(talvoMexScreen, "screenType");
        Intrinsics.checkNotNullParameter(talvoMexScreenActions, "actions");
        this.screenType = talvoMexScreen;
        this.actions = talvoMexScreenActions;
        this.settingsStore = userSessionLogic;
        // The presenter is passed as the tutorial's navigator, so next, onCancel and onLastPage
        // are called back on this presenter.
        this.tutorial = new TutorialViewModel(this, 2131822010, false, true, true, false, 36);
    }

    @Override
    public final void onLastPage(boolean enabled) {
    }

    @Override
    public final void onCancel() {
        closeBottomSheet();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // The three tutorial pages are shown in this order: analyse, profile, then the doctor
        // report.
        this.tutorial.setItems(CoroutineUtils.listOf(new ItemListModel[]{new ItemListModel(ItemListModel.PageType.MY_CARDIO_PRO_TUTORIAL_ANALYSE, null), new ItemListModel(ItemListModel.PageType.MY_CARDIO_PRO_TUTORIAL_PROFILE, null), new ItemListModel(ItemListModel.PageType.MY_CARDIO_PRO_TUTORIAL_DOC_REPORT, null)}));
        // loading2 is cleared only after the pages have been set.
        loading2.set(false);
    }

    @Override
    public final void onPurchaseCompleted() {
        // After a purchase, only screens other than the dashboard type navigate back; the
        // dashboard type stays where it is.
        if (this.screenType != TalvoMexScreen.MY_CARDIO_DASHBOARD) {
            this.actions.navigateBack();
        }
    }

    @Override
    public final void onSkuDetailsReady() {
        // The purchase is requested only once the product details are available.
        requestPurchase();
    }

    @Override
    public final void setLoading(boolean isLoading) {
        this.tutorial.loading.set(isLoading);
    }

    @Override
    public final ProductPurchaseData getBillingConfig() {
        timber.log.Timber.Forest.d("Provide productData ProductType.CARDIOLYSE");
        // Every purchase from this screen uses the CARDIOLYSE product.
        return new ProductPurchaseData(ProductType.CARDIOLYSE);
    }

    @Override
    public final void next() {
        boolean online;
        UserProfileDetailData activeProfile = this.settingsStore.getActiveProfile();
        // A missing active profile counts as offline.
        if (activeProfile != null && activeProfile.isUserOnline) {
            online = true;
        } else {
            online = false;
        }
        if (online) {
            if (this.screenType == TalvoMexScreen.MY_CARDIO_DASHBOARD) {
                this.actions.openDashboard();
                return;
            } else {
                initializeBilling();
                return;
            }
        }
        // Offline users get the purchase error without any billing call.
        this.actions.showPurchaseError();
    }
}
