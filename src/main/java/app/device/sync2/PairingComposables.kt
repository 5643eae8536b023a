@file:JvmName("PairingComposablesKt")

package app.device.sync2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.device.model.DeviceType
import app.resourcemap.DeviceResources
import app.scale2.ConnectionScreenInfo

/**
 * DeviceInfoCard (the Java composable) for the Kotlin screens: the device image and the measuring
 * hints of [connectionScreenInfo].
 */
@Composable
fun DeviceInfoCard(
    connectionScreenInfo: ConnectionScreenInfo,
    deviceType: DeviceType,
    deviceTypeProvider: DeviceResources,
    modifier: Modifier = Modifier,
) {
    DeviceInfoCard.DeviceInfoCard(modifier, deviceType, connectionScreenInfo, deviceTypeProvider, currentComposer, 0, 0)
}

/**
 * InfoDialog (the Java composable) for the Kotlin screens: the error pages of [itemListState]; the
 * dialog's own dismissal and its close button run [onCloseButtonClick], its two buttons [onCancel]
 * and [onOk].
 */
@Composable
fun InfoDialog(
    itemListState: ItemListState,
    onCancel: () -> Unit,
    onOk: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    InfoDialog.InfoDialog(itemListState, onCloseButtonClick, onCancel, onOk, currentComposer, 0, 0)
}

/** The pairing progress at the bottom of a pairing screen (LoadingIndicator) for [uiState]. */
@Composable
fun PairingProgress(uiState: DevicePairingBottomInfoData, modifier: Modifier = Modifier) {
    LoadingIndicatorKt.LoadingIndicator(modifier, uiState, currentComposer, 0, 0)
}

/**
 * The memory selection screen (devicePairingScreen, the Java composable) for the Kotlin screens:
 * [title] in its bar, the memories of [selectedMemories] ticked, each change reported to
 * [onMemoriesChanged]; its button runs [onScanClicked] while [isSaveAndSyncEnabled].
 */
@Composable
fun DevicePairingScreen(
    title: String,
    isEnabled: Boolean,
    onScanClicked: () -> Unit,
    onBackClicked: () -> Unit,
    isSaveAndSyncEnabled: Boolean,
    selectedMemories: HashSet<Int>,
    onMemoriesChanged: (HashSet<Int>) -> Unit,
) {
    DevicePairingScreenKt.devicePairingScreen(
        title, isEnabled, onScanClicked, onBackClicked, isSaveAndSyncEnabled, selectedMemories, onMemoriesChanged,
        currentComposer, 0, 0
    )
}
