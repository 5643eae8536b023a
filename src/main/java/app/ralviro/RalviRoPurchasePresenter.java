/*
 * Drives an in-app purchase pager for the MATTER_OF_HEARTS product type. onPresenterCreated fills
 * five introduction pages and starts billing. onSkuDetailsReady keeps the matching SKU and shows
 * the content. next then either requests the purchase or starts billing again. After a completed
 * purchase, the purchase manager's start is tried first, and a background task on loader 40004
 * runs when it returns false.
 */
package app.ralviro;

import android.content.Context;

import app.alarm3.DeviceSyncController;
import app.activity.items.PresenterSuccessHandler;
import app.article.DailyContentManager;
import app.callbacks.DashboardLoadErrorHandler;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserSessionLogic;
import logging.AppLog;
import app.presenter.callbacks.InAppPurchasePresenter;
import app.product.model.ProductPurchaseData;
import app.product.model.ProductType;
import app.profile.model.UserProfileDetailData;
import app.ble.steps.ActionDispatcher;
import app.userprofile2.UserMigrationManager;
import pager.ItemListModel;
import pager.TutorialViewModel;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class RalviRoPurchasePresenter extends InAppPurchasePresenter implements TutorialViewModel.TutorialNavigator {
    /**
     * Stays null until a matching SKU arrives; next uses it to choose between purchasing and
     * starting billing again.
     */
    public SkuDetails productDetails;
    public final PurchaseView view;
    public final UserSessionLogic profileStore;
    public final DeviceSyncController purchaseManager;
    public final DailyContentManager paymentSource;
    public final TutorialViewModel cardsPresenter;

    public RalviRoPurchasePresenter(PurchaseView view, PurchaseLauncher purchaser, UserMigrationManager requestRepository, UserSessionLogic profileStore, DeviceSyncController purchaseManager, DailyContentManager paymentSource) {
        super(view, requestRepository, purchaser);
        this.view = view;
        this.profileStore = profileStore;
        this.purchaseManager = purchaseManager;
        this.paymentSource = paymentSource;
        // Starts busy with the content hidden; onSkuDetailsReady reverses both flags.
        TutorialViewModel tutorialViewModel = new TutorialViewModel(this, 2131822010, true, true, false, false, 48);
        tutorialViewModel.busy.set(true);
        tutorialViewModel.content.set(false);
        this.cardsPresenter = tutorialViewModel;
    }

    @Override
    public final void onSkuDetailsReady() {
        Iterable skuDetails = this.skuDetails;
        if (skuDetails != null) {
            Iterator it = skuDetails.iterator();
            Object obj2;
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                // Keeps the first SKU with the fixed id. When none matches, any earlier
                // productDetails is kept.
                if (Intrinsics.areEqual(((SkuDetails) obj2).getSku(), "herzenssache_unlimited")) {
                    break;
                }
            }
            SkuDetails details = (SkuDetails) obj2;
            if (details != null) {
                this.productDetails = details;
            }
        }
        // Busy is cleared and the content shown even when skuDetails is null or no SKU matched.
        this.cardsPresenter.busy.set(false);
        this.cardsPresenter.content.set(true);
    }

    @Override
    public final void setLoading(boolean show) {
        this.cardsPresenter.showLoading.set(show);
    }

    @Override
    public final void onResponseCode(int responseCode) {
        // The loading indicator is hidden for every code, but a message is shown only for code 2
        // and only with a context.
        this.cardsPresenter.showLoading.set(false);
        Context context = getContext();
        if (context != null && responseCode == 2) {
            String string = context.getString(2131820683);
            showMessage(string);
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Five pages in a fixed order, each with a null second argument.
        this.cardsPresenter.setItems(CollectionsKt.<ItemListModel>listOf(new ItemListModel(ItemListModel.PageType.MATTER_OF_HEART_CARD_INTRODUCTION, null), new ItemListModel(ItemListModel.PageType.MATTER_OF_HEART_CARD_IMPULSE, null), new ItemListModel(ItemListModel.PageType.MATTER_OF_HEART_CARD_ENJOY, null), new ItemListModel(ItemListModel.PageType.MATTER_OF_HEART_CARD_GIVE_ME_FIVE, null), new ItemListModel(ItemListModel.PageType.MATTER_OF_HEART_CARD_INFORMATION, null)));
        initializeBilling();
    }

    @Override
    public final void next() {
        UserProfileDetailData activeProfile = this.profileStore.getActiveProfile();
        Unit unit = null;
        // A purchase is only attempted when the active profile has isUserOnline true. A null
        // profile counts as offline and shows the purchase error.
        if (Intrinsics.areEqual(activeProfile != null ? Boolean.valueOf(activeProfile.isUserOnline) : null, Boolean.TRUE)) {
            if (this.productDetails != null) {
                requestPurchase();
                unit = Unit.INSTANCE;
            }
            // With no product details yet, loading is shown and billing is started again instead
            // of purchasing.
            if (unit == null) {
                this.cardsPresenter.showLoading.set(true);
                initializeBilling();
            }
        } else {
            this.view.showPurchaseError();
        }
    }

    @Override
    public final void onCancel() {
        closeBottomSheet();
    }

    @Override
    public final void onPurchaseCompleted() {
        AppLog.logger.log("onPaymentSuccess");
        Context context = getContext();
        // The background task runs only when start returns false; without a context nothing
        // happens.
        if (context != null && !DeviceSyncController.DefaultImpls.start(this.purchaseManager, context, this.paymentSource, false, false, 12, null)) {
            doInBackground(40004, new ActionDispatcher(this, 17)).addOnSuccess(new PresenterSuccessHandler(this, 8)).addOnError(DashboardLoadErrorHandler.logError10).execute();
        }
    }

    @Override
    public final ProductPurchaseData getBillingConfig() {
        AppLog.logger.log("productData ProductType.MATTER_OF_HEARTS");
        return new ProductPurchaseData(ProductType.MATTER_OF_HEARTS);
    }

    @Override
    public final void onLastPage(boolean success) {
    }

    public interface PurchaseView extends InAppPurchasePresenter.InAppPurchaseActions {
        void showPurchaseInfo();
    }
}
