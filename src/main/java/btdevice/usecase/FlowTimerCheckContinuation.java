/*
 * Defines a two-argument suspend lambda whose body does nothing beyond checking its resume value.
 * create ignores the supplied value and builds a fresh instance bound to the given completion;
 * invoke calls create with its arguments, then runs the body with Unit.
 */
package btdevice.usecase;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.DeviceSearchAndConnectUseCaseImpl$garbeRaTimerCheckExistingConnection$1$1", f = "DeviceSearchAndConnectUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class FlowTimerCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlowTimerCheckContinuation(Continuation<? super FlowTimerCheckContinuation> completion) {
        super(2, (Continuation) completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here; since invoke passes Unit, that only happens when the
        // lambda is resumed in some other way.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FlowTimerCheckContinuation((Continuation)completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((FlowTimerCheckContinuation) (Continuation) this.create(first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
    }
}
