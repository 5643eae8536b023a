/*
 * Logs an existing scale user in with a PIN. The entered code is parsed and copied into the
 * selected user together with a weight target, and that user is passed to the segment updater
 * along with the app user. loginStateFlow carries progress and outcome, and the parsed PIN appears
 * on pinStateFlow only after a successful update. deviceType, selectedUser and appUser must be set
 * before onPinEntered runs.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale

import androidx.lifecycle.ViewModel
import app.device.model.DeviceType
import app.dashboard.chart.GoalsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog
import app.result.Resource
import app.result2.Result
import device.model.ScaleUser
import device.sync.SegmentUpdater
import app.userprofile2.UserMigrationManager
import bodyscale.model.DefaultGoal
import kotlin.math.roundToInt

class ScaleUserLoginViewModel(
    private val scaleExistingUserLoginUseCase: SegmentUpdater,
    private val userProfileLogic: UserMigrationManager,
    private val goalsLogic: GoalsManager
) : ViewModel() {
    private val loginState = MutableStateFlow<Resource<Boolean>>(Resource.Idle())
    val loginStateFlow = loginState.asStateFlow()
    private val pinState = MutableStateFlow<Resource<Int>>(Resource.Idle())
    val pinStateFlow = pinState.asStateFlow()

    var pinRequired = false
    lateinit var deviceType: DeviceType
    lateinit var selectedUser: ScaleUser
    lateinit var appUser: ScaleUser

    suspend fun onPinEntered(pinCode: String) {
        // All whitespace is stripped, so "12 34" becomes 1234. toInt throws NumberFormatException
        // for any other non-digit, and it does so before Loading is emitted.
        val cleanedCode = pinCode.replace(Regex("\\s"), "").toInt()
        val selectedUserWithPin = ScaleUser.copy(selectedUser, 0L, null, 0L, 0, null, null, null, cleanedCode, 0xFF)
        loginState.emit(Resource.Loading())

        // without an enabled weight goal the target is derived from a BMI of 22
        val weightGoal = goalsLogic.getWeightGoal()?.let { goal ->
            if (goal.enabled) {
                // An enabled target of 70.6 rounds to 71 here, while the BMI path below truncates.
                DefaultGoal(true, goal.targetWeight.roundToInt())
            } else {
                null
            }
        } ?: run {
            val heightInMeters = (userProfileLogic.getUserSettings().height ?: 0) / 100.0
            // For a height of 180 cm: 22 * 1.8 * 1.8 = 71.28, truncated to 71. A missing height
            // gives a target of 0.
            DefaultGoal(false, (22 * heightInMeters * heightInMeters).toInt())
        }

        val selectedUserWithTarget = ScaleUser.copy(selectedUserWithPin, 0L, null, 0L, 0, null, null, weightGoal, 0, 0x17F)
        val resultUser = scaleExistingUserLoginUseCase.updateSegment(
            deviceType,
            appUser,
            selectedUserWithTarget,
            pinRequired,
        )
        AppLog.log("ResultViewModel login: $resultUser")

        // On Empty or Loading the function returns early, so loginState stays at Loading and
        // pinState is unchanged.
        when (resultUser) {
            is Result.Empty -> return
            is Result.Error -> loginState.emit(Resource.Failure(false))
            is Result.Loading -> return
            is Result.Success -> {
                loginState.emit(Resource.Success(true))
                pinState.emit(Resource.Success(cleanedCode))
            }
        }
    }

}
