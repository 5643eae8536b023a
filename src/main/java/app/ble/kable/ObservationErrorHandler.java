/*
 * A three-argument suspend lambda that logs an observation failure. Each invoke stores the
 * peripheral and throwable in a fresh instance and runs invokeSuspend on it directly. That body
 * writes both values to the Timber debug log and finishes with Unit, so nothing suspends and the
 * caller gets Unit back at once.
 */
package app.ble.kable;

import com.juul.kable.ObservationExceptionPeripheral;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: KableDeviceConnection.kt */
@DebugMetadata(c = "com.obbetia.healthmanager.btimpl.repository.connection.kable.KableDeviceConnection$peripheral$2$1$2", f = "KableDeviceConnection.kt", l = {}, m = "invokeSuspend")
public final class ObservationErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ObservationExceptionPeripheral observed;

    private Throwable cause;

    public ObservationErrorHandler(Continuation<? super ObservationErrorHandler> $completion) {
        super(3, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; invoke passes Unit, which holds none,
        // so the logging always proceeds on that path.
        kotlin.ResultKt.throwOnFailure(result);
        ObservationExceptionPeripheral observed = this.observed;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // The throwable goes in with the message, and then a second line gives the peripheral's
        // string form, which reads "null" if none was set.
        logger.d(this.cause, "observationExceptionHandler ");
        logger.d(String.valueOf(observed));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object it, Object throwable, Object continuation) {
        // Each call builds a new handler holding the peripheral and the throwable argument,
        // and the call always returns o_2.a.
        ObservationExceptionPeripheral peripheral = (ObservationExceptionPeripheral) it;
        Continuation completion = (Continuation) continuation;
        // The third argument is the continuation, and only the new instance receives the
        // peripheral and cause, so this instance's own fields stay as they were.
        ObservationErrorHandler observationErrorHandler = new ObservationErrorHandler(completion);
        observationErrorHandler.observed = peripheral;
        observationErrorHandler.cause = (Throwable) throwable;
        Unit unit = Unit.INSTANCE;
        observationErrorHandler.invokeSuspend(unit);
        return unit;
    }
}
