/*
 * Immutable result of a SKU details query: a response code, a debug message and the returned
 * details list. The list reference is stored exactly as passed in.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsResponse {
    public SkuDetailsResponse(int responseCode, String debugMessage, List<SkuDetails> skuDetailsList) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.skuDetailsList = skuDetailsList;
    }

    public final int responseCode;
    public final String debugMessage;
    public final List<SkuDetails> skuDetailsList;
}
