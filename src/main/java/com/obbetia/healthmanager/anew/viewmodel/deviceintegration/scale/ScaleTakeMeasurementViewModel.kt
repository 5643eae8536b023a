/*
 * Runs one scale measurement for the chosen device and scale user, then reports the outcome
 * through state flows. startTakeMeasurements builds profile data from the app user's settings and
 * reads the fetcher's first result in viewModelScope. A PendingSyncing error goes to
 * progressState, and any other error goes to setState. A success first stores the user segment and
 * then emits a success sheet state holding the weight and the current time. deviceType and
 * scaleUser must be assigned before a measurement starts.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale

import androidx.lifecycle.viewModelScope
import app.scale.integration.BottomSheetState
import app.device.model.DeviceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLog
import app.model.radio.MeasurementState
import app.device.sync2.DevicePairingBottomInfoData
import app.result2.Result
import app.result2.Status2
import device.model.ScaleUser
import device.model.ScaleUserProfileData
import device.sync.MeasurementFetcher
import device.sync.SegmentStore
import app.userprofile2.UserMigrationManager
import time.TimeProvider
import app.scale.pregnancy.StateViewModel
import app.weight.WeightMeasurement

class ScaleTakeMeasurementViewModel(
    private val scaleTakeMeasurementUseCase: MeasurementFetcher,
    private val scaleInitialLoginUseCase: SegmentStore,
    private val userProfileLogic: UserMigrationManager
) : StateViewModel() {
    private val mutableMeasurementState = MutableStateFlow(
        DevicePairingBottomInfoData(MeasurementState.WAITING_FOR_MEASUREMENTS, 0.0f)
    )
    val measurementState = mutableMeasurementState.asStateFlow()
    private val mutableProgressState = MutableStateFlow<Status2>(Status2.Initial)
    val progressState = mutableProgressState.asStateFlow()

    lateinit var deviceType: DeviceType
    lateinit var scaleUser: ScaleUser

    /**
     * Progress is reset to Initial first, so a PendingSyncing value left from an earlier attempt
     * is cleared before the new fetch begins.
     */
    suspend fun clearErrorThenStartTakeMeasurements() {
        mutableProgressState.emit(Status2.Initial)
        startTakeMeasurements()
    }

    fun startTakeMeasurements() {
        // A missing height falls back to 0, so the profile data is still built and the fetch still
        // runs.
        val userHeight = userProfileLogic.getUserSettings().height ?: 0

        val scaleUserProfileData = ScaleUserProfileData(
            userHeight,
            userProfileLogic.getUserAge(),
            userProfileLogic.getUserGender(),
            scaleUser.activityLevel
        )

        viewModelScope.launch {
            AppLog.log("Start takeMeasurement , scaleTakeMeasurementUseCase")
            // Only the first emission is read. If it is Loading or Empty, the coroutine ends
            // without changing any state and later emissions of that flow are not collected.
            val takeMeasurementResult = scaleTakeMeasurementUseCase.fetchMeasurement(
                deviceType,
                scaleUser,
                scaleUserProfileData
            ).first()
            AppLog.log("takeMeasurementResult $takeMeasurementResult")
            when (takeMeasurementResult) {
                is Result.Empty, is Result.Loading -> {}
                is Result.Error -> onTakeMeasurementError(takeMeasurementResult.errorType)
                is Result.Success -> loginAndPublishResult(takeMeasurementResult.value)
            }
        }
    }

    private suspend fun onTakeMeasurementError(status: app.result2.Status) {
        // pending syncs are published as progress, every other error as state
        if (status is Status2.Pending.PendingSyncing) {
            mutableProgressState.value = status
        } else {
            setState(status)
        }
    }

    private suspend fun loginAndPublishResult(weightMeasurement: WeightMeasurement) {
        // The segment is stored before the success sheet is emitted. If storing throws, no success
        // state is published.
        scaleInitialLoginUseCase.storeSegment(
            deviceType,
            scaleUser
        )
        mutableProgress.emit(
            BottomSheetState.TakeNewMeasurementSuccessState(
                weightMeasurement.weight,
                TimeProvider.currentTimeMillis()
            )
        )
    }

    companion object {
        // Static entry point under the name the saved frame (ShowSuccessScreenContinuation)
        // resumes: storing the user and publishing the success sheet.
        @JvmStatic
        suspend fun showSuccessScreen(owner: ScaleTakeMeasurementViewModel, weightMeasurement: WeightMeasurement) =
            owner.loginAndPublishResult(weightMeasurement)
    }
}
