package app.bloodpressure

import androidx.compose.runtime.MutableState
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel

suspend fun BloodPressurePairingViewModel.checkBluetoothState(inProgress: MutableState<Boolean>) {
    awaitBluetoothState()
    // Cleared only after awaitBluetoothState returns; stays true if it throws or is cancelled.
    inProgress.value = false
}

/** The error dialog's retry as the pairing screen launches it: [checkBluetoothState] on [viewModel]. */
suspend fun BloodPressurePairingJob(viewModel: BloodPressurePairingViewModel, inProgress: MutableState<Boolean>) =
    viewModel.checkBluetoothState(inProgress)
