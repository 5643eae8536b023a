package scale.viewmodel

import app.bluetooth2.BtConnectionState
import app.device.model.DeviceMeasurement
import app.profile.model2.WeightUnit
import app.settings.DateTimeFormatSettings
import app.weight.PregnancyMode
import device.model.ScaleUser

/**
 * Kotlin form of ScaleDeviceSettingsUIState's copy: named arguments, each one defaulting to this
 * state's value (deviceInfo is the device field, deviceSettings the format settings).
 */
fun ScaleDeviceSettingsUIState.copy(
    isLoading: Boolean = this.loading,
    deviceInfo: DeviceMeasurement? = this.device,
    deviceSettings: DateTimeFormatSettings? = this.formatSettings,
    scaleUser: ScaleUser? = this.scaleUser,
    isCurrentUserBaby: Boolean = this.isCurrentUserBaby,
    isUserCanUsePregnancyMode: Boolean = this.isUserCanUsePregnancyMode,
    scaleUnit: WeightUnit = this.scaleUnit,
    scaleDeleteState: ScaleDeleteState = this.scaleDeleteState,
    deviceUserMode: PregnancyMode = this.deviceUserMode,
    userScaleDataUserMode: PregnancyMode = this.userScaleDataUserMode,
    unknownMeasurementCount: Int = this.unknownMeasurementCount,
    error: BtConnectionState? = this.error,
): ScaleDeviceSettingsUIState = ScaleDeviceSettingsUIState(
    isLoading, deviceInfo, deviceSettings, scaleUser, isCurrentUserBaby, isUserCanUsePregnancyMode,
    scaleUnit, scaleDeleteState, deviceUserMode, userScaleDataUserMode, unknownMeasurementCount, error
)
