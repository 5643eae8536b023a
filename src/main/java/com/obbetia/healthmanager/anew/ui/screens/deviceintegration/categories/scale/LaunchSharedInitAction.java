/*
 * Click handler that starts LoadSharedModelAction for the activity in a new coroutine on the given
 * scope. It returns Unit immediately and does not wait for the load to finish.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSharedInitAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleIntegrationActivity activity;

    public LaunchSharedInitAction(CoroutineScope coroutineScope, ScaleIntegrationActivity activity) {
        super(0);
        this.scope = coroutineScope;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Default start schedules the coroutine at once. Any cancellation of the scope passed in
        // also cancels this load.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSharedModelAlternateActionKt.LoadSharedModelAction(this.activity, continuation));
        return Unit.INSTANCE;
    }
}
