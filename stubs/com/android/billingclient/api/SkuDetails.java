// Stand-in for Google Play Billing Library (not served on Maven Central): only the members this app calls.
// Billing answers unpaid: nothing is ever purchased here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it, read from its JSON. */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject parsed;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsed = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() { return originalJson; }
    public String getSku() { return parsed.optString("productId"); }
    public String getType() { return parsed.optString("type"); }
    public String getPrice() { return parsed.optString("price"); }
    public String getPriceCurrencyCode() { return parsed.optString("price_currency_code"); }
}
