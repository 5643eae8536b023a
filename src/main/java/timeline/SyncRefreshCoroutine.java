/*
 * Suspend lambda that runs the timeline's sync once, using the fragment's injected syncManager. It
 * finishes without ever suspending. create and invoke each build a fresh instance bound to the
 * same fragment, so every start gets its own state. invoke also runs the body at once with Unit as
 * input.
 */
package timeline;

import kotlin.coroutines.Continuation;

import app.dashboard.chart.SyncUseCase;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.obbetia.healthmanager.ui.fragment.timeline.TimelineFragment$setupSwipeRefresh$1$1", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class SyncRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineFragment fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made for each call rather than reusing this one. Its body runs right
        // away, so the sync starts on the calling thread.
        return new SyncRefreshCoroutine(this.fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // sync work happens.
        ResultKt.throwOnFailure(result);
        SyncUseCase syncUseCase = this.fragment.syncManager;
        if (syncUseCase != null) {
            syncUseCase.sync();
            return Unit.INSTANCE;
        }
        // Reached only when syncManager was never injected; this throws
        // UninitializedPropertyAccessException naming that field.
        Intrinsics.throwUninitializedPropertyAccessException("syncManager");
        throw null;
    }

    public SyncRefreshCoroutine(TimelineFragment timelineFragment, Continuation<? super SyncRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = timelineFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SyncRefreshCoroutine(this.fragment, (Continuation) continuation);
    }
}
