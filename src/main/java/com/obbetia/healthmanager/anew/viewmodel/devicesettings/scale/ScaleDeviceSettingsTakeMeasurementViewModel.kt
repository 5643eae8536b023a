/*
 * Holds the state of a scale measurement screen in two flows: a status flow carrying a measurement
 * state with a progress value, and a bottom-sheet flow that starts hidden. `completeMeasurement`
 * first moves the status to transmitted at 100, waits one second, and then switches the sheet to
 * the success state carrying the measured weight. `scaleUser` and `settingsLogic` must be assigned
 * before they are read.
 */
package com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale

import androidx.lifecycle.ViewModel
import app.device.model.DeviceType
import app.device.sync2.DevicePairingBottomInfoData
import app.model.radio.MeasurementState
import app.resourcemap.DeviceResources
import app.scale.navigation.ScaleBottomSheetState
import app.userprofile2.UserMigrationManager
import app.weight.WeightMeasurement
import device.model.ScaleUser
import device.sync.MeasurementFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScaleDeviceSettingsTakeMeasurementViewModel(
    deviceTypeResourceProvider: DeviceResources,
    val scaleTakeMeasurementUseCase: MeasurementFetcher,
    val userProfileLogic: UserMigrationManager,
) : ViewModel(){

    /**
     * As a lateinit property, reading this before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scaleUser: ScaleUser

    lateinit var settingsLogic: DeviceType

    /**
     * Starts at waiting with 0 progress; only `completeMeasurement` moves it to transmitted with
     * 100.
     */
    val measurementStatus = MutableStateFlow(
        DevicePairingBottomInfoData(MeasurementState.WAITING_FOR_MEASUREMENTS, 0.0f)
    )
    val measurementStatusFlow = measurementStatus.asStateFlow()

    val measurementResultState = MutableStateFlow<ScaleBottomSheetState>(ScaleBottomSheetState.HiddenState.INSTANCE)
    val measurementResultFlow = measurementResultState.asStateFlow()

    /**
     * The one-second pause lets observers show the full-progress status before the result sheet
     * appears. If the coroutine is cancelled during the delay, the status stays transmitted and
     * the sheet keeps its previous state.
     */
    internal suspend fun completeMeasurement(measuredValue: WeightMeasurement) {
        measurementStatus.value = DevicePairingBottomInfoData(
            MeasurementState.MEASUREMENTS_TRANSMITTED, 100.0f
        )
        kotlinx.coroutines.delay(1000)

        measurementResultState.value = ScaleBottomSheetState.TakeNewMeasurementSuccess(measuredValue.weight)
    }

    companion object {
        // Static entry the saved frame (scale.viewmodel.ScaleTakeMeasurementSuccessContinuation) resumes.
        @JvmStatic
        suspend fun completeMeasurement(viewModel: ScaleDeviceSettingsTakeMeasurementViewModel, measuredValue: WeightMeasurement) =
            viewModel.completeMeasurement(measuredValue)
    }
}
