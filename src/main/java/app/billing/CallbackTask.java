/*
 * Runnable whose taskType picks one of three deliveries. Type 0 tells a ResponseHandler that
 * consuming a purchase timed out and passes the purchase token. Type 1 passes an AsyncOperation's
 * exception to a failure listener, and any other type passes the operation's result to a success
 * listener. Both listener cases read and call the listener while holding the entry's lock, so a
 * listener that is null at that moment is skipped.
 */
package app.billing;

import app.ble.steps.ResponseHandler;

import java.util.Objects;

import tasks.AsyncOperation;
import tasks.FailureHandler;
import tasks.FailureListenerEntry;
import tasks.SuccessListenerEntry;

public final class CallbackTask implements Runnable {
    public final int taskType;

    public CallbackTask(Object obj, AsyncOperation operation, int i) {
        this.taskType = i;
        this.owner = obj;
        this.payload = operation;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ((ResponseHandler) this.payload).handlePurchaseConsumeResult(BillingResults.serviceTimeout, ((PurchaseRecord) this.owner).purchaseToken);
                return;
            case 1:
                synchronized (((FailureListenerEntry) this.owner).lock) {
                    if (((FailureHandler) ((FailureListenerEntry) this.owner).listener) != null) {
                        FailureHandler failureHandler = (FailureHandler) ((FailureListenerEntry) this.owner).listener;
                        Exception exceptionC = ((AsyncOperation) this.payload).getException();
                        // Throws NullPointerException if the operation holds no exception, rather
                        // than calling the handler with null.
                        Objects.requireNonNull(exceptionC, "null reference");
                        failureHandler.handleFailure(exceptionC);
                    }
                }
                return;
            default:
                synchronized (((SuccessListenerEntry) this.owner).lock) {
                    if (((SuccessListenerEntry) this.owner).listener != null) {
                        ((SuccessListenerEntry) this.owner).listener.onSuccess(((AsyncOperation) this.payload).getResult());
                    }
                }
        }
    }

    public final Object owner;

    public final Object payload;

    /**
     * Type 0 expects the handler in payload and the purchase in owner, matching the casts in case
     * 0.
     */
    public CallbackTask(ResponseHandler responseHandler, PurchaseRecord purchaseRecord) {
        taskType = 0;
        payload = responseHandler;
        owner = purchaseRecord;
    }
}
