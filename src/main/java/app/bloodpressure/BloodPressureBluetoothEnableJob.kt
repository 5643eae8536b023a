package app.bloodpressure

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel

/**
 * Awaits the Bluetooth state after the enable-Bluetooth request has returned.
 */
suspend fun BloodPressurePairingViewModel.initBletoothEnableDialog() {
    // Suspends the caller until awaitBluetoothState returns; no result is passed back.
    awaitBluetoothState()
}
