package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

/**
 * Declared suspend so callers can run the measurement start inside a launched coroutine.
 */
suspend fun ScaleMeasurementStartCoroutine(sharedViewModel: ScaleDeviceIntegrationSharedViewModel) {
    sharedViewModel.startMeasurement()
}
