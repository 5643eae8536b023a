/*
 * Saves the blood pressure goal through the shared view model, passing the close-action flag and
 * the three goal values unchanged, then waits half a second before marking the integration as
 * successful.
 */
package app.bloodpressure

import bloodpressure.BloodPressureParameterGoal
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import kotlinx.coroutines.delay

suspend fun setupSheetContent(
    viewModel: BloodPressureDeviceIntegrationSharedViewModel,
    useCloseAction: Boolean,
    onRequestNavigateBack: BloodPressureParameterGoal,
    onRequestNavigateToDeviceScreen: BloodPressureParameterGoal,
    onRequestNavigateToGoalScreen: BloodPressureParameterGoal
) {
    // Save goal
    viewModel.saveGoal(
        useCloseAction,
        onRequestNavigateBack,
        onRequestNavigateToDeviceScreen,
        onRequestNavigateToGoalScreen
    )


    // Complete the integration after a short delay
    delay(500)
    // Reached only if saveGoal returns normally, because an exception from it skips this call.
    viewModel.completeIntegrationWithSuccess()
}
