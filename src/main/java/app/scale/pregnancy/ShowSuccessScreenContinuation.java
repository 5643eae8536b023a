/*
 * Continuation object for the suspending showSuccessScreen function of
 * ScaleTakeMeasurementViewModel. Beside the view model, it carries a label counter, the latest
 * result and two saved values, L$0 and L$1. On resume, invokeSuspend stores the result and sets
 * the top bit of label. It then calls showSuccessScreen again, passing this object as the
 * continuation and null as the second argument.
 */
package app.scale.pregnancy;

import app.weight.WeightMeasurement;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel", f = "ScaleTakeMeasurementViewModel.kt", l = {87, 88}, m = "showSuccessScreen")
public final class ShowSuccessScreenContinuation extends ContinuationImpl {
    public ScaleTakeMeasurementViewModel L$0;
    public WeightMeasurement L$1;
    public int label;
    public Object result;
    public final ScaleTakeMeasurementViewModel this$0;

    public ShowSuccessScreenContinuation(ScaleTakeMeasurementViewModel viewModel,
            Continuation<? super ShowSuccessScreenContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScaleTakeMeasurementViewModel.showSuccessScreen(this.this$0, null, this);
    }
}
