/*
 * Coroutine continuation for the suspending sync of ScaleBF700UserListUseCaseImpl. Each resume
 * stores the incoming value in result, sets the sign bit of label and re-enters sync with null and
 * this object. Progress across suspensions lives in these fields, not in the null argument.
 */
package app.scale4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* ScaleBF700UserListUseCaseImpl.kt */@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.scale.ScaleBF700UserListUseCaseImpl", f = "ScaleBF700UserListUseCaseImpl.kt", l = {37, 39, 56}, m = "sync")
public final class ScaleBF700UserListContinuation extends ContinuationImpl {
    // Untyped slot held on the continuation, so its value outlives each return from sync.
    public Object L$0;
    public int label;
    public Object result;
    public ScaleBF700UserListUseCaseImpl stateHolder;
    public final ScaleBF700UserListUseCaseImpl useCase;

    public ScaleBF700UserListContinuation(ScaleBF700UserListUseCaseImpl scaleBF700UserListUseCaseImpl, Continuation<? super ScaleBF700UserListContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = scaleBF700UserListUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(null, this);
    }
}
