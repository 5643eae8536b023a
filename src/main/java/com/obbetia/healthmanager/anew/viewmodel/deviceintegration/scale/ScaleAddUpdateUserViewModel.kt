/*
 * Drives adding a user profile to a scale and later changing that user's initials or activity
 * level. Creation builds a profile from the app's user settings, gender and weight goal, sends it
 * through scaleUserCreateUseCase and reports the outcome through uiState. Updates go through
 * scaleUserUpdateUseCase, and only once that succeeds is the same field written into the profile
 * stored in weightScaleStatusRepo. deviceType must be assigned before any call, since every
 * operation reads it. Failures from either use case are passed to setState.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale

import mapper.toProfileModel
import androidx.lifecycle.viewModelScope
import app.scale.pregnancy.StateViewModel
import app.device.model.DeviceType
import app.dashboard.chart.GoalsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import density.ModelMappers
import app.device.contract.DeviceProfileRepository
import app.result2.Result
import bodyscale.model.DefaultGoal
import bodyscale.model.ProfileField
import device.model.ScaleUser
import device.sync.SegmentMapper
import device.sync.SegmentResolver
import app.userprofile2.UserMigrationManager
import app.ble2.currentUtcSeconds
import density.createProfile
import app.weight.UserScaleData
import app.weight.ActivityLevel
import kotlin.math.roundToInt

class ScaleAddUpdateUserViewModel(
    private val scaleUserCreateUseCase: SegmentMapper,
    private val scaleUserUpdateUseCase: SegmentResolver,
    private val userProfileLogic: UserMigrationManager,
    private val goalsLogic: GoalsManager,
    private val weightScaleStatusRepo: DeviceProfileRepository,
) : StateViewModel() {

    /**
     * Starts Idle, becomes Loading when creation begins and Success once a user is created; a
     * failed creation leaves it at Loading, because errors go to setState instead.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState = _uiState.asStateFlow()

    /**
     * True while updateActivityLevel or updateInitial runs; creation reports progress through
     * uiState instead.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _savedScaleUser = MutableStateFlow<ScaleUser?>(null)

    /** The scale user stored for the device (null until provideSavedScaleUser finds one). */
    val savedScaleUser = _savedScaleUser.asStateFlow()

    private val _error = MutableStateFlow(null)
    val error = _error.asStateFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before creating, reading or updating a user.
     */
    lateinit var deviceType: DeviceType

    suspend fun startCreatingUser(activityLevel: ActivityLevel, initials: String) {
        _uiState.emit(UiState.Loading)

        // The function returns right after launching, so callers get the outcome later through
        // uiState or setState, not from this call.
        viewModelScope.launch {
            val userSettings = userProfileLogic.getUserSettings()

            var scaleUser = createProfile(
                userSettings,
                currentUtcSeconds(),
                gender = userProfileLogic.getUserGender(),
                activityLevel = activityLevel
            )

            val goal = goalsLogic.getWeightGoal()

            // An enabled goal is rounded to the nearest whole value, e.g. 72.6 becomes 73;
            // otherwise a disabled goal is derived from the user's height.
            val targetWeight =
                if (goal?.enabled == true)
                    DefaultGoal(
                        true,
                        goal.targetWeight.roundToInt()
                    )
                else {
                    // Ideal weight for a BMI of 22 at the user's height
                    val heightInMeter = (userProfileLogic.getUserSettings().height ?: 0) / 100.0
                    // Height is in centimetres: 170 gives 1.7 m, and 22 × 1.7 × 1.7 = 63.58,
                    // truncated to 63; with no height stored the target is 0.
                    DefaultGoal(
                        false,
                        (22 * heightInMeter * heightInMeter).toInt()
                    )
                }

            // Puts the entered initials and the chosen target weight into the built profile before
            // it is sent.
            scaleUser = ScaleUser.copy(scaleUser, 0L, initials, 0L, 0, null, null, targetWeight, 0, 0x17D)

            val mayCreateUser = scaleUserCreateUseCase.execute(deviceType, scaleUser)
            AppLog.e("Create User Request: $scaleUser")
            AppLog.e("Create User Response: $mayCreateUser")

            when (mayCreateUser) {
                is Result.Success -> {
                    _uiState.emit(
                        UiState.Success(
                            scaleUser = mayCreateUser.value
                        )
                    )
                }

                is Result.Error -> {
                    setState(mayCreateUser.errorType)
                }
            }
        }
    }

    /** Reads the scale user stored for [deviceType] into savedScaleUser. */
    suspend fun provideSavedScaleUser() {
        // Set to null when the repository holds no profile for the device.
        _savedScaleUser.value = weightScaleStatusRepo.findProfile(deviceType)?.toProfileModel()
    }

    suspend fun updateActivityLevel(activityLevel: ActivityLevel, scaleUser: ScaleUser) {
        _loading.emit(true)

        // The loading flag is cleared only after updateScaleUserData returns, whether the update
        // succeeded or went to setState.
        val updatedUser = ScaleUser.copy(scaleUser, 0L, null, 0L, 0, activityLevel, null, null, 0, 0x1DF)
        updateScaleUserData(updatedUser, ProfileField.ACTIVITY_LEVEL)

        _loading.emit(false)
    }

    suspend fun updateInitial(initials: String, scaleUser: ScaleUser) {
        _loading.emit(true)

        // Copy of the given user carrying the new initials.
        val updatedUser = ScaleUser.copy(scaleUser, 0L, initials, 0L, 0, null, null, null, 0, 0x1FD)
        updateScaleUserData(updatedUser, ProfileField.INITIAL)

        _loading.emit(false)
    }

    /**
     * The stored profile changes only after the device-side update succeeds, so a failure leaves
     * it as it was. savedScaleUser is not refreshed here; call provideSavedScaleUser again to see
     * the change.
     */
    suspend fun updateScaleUserData(scaleUser: ScaleUser, updateOperation: ProfileField) {
        val mayUpdateUser = scaleUserUpdateUseCase.resolveSegment(
            deviceType,
            scaleUser,
            listOf(updateOperation)
        )

        when (mayUpdateUser) {
            is Result.Success -> {
                var currentScaleUser = weightScaleStatusRepo.findProfile(deviceType)

                // Without a stored profile for the device, nothing is saved.
                if (currentScaleUser != null) {
                    when (updateOperation) {
                        ProfileField.INITIAL -> currentScaleUser =
                            UserScaleData.copy(currentScaleUser, 0L, scaleUser.initials, 0L, null, null, null, 0, false, null, 0x7FB)

                        ProfileField.ACTIVITY_LEVEL -> currentScaleUser =
                            UserScaleData.copy(currentScaleUser, 0L, null, 0L, null, null, scaleUser.activityLevel, 0, false, null, 0x7BF)

                        else -> {}
                    }

                    // For any field other than INITIAL or ACTIVITY_LEVEL, the stored profile is
                    // saved back unchanged.
                    weightScaleStatusRepo.saveProfile(currentScaleUser)
                }
            }

            is Result.Error -> {
                setState(mayUpdateUser.errorType)
            }
        }
    }

    sealed class UiState {
        object Idle : UiState()

        object Loading : UiState()

        data class Success(
            val scaleUser: ScaleUser
        ) : UiState()
    }
}
