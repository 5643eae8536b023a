/*
 * Shows scale sync progress for an existing user. The screen's own model is given the shared
 * model's selected user and device type, and then its listener is started. Each progress value the
 * model emits is collected and rendered.
 */
package app.scale.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel

@Composable
internal fun ScaleExistingUserSyncScreen(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    model: ScaleExistingUserSyncViewModel = hiltViewModel()
) {

    val progressData by model.progressFlow.collectAsState()

    // Keyed on Unit, so this runs once while the screen stays composed. Both fields are set before
    // startListener is called.
    LaunchedEffect(Unit) {
        model.selectedUser  = sharedViewModel.getSelectedUserFromAvailableUsers()
        model.deviceType    = sharedViewModel.getDeviceType()
        model.startListener()
    }

    ScaleSubPageCommonLaunchEffect(sharedViewModel, model)

    ScaffoldLayout(screenType = null, isToolbarRequired = false, isSplashLayout = false) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            ScaleExistingUserSyncContent(progressData, sharedViewModel)
        }
    }

}
