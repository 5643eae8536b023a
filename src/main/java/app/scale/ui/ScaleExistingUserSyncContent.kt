@file:JvmName("ScaleExistingUserSyncContentKt")

package app.scale.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.sync2.DevicePairingBottomInfoData
import app.device.sync2.LoadingIndicatorKt
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

/**
 * The sync of an existing scale user: the device's category as its title and the loading card
 * that shows the step and progress of [progressData] (connect, then data transfer).
 */
@Composable
fun ScaleExistingUserSyncContent(
    progressData: DevicePairingBottomInfoData,
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(sharedViewModel.getDeviceTypeResourceId()))
        LoadingIndicatorKt.LoadingIndicator(Modifier.fillMaxWidth().padding(top = 16.dp), progressData, currentComposer, 0, 0)
    }
}
