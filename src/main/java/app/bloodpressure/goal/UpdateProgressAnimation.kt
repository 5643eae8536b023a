/*
 * Turns a measurement state into a progress fraction and publishes it, with the state, as the
 * pairing bottom info. SEARCH gives 0. Any other state gives its index in the model's progress
 * steps divided by the last index, so with five steps the third gives 2/4 = 0.5.
 */
package app.bloodpressure.goal

import app.device.sync2.DevicePairingBottomInfoData
import app.model.radio.MeasurementState
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel
import logging.AppLog

class UpdateProgressAnimation(
    private val state: MeasurementState,
    private val model: BloodPressurePairingViewModel,
) {

    suspend operator fun invoke() {
        AppLog.log("newState $state")
        val progress = if (state == MeasurementState.SEARCH) 0.0f else {
            val currentStep = model.progressSteps.indexOf(state)
            val totalSteps = model.progressSteps.size -1
            currentStep.toFloat() /totalSteps
        }
        AppLog.log("updateProgressAnimation progress = $progress")
        model.bottomInfo.value = DevicePairingBottomInfoData(
            state,
            progress

        )
    }
}
