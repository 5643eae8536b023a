/*
 * Runnable that reports a service-timeout result with no accompanying data to the wrapped
 * MultiCaseCallback.
 */
package app.billing;

import app.ble.scan.MultiCaseCallback;

public final class CallbackRunner implements Runnable {
    public final Object callback;

    public CallbackRunner(MultiCaseCallback multiCaseCallback) {
        this.callback = multiCaseCallback;
    }

    @Override
    public final void run() {
        ((MultiCaseCallback) this.callback).onBillingResult(BillingResults.serviceTimeout, null);
    }
}
