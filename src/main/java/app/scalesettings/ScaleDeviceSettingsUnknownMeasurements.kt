@file:JvmName("ScaleDeviceSettingsUnknownMeasurementsKt")

package app.scalesettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.topbar.AppTopBar
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import common.ScreenContainer
import kotlinx.coroutines.flow.collectLatest

/**
 * The scale's unknown measurements (measurements the scale could not assign to a user; BF700 and
 * BF710 report them): how many the scale holds, as the settings view model last read them. Like
 * the other settings screens it leaves through [onBackClick] once the connection is lost.
 */
@Composable
fun ScaleUnknownMeasurementsScreen(
    sharedViewModel: ScaleDeviceSettingsSharedViewModel,
    onBackClick: () -> Unit
) {
    LaunchedEffect(Unit) {
        sharedViewModel.isConnectedFlow.collectLatest { connected ->
            if (!connected) {
                onBackClick()
            }
        }
    }

    val uiState by sharedViewModel.uiStateFlow.collectAsState()
    val isRefreshing by sharedViewModel.isRefreshingFlow.collectAsState()

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.scale_menu_item_unknown_measurement_title),
                onBackClick = onBackClick
            )
        }
    ) { padding ->
        ScreenContainer(modifier = Modifier.padding(padding), isLoading = isRefreshing, isOverlay = true) {
            Column(modifier = Modifier.fillMaxWidth().padding(JustTheme.spacing.medium)) {
                Text(
                    text = uiState.unknownMeasurementCount.toString(),
                    style = JustTheme.typography.title
                )
            }
        }
    }
}
