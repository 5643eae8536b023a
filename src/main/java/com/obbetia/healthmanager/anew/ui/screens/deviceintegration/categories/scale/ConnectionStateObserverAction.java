package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.compose.runtime.State;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.scale.integration.BottomSheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Back press handler; only acts while the pin entry sheet is shown, which back hides.
 */
public final class ConnectionStateObserverAction extends Lambda implements Function0 {
    /**
     * Holds the sheet state collected from the view model's sheet flow.
     */
    public final State<BottomSheetState> initialStateHolder;
    public final CoroutineScope scope;
    public final ScaleIntegrationActivity activity;

    public ConnectionStateObserverAction(State<? extends BottomSheetState> connectionState, CoroutineScope coroutineScope, ScaleIntegrationActivity activity) {
        super(0);
        this.initialStateHolder = (State<BottomSheetState>) connectionState;
        this.scope = coroutineScope;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Back presses are always consumed by the enabled handler. Outside the pin entry sheet this does
        // nothing, so back neither navigates nor closes the screen.
        if (this.initialStateHolder.getValue() instanceof BottomSheetState.PinEntryState) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshSharedModelActionKt.RefreshSharedModelAction(this.activity, continuation));
        }
        return Unit.INSTANCE;
    }
}
