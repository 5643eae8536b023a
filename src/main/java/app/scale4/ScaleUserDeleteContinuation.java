/*
 * Coroutine continuation for the three-argument suspending sync of ScaleUserDeleteUseCaseImpl.
 * Each resume stores the incoming value in result, sets the sign bit of label and calls sync with
 * both leading arguments null and this continuation last. Values needed after a suspension, a
 * DeviceType, a ScaleUser and a flag, are therefore kept on this object.
 */
package app.scale4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.device.model.DeviceType;

import device.model.ScaleUser;

/* ScaleUserDeleteUseCaseImpl.kt */@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.scale.ScaleUserDeleteUseCaseImpl", f = "ScaleUserDeleteUseCaseImpl.kt", l = {30, 34, 40}, m = "sync")
public final class ScaleUserDeleteContinuation extends ContinuationImpl {
    public DeviceType L$0;
    public ScaleUser L$1;
    // Boolean carried across suspensions next to the DeviceType and ScaleUser slots.
    public boolean Z$0;
    public int label;
    public Object result;
    public ScaleUserDeleteUseCaseImpl stateHolder;
    public final ScaleUserDeleteUseCaseImpl useCase;

    public ScaleUserDeleteContinuation(ScaleUserDeleteUseCaseImpl scaleUserDeleteUseCaseImpl, Continuation<? super ScaleUserDeleteContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = scaleUserDeleteUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(null, null, this);
    }
}
