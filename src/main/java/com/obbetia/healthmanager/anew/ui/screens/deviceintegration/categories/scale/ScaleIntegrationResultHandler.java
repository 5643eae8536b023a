/*
 * Receives an activity result and continues the Bluetooth-enabling flow only on success. When the
 * result code is RESULT_OK, it launches a coroutine in the stored scope that runs
 * ScaleEnableBluetoothCoroutine for the activity. Any other result is ignored. The handler always
 * returns Unit without waiting for the launched work.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleIntegrationResultHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ScaleIntegrationActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK. A cancelled result (0) or any custom code skips the launch and
        // has no effect.
        if (it.getResultCode() == -1) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScaleEnableBluetoothCoroutine(this.activity).run(continuation));
        }
        return Unit.INSTANCE;
    }

    public ScaleIntegrationResultHandler(CoroutineScope coroutineScope, ScaleIntegrationActivity scaleIntegrationActivity) {
        super(1);
        this.scope = coroutineScope;
        this.activity = scaleIntegrationActivity;
    }
}
