/*
 * Coroutine continuation that resumes the suspending sync of MeasurementUseCaseImpl. invokeSuspend
 * records the resumed value in result, sets the sign bit of label and calls sync again with this
 * object and a null first argument. After a resume, sync must therefore take its state from this
 * continuation, not from that argument.
 */
package app.scale4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* ScaleBF700GetUnknownMeasurementCountUseCaseImpl.kt */@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.scale.ScaleBF700GetUnknownMeasurementCountUseCaseImpl", f = "ScaleBF700GetUnknownMeasurementCountUseCaseImpl.kt", l = {18, 21}, m = "sync")
public final class ScaleBF700GetUnknownMeasurementCountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public MeasurementUseCaseImpl stateHolder;
    // The instance whose sync is re-entered on every resume.
    public final MeasurementUseCaseImpl useCase;

    public ScaleBF700GetUnknownMeasurementCountContinuation(MeasurementUseCaseImpl scaleBF700GetUnknownMeasurementCountUseCaseImpl, Continuation<? super ScaleBF700GetUnknownMeasurementCountContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = scaleBF700GetUnknownMeasurementCountUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(null, this);
    }
}
