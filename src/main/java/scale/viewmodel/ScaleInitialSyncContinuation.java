/*
 * Keeps the state of a suspended handleInitialConnection call. It holds the view model the call
 * runs on, plus fields for a second view model reference, the resume result, a step counter and a
 * BleConnection. When resumed, it stores the result and re-enters that method with itself.
 */
package scale.viewmodel;

import app.ble.connection.BleConnection;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel",
        f = "ScaleDeviceSettingsSharedViewModel.kt",
        l = {197, 197, 202, 204},
        m = "scaleInitialSync")
public final class ScaleInitialSyncContinuation extends ContinuationImpl {
    public final ScaleDeviceSettingsSharedViewModel viewModel;
    public ScaleDeviceSettingsSharedViewModel viewModelRef;
    public Object result;
    public int resultState;
    public BleConnection scaleUser;

    public ScaleInitialSyncContinuation(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, Continuation<? super ScaleInitialSyncContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = scaleDeviceSettingsSharedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit makes resultState negative and leaves its lower bits unchanged.
        this.resultState |= 0x80000000;
        // The second argument is null; this object, with the fields above, is passed as the
        // continuation.
        return ScaleDeviceSettingsSharedViewModel.handleInitialConnection(this.viewModel, null, this);
    }
}
