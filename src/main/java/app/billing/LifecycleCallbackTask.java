/*
 * Runnable with two modes chosen by kind. kind 0 hands a BillingResult and tag to a
 * ResponseHandler; kind 1 replays lifecycle callbacks up to a recorded stage. It repeats the
 * lifecycle replay of ConsumeFailureTask but reads a LifecycleState, and first and second hold
 * different types under the two constructors.
 */
package app.billing;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

import billingutil.Logger;

import apiinternal.LifecycleState;

import app.ble.steps.ResponseHandler;

public final class LifecycleCallbackTask implements Runnable {
    public final Object second;
    public final String tag;
    public final Object first;
    public final int kind;

    /**
     * kind 1: first is the state and second is the callback, the opposite of ConsumeFailureTask's
     * kind 1 layout.
     */
    public LifecycleCallbackTask(LifecycleState stateHolder, LifecycleCallback lifecycleCallback) {
        kind = 1;
        this.first = stateHolder;
        this.second = lifecycleCallback;
        tag = "ConnectionlessLifecycleHelper";
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
        int i = Logger.level;
        ResponseHandler client = (ResponseHandler) second;

        BillingResult result = (BillingResult) first;

        client.handlePurchaseConsumeResult(result, tag);
                break;
            default:
        LifecycleState stateHolder = (LifecycleState) this.first;
        // The thresholds are cumulative. Stage 1 gives onCreate only; stage 4 adds onStart,
        // onResume and onStop. Stage 5 or above only null-checks the callback.
        if (stateHolder.stage > 0) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) this.second;
            Bundle bundle = stateHolder.bundle;
            lifecycleCallback.onCreate(bundle != null ? bundle.getBundle(tag) : null);
        }
        if (((LifecycleState) this.first).stage >= 2) {
            ((LifecycleCallback) this.second).onStart();
        }
        if (((LifecycleState) this.first).stage >= 3) {
            ((LifecycleCallback) this.second).onResume();
        }
        if (((LifecycleState) this.first).stage >= 4) {
            ((LifecycleCallback) this.second).onStop();
        }
        if (((LifecycleState) this.first).stage >= 5) {
            Objects.requireNonNull((LifecycleCallback) this.second);
        }
                break;
            }
    }

    /**
     * kind 0: second is the handler and first is the result, which is forwarded unchanged together
     * with tag.
     */
    public LifecycleCallbackTask(ResponseHandler client, BillingResult result, String tag) {
        kind = 0;
        this.second = client;
        this.first = result;
        this.tag = tag;
    }
}
