/*
 * Reports a failed purchase consumption. run logs the numeric response code under the
 * BillingClient tag, then passes the stored BillingResult and token unchanged to the
 * ResponseHandler.
 */
package app.billing;

import billingutil.Logger;

import app.ble.steps.ResponseHandler;

public final class ConsumeErrorTask implements Runnable {
    public final BillingResult purchase;
    public final String token;
    public final int responseCode;
    public final ResponseHandler client;

    public ConsumeErrorTask(int responseCode, ResponseHandler client, BillingResult purchase, String token) {
        this.responseCode = responseCode;
        this.client = client;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public final void run() {
        int responseCode = this.responseCode;
        // 63 only presizes the builder; longer text still fits.
        Logger.log("BillingClient", new StringBuilder(63).append("Error consuming purchase with token. Response code: ").append(responseCode).toString());
        client.handlePurchaseConsumeResult(purchase, token);
    }
}
