// Stand-in for Google Play Billing Library (not served on Maven Central): only the members this app calls.
// Billing answers unpaid: nothing is ever purchased here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it, read from its JSON. */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject parsed;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsed = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }
    public String getSku() { return parsed.optString("productId"); }
    public String getPurchaseToken() { return parsed.optString("token", parsed.optString("purchaseToken")); }
}
