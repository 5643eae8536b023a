/*
 * Click handler that starts LoadSharedModelAlternateAction for the activity in a new coroutine on
 * the given scope. It returns Unit at once without waiting for that work.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDeviceScanAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleIntegrationActivity activity;

    public LaunchDeviceScanAction(CoroutineScope coroutineScope, ScaleIntegrationActivity activity) {
        super(0);
        this.scope = coroutineScope;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // With the default start the coroutine is scheduled right away. Cancelling the given scope
        // also cancels this work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSharedModelActionKt.LoadSharedModelAlternateAction(this.activity, continuation));
        return Unit.INSTANCE;
    }
}
