/*
 * Starts purchases and looks up purchased products. purchase chooses a fixed list of store product
 * ids according to which product the ProductPurchaseData names. It then hands the activity, that
 * list and the listener to BillingManager.querySkuDetails, and results reach the caller only
 * through that listener. getProduct and update both return whatever PrimaryProvider.getByKey
 * yields for the same purchase data.
 */
package app.dashboard.chart;

import android.app.Activity;

import billing.BillingManager;
import kotlin.jvm.internal.Intrinsics;
import app.contract2.PrimaryProvider;
import app.product.model.ProductData;
import app.product.model.ProductPurchaseData;
import app.protocol.CoroutineUtils;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public final class PurchaseLauncher {
    public final BillingManager billing;
    public final PrimaryProvider purchaseRepo;

    public PurchaseLauncher(BillingManager billingManager, PrimaryProvider purchaseService) {
        this.billing = billingManager;
        this.purchaseRepo = purchaseService;
    }

    public final void purchase(Activity activity, ProductPurchaseData productPurchaseData, BillingManager.BillingCallback billingCallback) {
        List list;
        Intrinsics.checkNotNullParameter(productPurchaseData, "purchaseData");
        Intrinsics.checkNotNullParameter(billingCallback, "listener");
        BillingManager billingManager = this.billing;
        // Only two product kinds are handled. Any other value throws NoWhenBranchMatchedException
        // before the billing manager is called, so a new product needs its own case here.
        switch (productPurchaseData.product) {
            case MATTER_OF_HEARTS:
                list = CoroutineUtils.listOf(new String[]{"herzenssache_30days", "herzenssache_unlimited"});
                break;
            case CARDIOLYSE:
                // This product offers three id variants, while the product above offers two. The
                // whole list is queried at once.
                list = CoroutineUtils.listOf(new String[]{"mycardiopro_pack1", "mycardiopro_pack10", "mycardiopro_pack100"});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        billingManager.querySkuDetails(activity, list, billingCallback);
    }

    public final ProductData getProduct(ProductPurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        // Nothing is cached here. Every call goes to the provider again.
        return this.purchaseRepo.getByKey(purchaseData);
    }

    /** Called form of getProduct (MultiTaskOperation, after a purchase). */
    public final ProductData update(ProductPurchaseData purchaseData) {
        return getProduct(purchaseData);
    }
}
