@file:JvmName("DeviceSettingsComposeKt")

package app.devices.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obbetia.healthmanager.R
import design.theme.CustomTextStyle
import design.theme.LocalCustomTextStyleKt

/**
 * The device card of a device settings screen, from the rows and menu items of
 * DeviceSettingsComponents (the Java composables): the device's name; once a device was paired
 * ([hasResult]) the memory in use, the last sync and the latest measurement; then the sync entry,
 * which runs [onSyncClicked].
 */
@Composable
fun DeviceSettingsComponents(
    hasResult: Boolean,
    deviceName: Int,
    currentMemory: Int,
    lastSynced: String,
    latestMeasurement: String,
    onSyncClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(deviceName),
            style = (LocalCustomTextStyleKt.LocalCustomTextStyle.current as CustomTextStyle).h2Dark,
        )
        if (hasResult) {
            DeviceSettingsComponents.infoRow(stringResource(R.string.device_settings_current_memory), currentMemory.toString(), currentComposer, 0)
            DeviceSettingsComponents.infoRow(stringResource(R.string.device_settings_last_synced), lastSynced, currentComposer, 0)
            DeviceSettingsComponents.infoRow(stringResource(R.string.device_settings_latest_measurement), latestMeasurement, currentComposer, 0)
        }
        DeviceSettingsComponents.settingsMenuItem(stringResource(R.string.device_settings_sync), true, 0, onSyncClicked, currentComposer, 0, 0)
    }
}

/**
 * DeviceSettingsScreen's menu (the Java composable) for the Kotlin screens: the memory selection
 * entry and the remove-device button.
 */
@Composable
fun DeviceSettingsScreen(
    onSelectUserMemoryClicked: () -> Unit,
    onRemoveDeviceClicked: () -> Unit,
) {
    DeviceSettingsScreen.deviceContent(onSelectUserMemoryClicked, onRemoveDeviceClicked, currentComposer, 0)
}
