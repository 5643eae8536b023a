/*
 * Immutable holder for a single purchase token string.
 */
package app.billing;

public final class PurchaseToken {
    public PurchaseToken(String purchaseToken) {
        this.token = purchaseToken;
    }

    public final String token;
}
