/*
 * Runnable that converts a SkuDetailsResponse into a ResultStatus carrying only its response code.
 * It passes that status and the details list to the holder's listener; the debug message is not
 * forwarded.
 */
package app.billing;

public final class SkuDetailsDelivery implements Runnable {
    public final ListenerHolder listenerHolder;

    public final SkuDetailsResponse response;

    public SkuDetailsDelivery(ListenerHolder listenerHolder, SkuDetailsResponse response) {
        this.listenerHolder = listenerHolder;
        this.response = response;
    }

    @Override
    public final void run() {
        ResultStatus result = new ResultStatus();
        result.code = response.responseCode;
        listenerHolder.listener.onBillingResult(result, response.skuDetailsList);
    }
}
