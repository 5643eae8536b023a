package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;

/**
 * The app's billing repository behind {@link BillingManager}. Google Play Billing is not part of
 * this build (its client is a stand-in that answers unpaid), so the store is never reachable:
 * queries return no SKU details and a purchase flow ends with response code 2
 * (SERVICE_UNAVAILABLE), which the presenters show as "service not available".
 */
public final class BillingRepo implements BillingManager {
    /** Play Billing response code for a store that cannot be reached. */
    public static final int SERVICE_UNAVAILABLE = 2;

    public BillingRepo() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails, BillingCallback callback) {
        callback.onResponseCode(SERVICE_UNAVAILABLE);
    }

    @Override
    public void querySkuDetails(Activity activity, List<String> skuList, BillingCallback callback) {
        callback.onSkuDetailsLoaded(Collections.<SkuDetails>emptyList());
    }
}
