package app.bloodpressure

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import androidx.navigation.NavController

/**
 * Navigates back whenever the view model emits a cancel event.
 */
suspend fun NavController.initNavGraph(
    viewModel: BloodPressureDeviceIntegrationSharedViewModel
) {
    // Suspends until cancelState completes; each event navigates back once, and its payload is
    // ignored.
    viewModel.cancelState.collect { event ->
        popBackStack()
    }
}
