/*
 * Keeps the state of a suspended completeMeasurement call. It holds the view model the call runs
 * on, plus fields for a second view model reference, the resume result, a step counter and a
 * WeightMeasurement. Resuming stores the result and re-enters completeMeasurement with this
 * object.
 */
package scale.viewmodel;

import app.weight.WeightMeasurement;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel",
        f = "ScaleDeviceSettingsTakeMeasurementViewModel.kt",
        l = {76, 82, 83},
        m = "showSuccessScreen")
public final class ScaleTakeMeasurementSuccessContinuation extends ContinuationImpl {
    public final ScaleDeviceSettingsTakeMeasurementViewModel viewModel;
    public ScaleDeviceSettingsTakeMeasurementViewModel viewModelRef;
    public Object result;
    public int resultState;
    public WeightMeasurement syncUser;

    public ScaleTakeMeasurementSuccessContinuation(ScaleDeviceSettingsTakeMeasurementViewModel scaleDeviceSettingsTakeMeasurementViewModel, Continuation<? super ScaleTakeMeasurementSuccessContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = scaleDeviceSettingsTakeMeasurementViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit makes resultState negative while its lower bits stay as they were.
        this.resultState |= 0x80000000;
        // completeMeasurement is called statically on the stored view model, with null as its
        // second argument and this object as its continuation.
        return ScaleDeviceSettingsTakeMeasurementViewModel.completeMeasurement(this.viewModel, null, this);
    }
}
