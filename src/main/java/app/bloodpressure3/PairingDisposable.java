/*
 * Disposable effect result that sets the pairing view model's status to Access.Granted when it is
 * disposed. Compose calls dispose when the effect leaves composition or its keys change.
 */
package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.DisposableEffectResult;

import app.bluetooth3.Access;

public final class PairingDisposable implements DisposableEffectResult {
    public final BloodPressureDeviceIntegrationSharedViewModel viewModel;

    public PairingDisposable(BloodPressureDeviceIntegrationSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        viewModel.setStatus(Access.Granted.INSTANCE);
    }
}
