/*
 * Holds the suspended state of DeviceSearchAndConnectUseCaseImpl.createConnection between
 * resumptions: a step label, a saved use case reference and the last delivered value. Resuming
 * stores that value, marks label and calls createConnection again with this object as its
 * continuation.
 */
package btdevice.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.DeviceSearchAndConnectUseCaseImpl", f = "DeviceSearchAndConnectUseCaseImpl.kt", l = {194, 199}, m = "createConnection")
public final class CreateConnectionContinuation extends ContinuationImpl {
    public int label;
    public DeviceSearchAndConnectUseCaseImpl savedUseCase;
    public Object savedValue;
    public final DeviceSearchAndConnectUseCaseImpl owner;

    public CreateConnectionContinuation(DeviceSearchAndConnectUseCaseImpl owner, Continuation<? super CreateConnectionContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        // The sign bit is ORed in without touching the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return DeviceSearchAndConnectUseCaseImpl.createConnection(this.owner, null, null, this);
    }
}
