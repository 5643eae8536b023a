/*
 * Suspend lambda that logs a timeout message and starts response parsing on the blood-pressure
 * sync repository's own coroutine scope. invoke builds a fresh instance with the caller's
 * continuation, runs invokeSuspend and returns Unit, discarding invokeSuspend's value.
 * invokeSuspend does not wait for parsing. It launches a ResponseParser coroutine with the default
 * start mode and an empty extra context, then returns Unit immediately.
 */
package app.bloodpressure.sync;

import kotlin.Unit;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.repository.bloodpressure.BloodPressureDeviceSyncRepoImpl$btCommandTimer$1$1", f = "BloodPressureDeviceSyncRepoImpl.kt", l = {}, m = "invokeSuspend")
public final class ParseResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureDeviceSyncRepoImpl repo;

    public ParseResponseCoroutine(BloodPressureDeviceSyncRepoImpl repo, Continuation<? super ParseResponseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ParseResponseCoroutine(this.repo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ParseResponseCoroutine coroutine = new ParseResponseCoroutine(this.repo, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d("BP Timeout call parseResponseData ");
        BloodPressureDeviceSyncRepoImpl repo = this.repo;
        // Throws NullPointerException if the captured repo is null, before its coroutine scope is
        // read.
        Objects.requireNonNull(repo);
        logger.d("parseResponseData");
        // launch returns without waiting. The ResponseParser coroutine becomes a child of
        // repo.coroutineScope, so it is cancelled with that scope and not with this lambda.
        BuildersKt.launch(repo.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResponseParser(repo, null));
        return Unit.INSTANCE;
    }
}
