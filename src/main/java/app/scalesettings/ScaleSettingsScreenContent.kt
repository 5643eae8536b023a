@file:JvmName("ScaleSettingsScreenContentKt")

package app.scalesettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.device.sync2.DevicePairingBottomInfoData
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel

/**
 * The take-measurement screen's content (ScaleSettingsScreen, the Java composable lambda) for
 * the measurement [state], leaving through [onBackClick].
 */
@Composable
fun ScaleSettingsScreenContent(
    state: DevicePairingBottomInfoData,
    onBackClick: () -> Unit,
    viewModel: ScaleDeviceSettingsSharedViewModel
) {
    ScaleSettingsScreen(state, onBackClick, 0, viewModel).invoke(currentComposer, 0)
}

