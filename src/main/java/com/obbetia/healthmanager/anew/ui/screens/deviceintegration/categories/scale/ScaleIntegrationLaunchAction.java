/*
 * Zero-argument callback that starts a new coroutine in the stored scope on each call, running
 * ResetCancelDialogAction with the activity and the dialog's visibility state. The callback
 * returns Unit at once and does not wait for that coroutine, so the reset runs asynchronously
 * after the caller continues. Calling it twice starts two independent coroutines.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleIntegrationLaunchAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleIntegrationActivity activity;
    public final MutableState<Boolean> showDialog;

    @Override
    public final Object invoke() {
        // An empty context and DEFAULT start mean the coroutine takes the scope's dispatcher and
        // job and is scheduled immediately; cancelling the scope also cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResetCancelDialogActionKt.ResetCancelDialogAction(this.activity, this.showDialog, continuation));
        return Unit.INSTANCE;
    }

    public ScaleIntegrationLaunchAction(CoroutineScope coroutineScope, ScaleIntegrationActivity scaleIntegrationActivity, MutableState<Boolean> mutableStateOf) {
        super(0);
        this.scope = coroutineScope;
        this.activity = scaleIntegrationActivity;
        this.showDialog = mutableStateOf;
    }
}
