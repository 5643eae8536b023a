/*
 * A two-argument suspend lambda bound to a KableDeviceConnection that logs once services have been
 * discovered. Both create and invoke build a fresh instance carrying the same connection. invoke
 * runs that copy's body at once and returns Unit, and the peripheral argument plays no part.
 */
package app.ble.kable;

import kotlin.Unit;

import java.util.Objects;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: KableDeviceConnection.kt */
@DebugMetadata(c = "com.obbetia.healthmanager.btimpl.repository.connection.kable.KableDeviceConnection$peripheral$2$1$1", f = "KableDeviceConnection.kt", l = {}, m = "invokeSuspend")
public final class ServicesDiscoveredAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed unchanged into every copy made by create or invoke.
    public final KableDeviceConnection connection;

    public ServicesDiscoveredAction(KableDeviceConnection kableDeviceConnection, Continuation<? super ServicesDiscoveredAction> continuation) {
        super(2, (Continuation) continuation);
        this.connection = kableDeviceConnection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is dropped; only the held connection and the given continuation go
        // into the copy.
        return (Continuation<Unit>) (Continuation) new ServicesDiscoveredAction(this.connection, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object peripheral, Object continuation) {
        ServicesDiscoveredAction action = new ServicesDiscoveredAction(this.connection, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before anything is logged.
        kotlin.ResultKt.throwOnFailure(obj);
        timber.log.Timber.Forest.d("onServicesDiscovered device connected");
        // Throws NullPointerException if the connection is null, after the log line has already
        // been written.
        Objects.requireNonNull(this.connection);
        return Unit.INSTANCE;
    }
}
