// Stand-in for Google Play Billing (not served on Maven Central): only the members this app calls.
package com.android.billingclient.api;

/** The outcome of a billing call: the service's response code (0 = OK) and its debug message. */
public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return debugMessage; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
