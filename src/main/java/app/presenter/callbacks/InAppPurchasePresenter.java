/*
 * Drives an in-app purchase from a bottom sheet. initializeBilling starts loading product details,
 * and onSkuDetailsLoaded stores them and signals readiness. requestPurchase shows them as a
 * product list, and onSkuSelected closes the sheet and launches the billing flow. Response codes
 * end loading, and code 2 also shows a message. onError starts a background operation for the sku
 * and, if that fails, PurchaseErrorHandler offers a retry. loading2 and the overridable setLoading
 * always change together, and billing is disconnected on destroy.
 */
package app.presenter.callbacks;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.ble.steps.MultiTaskOperation;
import app.dashboard.chart.PurchaseLauncher;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.SuccessCallback;
import app.product.model.ProductPurchaseData;
import app.selection.ProductListItem;
import app.userprofile2.UserMigrationManager;

import billing.BillingManager;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class InAppPurchasePresenter extends BottomSheetPresenter implements ProductListItem.ProductListListener, BillingManager.BillingCallback {

    public final InAppPurchaseActions actions;
    public final UserMigrationManager profileLogic;
    public final PurchaseLauncher billingLogic;
    public List<? extends SkuDetails> skuDetails;
    public final ObservableBoolean loading2 = new ObservableBoolean(true);

    public InAppPurchasePresenter(InAppPurchaseActions inAppPurchaseActions, UserMigrationManager profileLogic, PurchaseLauncher billingLogic) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(inAppPurchaseActions, "inAppPurchaseActions");
        this.actions = inAppPurchaseActions;
        this.profileLogic = profileLogic;
        this.billingLogic = billingLogic;
    }

    public abstract void onSkuDetailsReady();

    public abstract void onPurchaseCompleted();

    public abstract ProductPurchaseData getBillingConfig();

    /**
     * Empty by default; subclasses can override it to follow the same loading changes as loading2.
     */
    public void setLoading(boolean loading){}

    @Override
    public void onResponseCode(int responseCode) {
        loading2.set(false);
        setLoading(false);
        Context context = getContext();
        // Loading is cleared even without a context; only the message needs one.
        if(context == null)return;
        // Only code 2 shows a message; other codes only end loading.
        if(responseCode == 2) {
            String message = context.getString(2131820683);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…ng_service_not_available)");
            showMessage(message);
        }
    }

    @Override
    public void onSkuDetailsLoaded(List<? extends SkuDetails> list) {
        if(!list.isEmpty()) {
            skuDetails = list;
            onSkuDetailsReady();
        } else {
            // An empty list is treated as code 2, so the user sees the same message and skuDetails
            // keeps any earlier value.
            onResponseCode(2);
        }
    }

    public final void requestPurchase() {
        List<? extends SkuDetails> list = skuDetails;
        // Before details have loaded, skuDetails is null and this call does nothing.
        if(list != null) {
            showExpandedBottomSheet(new ProductListItem(list, getBillingConfig().product, this),false, true, 2131230936);
        }
    }

    @Override
    public void onSkuSelected(SkuDetails skuDetails) {
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        setLoading(true);
        closeBottomSheet();
        Activity activity = actions.getActivity();
        // With no activity the billing flow is not launched.
        if(activity != null) {
            billingLogic.billing.launchBillingFlow(activity, skuDetails, this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        billingLogic.billing.disconnect();
    }



    public final void initializeBilling() {
        timber.log.Timber.Forest.d("initializeBillingData");
        Activity activity = actions.getActivity();
        if(activity != null) {
            timber.log.Timber.Forest.d("initializeBillingData getProductDetails");
            billingLogic.purchase(activity, getBillingConfig(), this);
        }
    }

    @Override
    public void onError(String purchaseToken, String skuId) {
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        // Loading is switched on here, and PurchaseErrorHandler switches it off again on failure.
        loading2.set(true);
        setLoading(true);
        // PurchaseErrorHandler gets the token and sku, so its retry can call onError again with
        // the same values.
        doInBackground(70005, new MultiTaskOperation(this, skuId, 10)).addOnSuccess(new SuccessCallback(this, 13)).addOnError(new PurchaseErrorHandler(this, purchaseToken, skuId)).execute();
    }


    public interface InAppPurchaseActions{
        Activity getActivity();
        void showPurchaseError();
    }
}
