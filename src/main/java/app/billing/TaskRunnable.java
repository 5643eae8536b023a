/*
 * Multipurpose Runnable whose run branches on kind. kind 0 cancels a slow Future and runs a
 * fallback. kind 1 finishes a sign-in by routing a SignInResponse to the coordinator's client
 * callbacks. kind 2 delivers a Result to a listener under its holder's lock. kind 3, or any other
 * value, tells a DeviceCallback its device is ready. target and handler are untyped and cast per
 * kind, so the constructor used must match the kind.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import apiinternal.GoogleApiManager;
import apiinternal.SignInCoordinator;

import apiservice.ResolveAccountResponse;
import apiservice.SignInAccount;

import apicommon.ConnectionResult;

import signin.SignInResponse;

import apilog.LogTag;

import tasks.Listener;
import tasks.ListenerHolder;
import tasks.Result;

import billingutil.Logger;

import kotlin.Unit;

import kotlinsupport.BluetoothDevice2;
import kotlinsupport.DeviceCallback;

public final class TaskRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run. Only kinds 0 and 3 have dedicated constructors; other values come
     * through the generic constructor.
     */
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object handler;

    public TaskRunnable(BluetoothDevice2 device, DeviceCallback callback) {
        kind = 3;
        this.target = device;
        this.handler = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            // A Future that has already finished or been cancelled is left alone, and the fallback
            // is skipped.
            if ((((Future) this.target).isDone()) || (((Future) this.target).isCancelled())) {

            } else {
                ((Future) this.target).cancel(true);
                Logger.log("BillingClient", "Async task is taking too long, cancel it!");
                // The fallback runs only after cancel(true) has been issued. A null fallback is
                // allowed and is skipped.
                Runnable runnable = (Runnable) this.handler;
                if (runnable != null) {
                    runnable.run();
                }
            }
            break;
        case 1: {
            SignInResponse signInResponse = (SignInResponse) this.target;
            SignInCoordinator signInCoordinator = (SignInCoordinator) this.handler;
            LogTag logTag = SignInCoordinator.tag;
            Objects.requireNonNull(signInCoordinator);
            ConnectionResult connectResult = signInResponse.connectResult;
            // Two results must both succeed: the sign-in itself, then the account resolution. A
            // failure of either is passed to fail with that ConnectionResult.
            if (connectResult.isSuccess()) {
                ResolveAccountResponse resolveAccountResponse = signInResponse.resolveAccountResponse;
                // A successful sign-in with no resolve response throws here, so the release at the
                // end of this case is not reached.
                Objects.requireNonNull(resolveAccountResponse, "null reference");
                ConnectionResult connectResult2 = resolveAccountResponse.connectResult;
                if (connectResult2.isSuccess()) {
                    GoogleApiManager.ClientCallbacks clientCallbacks = (GoogleApiManager.ClientCallbacks) signInCoordinator.callbacks;
                    SignInAccount signInAccount = resolveAccountResponse.getSignInAccount();
                    Set<Scope> set = signInCoordinator.scopes;
                    Objects.requireNonNull(clientCallbacks);
                    // A null account or null scopes count as failure, reported through a new
                    // ConnectionResult with code 4.
                    if (signInAccount == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        clientCallbacks.fail(new ConnectionResult(4, null, null));
                    } else {
                        // Account and scopes are stored even when not signed in yet;
                        // onSignInSuccess is called now only if signedIn is already set.
                        clientCallbacks.signInAccount = signInAccount;
                        clientCallbacks.scopes = set;
                        if (clientCallbacks.signedIn) {
                            clientCallbacks.client.onSignInSuccess(signInAccount, set);
                        }
                    }
                } else {

                    String valueOf = String.valueOf(connectResult2);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                    sb.append("Sign-in succeeded with resolve account failure: ");
                    sb.append(valueOf);
                    Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                    GoogleApiManager.ClientCallbacks failedCallbacks = (GoogleApiManager.ClientCallbacks) signInCoordinator.callbacks;
                    failedCallbacks.fail(connectResult2);
                }
            } else {
                ((GoogleApiManager.ClientCallbacks) signInCoordinator.callbacks).fail(connectResult);
            }
            // Runs after every branch that completes without throwing, so the connector is
            // released on success and on failure.
            signInCoordinator.connector.release();
        }
            break;
        case 2: {
            // The listener is read and invoked under the holder's lock, so a listener cleared
            // under that lock is not called. A null listener drops the result.
            synchronized (((ListenerHolder) this.handler).lock) {
                if (((ListenerHolder) this.handler).listener != null) {
                    ((Listener) ((ListenerHolder) this.handler).listener).onResult((Result) this.target);
                }
            }
            break;
        }
        // Reached for kind 3 and for any kind not handled above.
        default: {
            DeviceCallback deviceCallback = (DeviceCallback) this.handler;
            deviceCallback.onDeviceReady((BluetoothDevice2) this.target, Unit.INSTANCE);
        }
            break;
        }
    }

    /**
     * Parameter order is handler, then target, then kind.
     */
    public TaskRunnable(java.lang.Object handler, java.lang.Object target, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    /**
     * kind 0: target is the watched Future, and handler is the fallback run after it is cancelled.
     */
    public TaskRunnable(Future future, Runnable timeoutRunnable) {
        kind = 0;
        this.target = future;
        this.handler = timeoutRunnable;
    }
}
