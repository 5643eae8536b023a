/*
 * Publishes a dashboard bottom-sheet state built from the current device type's info and the
 * number of scale users.
 */
package app.scalesettings

import app.scale.navigation.ScaleBottomSheetState

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel

fun ScaleDeviceSettingsSharedViewModel.initDashboard() {
    val deviceInfo = dataLogic.getDeviceInfo(deviceType)
    deviceStatus.value = ScaleBottomSheetState.ScaleAdditionalInfo(deviceInfo, scaleUsers.size)
}
