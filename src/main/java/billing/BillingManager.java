/*
 * Declares a billing contract that queries SKU details and launches a purchase flow for an
 * activity, reporting loaded details, response codes and errors through BillingCallback, plus a
 * disconnect call.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface BillingManager {

    public interface BillingCallback {
        void onError(String message, String exception);

        void onResponseCode(int responseCode);

        void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetailsList);
    }

    void disconnect();

    void launchBillingFlow(Activity activity, SkuDetails skuDetails, BillingCallback callback);

    void querySkuDetails(Activity activity, List<String> skuList, BillingCallback callback);
}
