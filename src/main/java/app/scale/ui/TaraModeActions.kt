package app.scale.ui

import androidx.lifecycle.viewModelScope
import app.scale.pregnancy.SaveBabyModeCoroutine
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tara mode switch of the baby tara screen: each change runs ScaleTaraModeToggleCoroutine (the
 * view model's tara selection) in [scope].
 */
class PregnancyModeToggleAction(
    private val scope: CoroutineScope,
    private val viewModel: ScalePregnancyTaraModeViewModel,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Boolean) {
        scope.launch(block = ScaleTaraModeToggleCoroutine(viewModel, enabled, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The save button of the baby tara screen: saves the tara mode (SaveBabyModeCoroutine) in the view
 * model's scope, so the save runs on after the screen leaves.
 */
class SaveButtonAction(private val viewModel: ScalePregnancyTaraModeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { SaveBabyModeCoroutine(viewModel)() }
    }
}
