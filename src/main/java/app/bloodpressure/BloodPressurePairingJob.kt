package app.bloodpressure

import androidx.compose.runtime.MutableState
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel

suspend fun BloodPressurePairingViewModel.checkBluetoothState(inProgress: MutableState<Boolean>) {
    awaitBluetoothState()
    // Cleared only after awaitBluetoothState returns; stays true if it throws or is cancelled.
    inProgress.value = false
}
