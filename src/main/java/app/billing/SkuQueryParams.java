/*
 * Mutable parameter holder for a SKU query with public fields. BillingCallable reads sku and wraps
 * it in a one-element list, and retryCount starts at 0.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class SkuQueryParams {

    public int retryCount = 0;
    public String sku;
    public String skuType;
    public boolean isSubscription;
    public String purchaseToken;
    public String billingLibraryVersion;
    public boolean includeExtras;
    public ArrayList<SkuDetails> skuDetailsList;
}
