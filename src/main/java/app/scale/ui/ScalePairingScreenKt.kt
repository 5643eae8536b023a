/*
 * Runs the scale pairing step as a Compose screen. On first composition it asks the pairing view
 * model to start pairing for the shared view model's device type. It shows the pairing state as it
 * changes and passes each successful connection result to the shared view model, which picks the
 * next screen. Pairing state and connecting state come from two separate flows: the first drives
 * the UI and the second only drives navigation.
 */
package app.scale.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.device.sync2.DevicePairingBottomInfoData
import app.result.Resource
import design.theme.PreviewTheme
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun ScalePairingScreen(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    showStartAction: Boolean = true,
    model: ScalePairingViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val state = model.pairingStateReadOnly.collectAsState().value

    if (showStartAction) {
        // The handler exists only when showStartAction is true. It consumes the back press and
        // emits a scale event on the composition scope, so the launch is cancelled if the screen
        // leaves composition.
        BackHandler(enabled = true) {
            scope.launch { sharedViewModel.emitScaleEvent() }
        }
    }

    // Keyed on Unit, so pairing starts once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.startPairing(sharedViewModel.deviceType)
    }

    ScaleSubPageCommonLaunchEffect(sharedViewModel, model)

    // Hands every successful pairing result over to the shared view model
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer result arrives, and non-success
        // results are ignored.
        model.connectingStateReadOnly.collectLatest { result ->
            if (result is Resource.Success) {
                sharedViewModel.checkUserDataAndNavigateRespectScreen(result.value)
            }
        }
    }

    PreviewTheme {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            ScalePairingContent(
                state = state,
                showStartAction = showStartAction,
                sharedViewModel = sharedViewModel,
                scope = scope
            )
        }
    }
}

/**
 * Calls ScaleConnectContent with this layout scope, then invokes the composable it returns with
 * the current composer.
 */
@Composable
private fun ConstraintLayoutScope.ScalePairingContent(
    state: DevicePairingBottomInfoData,
    showStartAction: Boolean,
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    scope: CoroutineScope
) {
    // The pairing content (ScaleConnectContent): the banner (with the start action when
    // showStartAction), the device card and the pairing progress of state.
    ScaleConnectContent(this, {}, state, showStartAction, sharedViewModel, scope).invoke(currentComposer, 0)
}
