/*
 * Bridges a sub-page StateViewModel to the shared scale view model: measurement state is copied
 * across, and only the two success progress states open success screens.
 */
@file:JvmName("ScaleSubPageCommonLaunchEffectKt")

package app.scale.ui

import app.scale.integration.BottomSheetState
import app.scale.pregnancy.StateViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
public fun ScaleSubPageCommonLaunchEffect(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    viewModel: StateViewModel,
) {
    // Keyed on Unit, so the collector starts once when this enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.state.collectLatest { state -> sharedViewModel.setMeasurementState(state) }
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when newer progress arrives.
        viewModel.progress.collectLatest { state ->
            when (state) {
                is BottomSheetState.SyncSuccessState -> {
                    sharedViewModel.showSyncedMeasurementSuccessScreen(state)
                }

                is BottomSheetState.TakeNewMeasurementSuccessState -> {
                    sharedViewModel.showTakeMeasurementSuccessScreen(state)
                }

                else -> Unit
            }
        }
    }
}
