/*
 * Runnable that hands a fixed billing result to the connection's current listener. It reads and
 * calls the listener under the connection's lock, and does nothing if no listener is set.
 */
package app.billing;

public final class ResultDelivery implements Runnable {

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            ResultListener resultListener = this.owner.listener;
            if (resultListener != null) {
                resultListener.onResult(this.result);
            }
        }
    }
    public final BillingConnection owner;
    public final ResultStatus result;

    public ResultDelivery(BillingConnection controller, ResultStatus result) {
        this.owner = controller;
        this.result = result;
    }
}
