/*
 * Starts a scale measurement and passes a successful result to the shared view model, while
 * showing the live measurement status. On first composition one effect copies the device type and
 * scale user into the screen's model. It then builds the user profile and launches
 * StartMeasurementRoutine. A second effect listens for results. The order matters: scaleUser must
 * be set before the profile is built, because the profile reads its activityLevel.
 */
package app.scalesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel
import common.ScreenContainer
import device.model.ScaleUserProfileData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLog
import scale.viewmodel.StartMeasurementRoutine
import app.scale.navigation.ScaleBottomSheetState

@Composable
fun ScaleTakeMeasurementScreen(
    sharedViewModel: ScaleDeviceSettingsSharedViewModel,
    onBackClick: () -> Unit,
    model: ScaleDeviceSettingsTakeMeasurementViewModel = hiltViewModel()
) {
    // Reading the collected state recomposes the screen on each status emission, so the content
    // always shows the latest measurement status.
    val bleScanUIState = model.measurementStatusFlow.collectAsState().value


    // A Unit key runs this block once per entry into composition, not on every recomposition, so
    // the measurement is started only once.
    LaunchedEffect(Unit) {
        AppLog.logger.log("deviceType ${sharedViewModel.deviceType}")
        model.settingsLogic = sharedViewModel.deviceType
        model.scaleUser = sharedViewModel.scaleUserFromUserSettings
        // Profile of the current user that is sent to the scale for the measurement
        val profileData = ScaleUserProfileData(model.userProfileLogic.getUserSettings().height ?: 0, model.userProfileLogic.getUserAge(), model.userProfileLogic.getUserGender(), model.scaleUser.activityLevel)
        // The routine runs in viewModelScope, not in the effect's scope, so leaving the screen
        // does not cancel it; it is cancelled only when the view model is cleared.
        model.viewModelScope.launch {
            StartMeasurementRoutine(model, profileData)
        }
    }


    LaunchedEffect(Unit) {
        // Only TakeNewMeasurementSuccess passes the safe cast; every other result state is ignored
        // and leaves deviceStatus unchanged.
        model.measurementResultFlow.collectLatest { response ->
            (response as? ScaleBottomSheetState.TakeNewMeasurementSuccess)?.let {
                sharedViewModel.deviceStatus.value = it
            }
        }
    }

    Scaffold { paddings ->
        ScreenContainer(modifier = Modifier.padding(paddings)) {
            ScaleSettingsScreenContent(
                state = bleScanUIState,
                onBackClick = onBackClick,
                viewModel = sharedViewModel
            )
        }
    }
}
