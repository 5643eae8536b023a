/*
 * Coroutine continuation for the suspending sync of ScaleInitialTimeUseCaseImpl. On each resume it
 * stores the delivered value in result, sets the sign bit of label and calls sync again, passing
 * null and itself. Because the first argument is null on that path, sync must read its saved state
 * from here.
 */
package app.scale4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.device.model.DeviceType;

/* ScaleInitialUseCaseImpl.kt */@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.scale.ScaleInitialUseCaseImpl", f = "ScaleInitialUseCaseImpl.kt", l = {20, 24, 25}, m = "sync")
public final class ScaleInitialContinuation extends ContinuationImpl {
    // DeviceType stored on the continuation, so it survives the null argument passed on resume.
    public DeviceType L$0;
    public int label;
    public Object result;
    public ScaleInitialTimeUseCaseImpl stateHolder;
    public final ScaleInitialTimeUseCaseImpl useCase;

    public ScaleInitialContinuation(ScaleInitialTimeUseCaseImpl scaleInitialUseCaseImpl, Continuation<? super ScaleInitialContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = scaleInitialUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(null, this);
    }
}
