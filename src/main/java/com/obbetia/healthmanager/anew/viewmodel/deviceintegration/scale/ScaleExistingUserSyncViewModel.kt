/*
 * Runs one data sync from a scale for an already chosen user and publishes its progress and
 * outcome. Callers set selectedUser and deviceType, then call startListener. It builds the user's
 * body profile, moves progress to the data-transfer step and acts on the first result from the
 * fetcher. A success saves the device profile and, after a one-second pause, moves the bottom
 * sheet to a success state holding the number of added records. An error is handed to setState.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale

import app.scale.pregnancy.StateViewModel
import app.device.model.DeviceType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import logging.AppLog
import density.ModelMappers
import app.device.sync2.DevicePairingBottomInfoData
import app.device.contract.DeviceProfileRepository
import app.result2.Result
import app.scale.integration.BottomSheetState
import app.model.radio.MeasurementState
import time.TimeProvider
import device.sync.ItemFetcher
import device.model.ScaleUser
import device.model.ScaleUserProfileData
import app.userprofile2.UserMigrationManager

internal class ScaleExistingUserSyncViewModel(
    private val userProfileLogic: UserMigrationManager,
    private val evneTroMeasurementUseCase: ItemFetcher,
    private val weightScaleStatusRepo: DeviceProfileRepository
) : StateViewModel() {
    /**
     * Starts at DATA_TRANSFER with zero progress; updateProgressAnimation replaces it with each
     * new step and its fraction.
     */
    private val progressState = MutableStateFlow(DevicePairingBottomInfoData(MeasurementState.DATA_TRANSFER, 0f))
    val progressFlow = progressState.asStateFlow()

    private val progressSteps = arrayListOf<MeasurementState>(
        MeasurementState.CONNECT,
        MeasurementState.DATA_TRANSFER
    )

    /**
     * Must be assigned before startListener or showSuccessScreen runs, or reading it throws
     * UninitializedPropertyAccessException; the same holds for deviceType.
     */
    lateinit var selectedUser: ScaleUser

    lateinit var deviceType: DeviceType

    /**
     * Progress is the step's index in progressSteps divided by the last index, so CONNECT gives
     * 0/1 = 0f and DATA_TRANSFER gives 1/1 = 1f, while SEARCH is fixed at 0f.
     */
    private suspend fun updateProgressAnimation(step: MeasurementState) {
        val progress = when (step) {
            MeasurementState.SEARCH -> 0F
            else -> progressSteps.indexOf(step).toFloat() / (progressSteps.size - 1)
        }

        AppLog.logger.log("updateProgressAnimation progress = $progress")

        progressState.value = DevicePairingBottomInfoData(
            step,
            progress
        )
    }

    suspend fun startListener() {
        val userSettings = userProfileLogic.getUserSettings()

        // A missing height is sent as 0 rather than dropping the profile; age, gender and the
        // selected user's activity level are used either way.
        val userProfile = userSettings.height?.let {
            ScaleUserProfileData(
                it,
                userProfileLogic.getUserAge(),
                userProfileLogic.getUserGender(),
                selectedUser.activityLevel
            )
        } ?: kotlin.run {
            ScaleUserProfileData(
                0,
                userProfileLogic.getUserAge(),
                userProfileLogic.getUserGender(),
                selectedUser.activityLevel
            )
        }

        updateProgressAnimation(MeasurementState.DATA_TRANSFER)

        // first() waits for a single emission and then stops collecting, so only the first result
        // of the fetch is acted on.
        evneTroMeasurementUseCase.fetchSegmentData(deviceType, selectedUser, userProfile).first()
            .also {
                AppLog.logger.log("evneTroMeasurementUseCase result $it")

                when (it) {
                    is Result.Success -> {
                        AppLog.logger.log("result.value.addedDataCount ${it.value.addedDataCount}")

                        showSuccessScreen(it.value.addedDataCount)
                    }

                    is Result.Error -> {
                        setState(it.errorType)
                    }
                }
            }
    }

    suspend fun showSuccessScreen(syncedDataSize: Int) {
        weightScaleStatusRepo.saveProfile(ModelMappers.toDeviceProfile(selectedUser, deviceType))

        // Holds the success state back for one second after the profile has been saved.
        delay(1000)

        AppLog.logger.log("updateBottomSheetScreen showSuccessScreen")

        mutableProgress.value = BottomSheetState.SyncSuccessState(syncedDataSize, TimeProvider.now())
    }
}
