package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

/**
 * Declared suspend so callers can run the measurement start inside a launched coroutine: the
 * connected scale's integration goes on with a new user (pin check, then the measurement).
 */
suspend fun ScaleMeasurementStartCoroutine(sharedViewModel: ScaleDeviceIntegrationSharedViewModel) {
    sharedViewModel.startScaleIntegration(false)
}
