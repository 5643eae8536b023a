package com.obbetia.healthmanager.anew.ademo;

import flows.TimeProvider;

import androidx.lifecycle.ViewModel;

import app.bluetooth2.BtConnectionState;
import app.garbera.PeriodicTimer;
import context.ContextElements;
import app.device.model.DeviceType;
import app.measurement2.MeasurementSource;
import app.uuid2.UuidFactory;

import realm.RealmCloser;

import helpers.DialogHelper;

import launchers.CoroutineLaunchers;

import compose.text.selection.ChartStyler;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.GoalsLogic;
import coroutines.Intrinsics;

import core.Unit;

import collections.EmptyList;

import flow.PregnancyTaraFlow;
import flow.PregnancyTaraStateFlow;
import flow.PregnancyTaraStateFlowMutable;

import logging.AppLog;

import java.util.Objects;

import scope.ContextScope;

import scheduler.DispatcherKey;

import functions.Action;

import lambdas.LambdaBase;

public final class BelvoTraViewModel extends ViewModel {

    public final PregnancyTaraStateFlow btState;
    public final PregnancyTaraStateFlowMutable mutableBtState;
    public MeasurementSource deviceSearch;
    public final ContextScope repoScope;
    public final PeriodicTimer repoTimer;
    public final PregnancyTaraStateFlow timerState;
    public final PregnancyTaraStateFlowMutable mutableTimerState;
    public final CoroutineScope viewModelScope;
    public UuidFactory uuidHelper;

    public BelvoTraViewModel(MeasurementSource deviceSearch, UuidFactory uuidHelper) {
        Intrinsics.checkNotNullParameter(deviceSearch, "deviceSearch");
        Intrinsics.checkNotNullParameter(uuidHelper, "uuidHelper");
        this.deviceSearch = deviceSearch;
        this.uuidHelper = uuidHelper;
        // The mutable and read-only BT state come from this one flow, which starts as an empty
        // list.
        PregnancyTaraFlow stateFlowOf = ChartStyler.stateFlowOf(EmptyList.INSTANCE);
        this.mutableBtState = (PregnancyTaraStateFlowMutable) stateFlowOf;
        this.btState = (PregnancyTaraStateFlow) TimeProvider.asReadOnly(stateFlowOf);
        // The timer state starts as DiscoveringState, before any tick arrives.
        PregnancyTaraFlow stateFlowOf2 = ChartStyler.stateFlowOf(BtConnectionState.DiscoveringState.instance);
        this.mutableTimerState = (PregnancyTaraStateFlowMutable) stateFlowOf2;
        this.timerState = (PregnancyTaraStateFlow) TimeProvider.asReadOnly(stateFlowOf2);
        DeviceType deviceType = DeviceType.BF500;
        DispatcherKey ioKey = GoalsLogic.IO;
        CoroutineDispatcher dispatcher = DialogHelper.defaultDispatcher();
        // Throws NullPointerException here, before any scope is built, if the IO key is null.
        Objects.requireNonNull(ioKey);
        CoroutineScope scopeOf = ChartStyler.scopeOf(ContextElements.Holder.Defaults.withDispatcher(ioKey, dispatcher));
        this.repoScope = (ContextScope) scopeOf;
        // viewModelScope is a child of repoScope and is the scope the repo timer runs in.
        CoroutineScope childScope = RealmCloser.childScope(scopeOf);
        this.viewModelScope = childScope;

        // Runs once the repo timer has run out.
        final class TimerExpiredCallback extends LambdaBase implements Action {

            public TimerExpiredCallback() {
                // Arity zero: the timer calls this with no arguments.
                super(0);
            }

            @Override
            public final Object invoke() {
                AppLog.logger.log("BT Repo Time is up");
                // A fresh child scope of repoScope is created on every expiry, not reused from
                // viewModelScope.
                CoroutineLaunchers.launch(RealmCloser.childScope(BelvoTraViewModel.this.repoScope), null, null, new TimerExpiredAction(null), 3);
                return Unit.INSTANCE;
            }
        }
        // Built last because the expiry callback launches into a child of repoScope, which must
        // already be assigned.
        this.repoTimer = new PeriodicTimer(20, childScope, new TimerExpiredCallback(), TimerTickHandler.INSTANCE);
    }
}
