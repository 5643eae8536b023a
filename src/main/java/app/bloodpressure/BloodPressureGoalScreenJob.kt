package app.bloodpressure

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel
import logging.AppLog

/**
 * Shows the goal screen with the default goal.
 */
suspend fun BloodPressureDeviceIntegrationSharedViewModel.showGoalScreen() {
    AppLog.log("showGoalScreen")

    val defaultGoal = goalsLogic.loadBloodPressureGoal()
    // The goal step always starts from the stored goal (goalsLogic.loadBloodPressureGoal()), replacing whatever pairing state
    // was set before.
    pairingStateSignal.value = BloodPressurePairingViewModel.PairingState.GoalScreen(defaultGoal)
}
