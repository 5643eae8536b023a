/*
 * Suspend lambda started by launch from the view model's timer-expiry callback; it logs one line
 * and completes with Unit without ever suspending. create returns a new instance bound to the
 * given continuation, and the coroutine machinery then runs it through invokeSuspend. invoke logs
 * the same line directly and returns Unit; the instance it builds there is discarded.
 */
package com.obbetia.healthmanager.anew.ademo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import logging.AppLog;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * The empty l array records that the body has no suspension points.
 */
@DebugMetadata(c = "com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel$btRepoTimer$1$1", f = "BelvoTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimerExpiredAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public TimerExpiredAction(Continuation<? super TimerExpiredAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance tied to the caller's continuation; the value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new TimerExpiredAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        new TimerExpiredAction(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        AppLog.logger.log("Timer time is up");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise it logs and completes
        // with Unit.
        ResultKt.throwOnFailure(result);
        AppLog.logger.log("Timer time is up");
        return Unit.INSTANCE;
    }
}
