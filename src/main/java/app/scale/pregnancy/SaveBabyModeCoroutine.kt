/*
 * Saves the user's pregnancy tara choice to the scale through the update use case, marking
 * taraState as saving for the duration. The selected flag is turned into a user mode and sent
 * together with an empty PregnancyData.
 */
package app.scale.pregnancy

import app.result2.Result
import app.scale.event.AbstractItemViewEvent
import app.weight.PregnancyData
import app.weight.PregnancyMode
import bodyscale.model.UpdatePregnancyTaraModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import device.model.copy
import kotlinx.coroutines.flow.update

internal class SaveBabyModeCoroutine internal constructor(private val viewModel: ScalePregnancyTaraModeViewModel) {
    suspend operator fun invoke() {
        viewModel.taraState.update { it.copy(isSaving = true) }
        // A selected toggle saves PregnancyMode.TARA. A cleared toggle saves NONE, which is how
        // tara mode is switched off.
        val dataToUpload = if (viewModel.taraState.value.isSelected) PregnancyMode.TARA else PregnancyMode.NONE
        val model = UpdatePregnancyTaraModel(
            viewModel.scaleUser.copy(userMode = dataToUpload),
            PregnancyData(),
        )
        val result = viewModel.scaleBf600UpdatePregnancyTaraModeUseCase.execute(
            viewModel.deviceType,
            model
        )
        if (!viewModel.isTaraModeEnabled) {
            val isSuccess = result is Result.Success
        } else {
            // Only when tara mode is enabled: two-second pause, then the finish event that the baby
            // tara screen's collector (TaraModeStateCollector) takes, whatever the result.
            kotlinx.coroutines.delay(2_000)
            viewModel.events.emit(AbstractItemViewEvent.FinishResult)
        }
        // isSaving is cleared on both outcomes of the use case. When tara mode is enabled, this
        // happens only after the pause and the finish event.
        viewModel.taraState.update { it.copy(isSaving = false) }
    }
}
