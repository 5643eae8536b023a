package app.bloodpressure

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import navigation.NavigationController

/**
 * Navigates back whenever the view model emits a cancel event.
 */
suspend fun NavigationController.initNavGraph(
    viewModel: BloodPressureDeviceIntegrationSharedViewModel
) {
    // Suspends until cancelState completes; each event navigates back once, and its payload is
    // ignored.
    viewModel.cancelState.collect { event ->
        navigateBack()
    }
}
