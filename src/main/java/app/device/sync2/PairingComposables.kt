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
