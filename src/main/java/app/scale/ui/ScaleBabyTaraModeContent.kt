@file:JvmName("ScaleBabyTaraModeContentKt")

package app.scale.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.scale.pregnancy.ScalePregnancyTaraModeUIState
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the baby/tara mode screen for [uiState]: PregnancyTaraModeContent (the Java
 * composable lambda, which reads the state as a State) run with the current composer.
 */
@Composable
fun ScaleBabyTaraModeContent(
    isTaraModeEnabled: Boolean,
    uiState: ScalePregnancyTaraModeUIState,
    scope: CoroutineScope,
    viewModel: ScalePregnancyTaraModeViewModel
) {
    val state = rememberUpdatedState(uiState)
    PregnancyTaraModeContent(isTaraModeEnabled, state, scope, viewModel).invoke(currentComposer, 0)
}
