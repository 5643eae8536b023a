package app.scale.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.process.ScaleProcess
import app.result.Resource
import app.theme.AppTheme
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun ScalePairingScreen(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    showStartAction: Boolean = true,
    model: ScalePairingViewModel = viewModel()
) {
    val scope = rememberCoroutineScope()
    val state = model.scaleProcess.collectAsState().value

    // Back is intercepted only when showStartAction is true; otherwise the system back behaviour
    // applies.
    if (showStartAction) {
        BackHandler(enabled = true) {
            scope.launch { sharedViewModel.emitScaleEvent() }
        }
    }

    // Keyed on Unit, so pairing starts once when the screen enters composition and is not
    // restarted by recomposition; leaving and re-entering composition starts it again.
    LaunchedEffect(Unit) {
        model.startPairing(sharedViewModel.selectedDevice)
    }

    ScalePairingEventHandler(sharedViewModel, model)

    // Hands every successful pairing result over to the shared view model
    LaunchedEffect(Unit) {
        // Only Success results are handed over; loading and error results are ignored here, and
        // the UI follows the scaleProcess state instead.
        model.pairingResult.collectLatest { result ->
            if (result is Resource.Success) {
                sharedViewModel.onScalesFound(result.data)
            }
        }
    }

    AppTheme {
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

@Composable
private fun ScalePairingContent(
    state: ScaleProcess,
    showStartAction: Boolean,
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    scope: CoroutineScope
) {
    CommonProcessContent(
        isLoading = state.isLoading,
        loadingImage = R.drawable.scale_device_icon,
        mainImage = state.imageResourceId,
        mainString = state.stringResourceId,
        primaryButtonStringResourceId = if (showStartAction) {
            R.string.common_retry_button_text
        } else {
            R.string.common_connect_button
        },
        onPrimaryButtonClick = {
            scope.launch { sharedViewModel.emitScaleEvent() }
        }
    )
}
