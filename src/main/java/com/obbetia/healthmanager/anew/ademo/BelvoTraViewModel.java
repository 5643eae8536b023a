/*
 * Exposes two read-only StateFlows, each backed by a public MutableStateFlow: a list that starts
 * empty, and a connection state that starts at DiscoveringState. It also runs a PeriodicTimer on a
 * scope derived from an IO-dispatched scope with a SupervisorJob. The timer reports each tick to
 * TimerTickHandler. On expiry it calls the nested callback, which logs and launches
 * TimerExpiredAction in another scope derived from repoScope. The flows and scopes have to be
 * built before the timer, because the timer takes viewModelScope as its scope. onCleared cancels
 * repoScope when the ViewModel is discarded.
 */
package com.obbetia.healthmanager.anew.ademo;


import androidx.lifecycle.ViewModel;

import app.bluetooth2.BtConnectionState;
import app.garbera.PeriodicTimer;
import app.device.model.DeviceType;
import app.measurement2.MeasurementSource;
import app.uuid2.UuidFactory;

import app.coroutines.CoroutineScopesKt;




import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import logging.AppLog;

import java.util.Objects;

import kotlinx.coroutines.internal.ContextScope;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BelvoTraViewModel extends ViewModel {

    /**
     * Read-only view of mutableBtState for observers; it holds an empty list until something is
     * emitted.
     */
    public final StateFlow btState;
    /**
     * Writable source of btState; a value set here shows up through btState.
     */
    public final MutableStateFlow mutableBtState;
    public MeasurementSource deviceSearch;
    /**
     * Runs on Dispatchers.IO with a parentless SupervisorJob, so a failing child does not cancel
     * its siblings. The scope stays alive until it is cancelled explicitly, as in onCleared.
     */
    public final ContextScope repoScope;
    /**
     * Built last in the constructor from the argument 20, viewModelScope, the expiry callback and
     * the shared TimerTickHandler.
     */
    public final PeriodicTimer repoTimer;
    /**
     * Read-only view of mutableTimerState; its first value is BtConnectionState.DiscoveringState.
     */
    public final StateFlow timerState;
    public final MutableStateFlow mutableTimerState;
    /**
     * Derived from repoScope through childScope and handed to repoTimer as the scope it runs in.
     */
    public final CoroutineScope viewModelScope;
    public UuidFactory uuidHelper;
    /** Main-thread scope the timer demo's buttons launch into; "Clear Main Scope" cancels it. */
    public final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    /**
     * Both arguments are null-checked before any field is set, so a null fails fast. The flows
     * come next, then the scopes, and last the timer, which depends on viewModelScope.
     */
    public BelvoTraViewModel(MeasurementSource deviceSearch, UuidFactory uuidHelper) {
        Intrinsics.checkNotNullParameter(deviceSearch, "deviceSearch");
        Intrinsics.checkNotNullParameter(uuidHelper, "uuidHelper");
        this.deviceSearch = deviceSearch;
        this.uuidHelper = uuidHelper;
        // A MutableStateFlow needs an initial value; the empty list means no entries until one is
        // emitted.
        MutableStateFlow stateFlowOf = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.mutableBtState = (MutableStateFlow) stateFlowOf;
        this.btState = (StateFlow) FlowKt.asStateFlow(stateFlowOf);
        MutableStateFlow stateFlowOf2 = StateFlowKt.MutableStateFlow(BtConnectionState.DiscoveringState.instance);
        this.mutableTimerState = (MutableStateFlow) stateFlowOf2;
        this.timerState = (StateFlow) FlowKt.asStateFlow(stateFlowOf2);
        DeviceType deviceType = DeviceType.BF500;
        CoroutineDispatcher ioKey = Dispatchers.getIO();
        CompletableJob dispatcher = SupervisorKt.SupervisorJob(null);
        // Fails fast if the IO dispatcher is null, before it is merged into the scope context.
        Objects.requireNonNull(ioKey);
        // plus combines the IO dispatcher and the SupervisorJob into the single context that backs
        // repoScope.
        CoroutineScope scopeOf = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(ioKey, dispatcher));
        this.repoScope = (ContextScope) scopeOf;
        CoroutineScope childScope = CoroutineScopesKt.childScope(scopeOf);
        this.viewModelScope = childScope;

        // Runs once the repo timer has run out.
        final class TimerExpiredCallback extends Lambda implements Function0 {

            public TimerExpiredCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AppLog.logger.log("BT Repo Time is up");
                // Launches into a fresh scope derived from repoScope rather than into
                // viewModelScope. The null continuation is replaced through create when launch
                // starts the coroutine.
                BuildersKt.launch(CoroutineScopesKt.childScope(BelvoTraViewModel.this.repoScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerExpiredAction(null));
                return Unit.INSTANCE;
            }
        }
        // 20 is passed straight to PeriodicTimer, which decides how it is counted.
        this.repoTimer = new PeriodicTimer(20, childScope, new TimerExpiredCallback(), TimerTickHandler.INSTANCE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling repoScope also cancels viewModelScope and the repo timer running in it.
        CoroutineScopeKt.cancel(this.repoScope, null);
    }
}
