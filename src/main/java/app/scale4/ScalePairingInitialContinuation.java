/*
 * Coroutine continuation for the suspending sync of ScaleInitialTimeUseCaseImpl2. invokeSuspend
 * records the resumed value, sets the sign bit of label and re-enters sync with a null first
 * argument and this object. Any state sync needs after a suspension has to live in these fields,
 * because the argument is null then.
 */
package app.scale4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.device.model.DeviceType;

/* ScalePairingInitialUseCaseImpl.kt */@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.scale.ScalePairingInitialUseCaseImpl", f = "ScalePairingInitialUseCaseImpl.kt", l = {20, 24, 25}, m = "sync")
public final class ScalePairingInitialContinuation extends ContinuationImpl {
    // DeviceType held here, since sync receives null instead of a device type when it is resumed.
    public DeviceType L$0;
    public int label;
    public Object result;
    public ScaleInitialTimeUseCaseImpl2 stateHolder;
    public final ScaleInitialTimeUseCaseImpl2 useCase;

    public ScalePairingInitialContinuation(ScaleInitialTimeUseCaseImpl2 scalePairingInitialUseCaseImpl, Continuation<? super ScalePairingInitialContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = scalePairingInitialUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(null, this);
    }
}
