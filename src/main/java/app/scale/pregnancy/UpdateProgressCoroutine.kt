/*
 * Turns a pairing state into a progress fraction from its position in pairingSteps and publishes
 * both to pairingStateFlow.
 */
package app.scale.pregnancy

import app.device.sync2.DevicePairingBottomInfoData
import app.model.radio.MeasurementState
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel
import logging.AppLog

internal class UpdateProgressCoroutine internal constructor(
    private val state: MeasurementState, private val viewModel: ScalePairingViewModel
) {
    internal suspend operator fun invoke() {
        val progress = if (state == MeasurementState.SEARCH) {
            0f
        } else {
            // The first step gives 0 and the last gives 1. For example, five steps with the state
            // at index 2 give 2 / 4 = 0.5.
            viewModel.pairingSteps.indexOf(state).toFloat() / (viewModel.pairingSteps.size - 1)
        }
        AppLog.log("updateProgressAnimation newState : $state")
        AppLog.log("updateProgressAnimation progress : $progress")
        viewModel.pairingStateFlow.value = DevicePairingBottomInfoData(state, progress)
    }
}
