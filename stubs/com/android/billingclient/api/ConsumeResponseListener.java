// Stand-in for Google Play Billing Library (not served on Maven Central): only the members this app calls.
// Billing answers unpaid: nothing is ever purchased here.
package com.android.billingclient.api;

/** Told the outcome of consuming a purchase: the billing result and the purchase's token. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
