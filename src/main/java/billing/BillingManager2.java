package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;

/**
 * The billing manager that the store's callbacks report to: loaded SKU details, purchase updates
 * and consumed purchases. Google Play Billing is not part of this build; the store is the one
 * behind {@link BillingManager} ({@link BillingRepo}), which answers unpaid, so a consumption ends
 * with {@link BillingRepo#SERVICE_UNAVAILABLE}.
 */
public final class BillingManager2 {
    /** Play Billing response code for success. */
    public static final int OK = 0;

    /** Told when a purchase step fails (with the store's response code) and when a purchase was consumed. */
    public interface Listener {
        void onPurchaseFailed(int responseCode);

        void onPurchaseConsumed(String purchaseToken, String sku);
    }

    public final BillingManager billing;
    public Listener listener;
    /** The SKU details of the last query the store answered OK. */
    public List<SkuDetails> skuDetails = Collections.emptyList();

    public BillingManager2(BillingManager billing) {
        this.billing = billing;
    }

    /** An answer to a SKU details query: the task runs when the store answered OK. */
    public final void handleBillingResult(BillingResult billingResult, Runnable onOk) {
        handleResult(billingResult, onOk);
    }

    /**
     * An answer of the store: the task runs when it is OK; any other code goes to the listener as a
     * failure (nothing happens without a listener).
     */
    public final void handleResult(BillingResult billingResult, Runnable onOk) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == OK) {
            onOk.run();
        } else if (listener != null) {
            listener.onPurchaseFailed(responseCode);
        }
    }

    /**
     * Consumes a purchase. The store cannot be reached here (billing answers unpaid), so the
     * consumer is told SERVICE_UNAVAILABLE together with the purchase's token.
     */
    public final void consume(Purchase purchase, ConsumeResponseListener consumeListener) {
        BillingResult result = BillingResult.newBuilder().setResponseCode(BillingRepo.SERVICE_UNAVAILABLE).build();
        consumeListener.onConsumeResponse(result, purchase.getPurchaseToken());
    }
}
