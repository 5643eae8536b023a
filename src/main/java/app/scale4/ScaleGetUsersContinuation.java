/*
 * Coroutine continuation for the suspending sync of ScaleUserSync. invokeSuspend saves the resumed
 * value, marks label with its sign bit and calls sync with a null first argument and this
 * continuation. Anything sync needs after a resume must therefore come from these fields.
 */
package app.scale4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.device.model.DeviceType;

/* ScaleGetUsersUseCaseImpl.kt */@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.scale.ScaleGetUsersUseCaseImpl", f = "ScaleGetUsersUseCaseImpl.kt", l = {23, 29, 32}, m = "sync")
public final class ScaleGetUsersContinuation extends ContinuationImpl {
    // Keeps a DeviceType on the continuation so it is still available when sync is re-entered with
    // null.
    public DeviceType L$0;
    public int label;
    public Object result;
    public ScaleUserSync stateHolder;
    public final ScaleUserSync useCase;

    public ScaleGetUsersContinuation(ScaleUserSync scaleGetUsersUseCaseImpl, Continuation<? super ScaleGetUsersContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = scaleGetUsersUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(null, this);
    }
}
