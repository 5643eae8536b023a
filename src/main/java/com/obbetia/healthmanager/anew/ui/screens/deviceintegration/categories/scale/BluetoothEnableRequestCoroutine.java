package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import pairing.PairingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the user to turn Bluetooth on when it is disabled.
 */
@DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity$ScaleIntegrationUI$1$1", f = "ScaleIntegrationActivity.kt", l = {}, m = "invokeSuspend")
public final class BluetoothEnableRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingState $bluetoothState;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> $launcher;

    public BluetoothEnableRequestCoroutine(PairingState bluetoothState, ManagedActivityResultLauncher<Intent, ActivityResult> managedActivityResultLauncher, Continuation<? super BluetoothEnableRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$bluetoothState = bluetoothState;
        this.$launcher = managedActivityResultLauncher;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BluetoothEnableRequestCoroutine(this.$bluetoothState, this.$launcher, (Continuation) continuation);
    }

    // Runs the body on a fresh instance immediately. Nothing in it suspends, so it always returns
    // Unit.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BluetoothEnableRequestCoroutine coroutine = new BluetoothEnableRequestCoroutine(this.$bluetoothState, this.$launcher, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PairingState bluetoothState = this.$bluetoothState;
        // Only the Unavailable state (Bluetooth off) launches the system enable request. Its outcome arrives through
        // the launcher's result callback. Because the effect is keyed on the state id, the prompt
        // can appear again each time the id changes while Bluetooth stays disabled.
        if (bluetoothState instanceof PairingState.Unavailable) {
            this.$launcher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        } else {
            // Initial and any other state need no action here.
            Intrinsics.areEqual(bluetoothState, PairingState.Initial.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
