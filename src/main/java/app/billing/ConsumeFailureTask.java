/*
 * Runnable with two unrelated jobs, chosen by kind at construction. With kind 0 it logs a consume
 * exception and reports a service-disconnected result with the stored string to a ResponseHandler.
 * With kind 1 it replays lifecycle callbacks on a LifecycleCallback up to the stage recorded in a
 * LifecycleStateHolder. first and second hold different types in each mode, so run casts them by
 * kind.
 */
package app.billing;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

import app.ble.steps.ResponseHandler;

import apiinternal.LifecycleStateHolder;

import billingutil.Logger;

public final class ConsumeFailureTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String tag;

    /**
     * kind 0: first is the exception, second is the handler, and tag is the string handed back
     * with the result.
     */
    public ConsumeFailureTask(Exception e, ResponseHandler eventHandler, String str) {
        kind = 0;
        first = e;
        second = eventHandler;
        tag = str;
    }


    /**
     * kind 1 swaps the roles used by kind 0: first is the callback and second is the state holder.
     * tag is the key of the callback's saved Bundle.
     */
    public ConsumeFailureTask(LifecycleStateHolder stateHolder, LifecycleCallback lifecycleCallback) {
        kind = 1;
        second = stateHolder;
        first = lifecycleCallback;
        tag = "ConnectionlessLifecycleHelper";
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                String valueOf = String.valueOf((Exception) first);
                // The capacity is the exception text length plus 30 for the fixed prefix.
                Logger.log("BillingClient", new StringBuilder(valueOf.length() + 30)
                        .append("Error consuming purchase; ex: ")
                        .append(valueOf)
                        .toString());
                ((ResponseHandler) second).handlePurchaseConsumeResult(BillingResults.serviceDisconnected, tag);

                break;
            default:
                LifecycleStateHolder stateHolder = (LifecycleStateHolder) second;
                // stage is re-read before each step, and each threshold adds one callback. Stage 3
                // gives onCreate, onStart and onResume in that order; stage 0 or below gives none.
                if (stateHolder.stage > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) first;
                    // A missing holder bundle yields a null saved state instead of an exception.
                    Bundle bundle = stateHolder.bundle;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle(tag) : null);
                }
                if (((LifecycleStateHolder) second).stage >= 2) {
                    ((LifecycleCallback) first).onStart();
                }
                if (((LifecycleStateHolder) second).stage >= 3) {
                    ((LifecycleCallback) first).onResume();
                }
                if (((LifecycleStateHolder) second).stage >= 4) {
                    ((LifecycleCallback) first).onStop();
                }
                // At stage 5 or above the callback is only checked for null; no further callback
                // is invoked.
                if (((LifecycleStateHolder) second).stage >= 5) {
                    Objects.requireNonNull((LifecycleCallback) first);
                }
                break;
        }
    }
}
