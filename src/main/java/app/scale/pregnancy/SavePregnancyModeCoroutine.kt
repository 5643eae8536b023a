package app.scale.pregnancy

import app.scale.integration.IntegrationNavEvent
import app.weight.PregnancyData
import app.weight.PregnancyMode
import bodyscale.model.UpdatePregnancyTaraModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import device.model.copy
import kotlinx.coroutines.flow.update
import logging.AppLog
import settings3.WeightFormat

/**
 * Saves the pregnancy mode of the pregnancy screen, as SaveBabyModeCoroutine saves the baby mode:
 * the due date, the expected newborns and the start weight of the state (the weight entered in the
 * user's unit, stored in kilograms as LoadPregnancyInitialDataCoroutine reads it back) are stored
 * as the pregnancy data and sent to the scale with the user's mode (PREGNANCY when selected, else
 * NONE); then the pregnancy mode event follows. isSaving is set for the time of the save.
 */
internal class SavePregnancyModeCoroutine internal constructor(private val viewModel: ScalePregnancyTaraModeViewModel) {
    suspend operator fun invoke() {
        viewModel.taraState.update { it.copy(isSaving = true) }
        val state = viewModel.taraState.value
        // One pound is 0.45359237 kg (the factor PoundsToKilograms divides by when it shows kg in lb).
        val startWeightKg = state.weight?.let {
            if (viewModel.userWeightFormat == WeightFormat.METRIC) it.toDouble() else it * 0.45359237
        }
        val pregnancyData = PregnancyData(
            state.isSelected,
            state.dueDate?.let { it.timeInMillis / 1000L },
            null,
            state.babyCount?.toInt(),
            startWeightKg
        )
        viewModel.pregnancyRepo.setConfig(pregnancyData)
        val mode = if (state.isSelected) PregnancyMode.PREGNANCY else PregnancyMode.NONE
        val result = viewModel.scaleBf600UpdatePregnancyTaraModeUseCase.execute(
            viewModel.deviceType,
            UpdatePregnancyTaraModel(viewModel.scaleUser.copy(userMode = mode), pregnancyData)
        )
        AppLog.logger.log("pregnancy mode saved: $result")
        viewModel.taraState.update { it.copy(isSaving = false) }
        viewModel.events.emit(IntegrationNavEvent.ShowPregnancyModeEvent.INSTANCE)
    }
}

/**
 * The pregnancy mode save in the form TaraModeStartAction launches it
 * (new SavePregnancyModeContinuation(viewModel, null)): runs SavePregnancyModeCoroutine.
 */
internal class SavePregnancyModeContinuation(
    private val viewModel: ScalePregnancyTaraModeViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SavePregnancyModeCoroutine(viewModel)()
}
