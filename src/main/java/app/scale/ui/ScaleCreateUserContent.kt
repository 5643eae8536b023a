@file:JvmName("ScaleCreateUserContentKt")

package app.scale.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.device.model.DeviceType
import app.weight.ActivityLevel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser
import kotlinx.coroutines.CoroutineScope

/**
 * The form of the create/edit scale user screen: ScaleUserContent (the Java composable lambda:
 * the user's values, initials and position, the activity level and the submit button) with the
 * current composer.
 */
@Composable
fun ScaleCreateUserContent(
    activityLevel: MutableState<ActivityLevel?>,
    scaleUser: ScaleUser,
    isExistingUser: Boolean,
    isButtonActive: Boolean,
    nameExists: Boolean,
    isLoading: Boolean,
    genderLabel: String,
    date: String,
    groesse: String,
    isWeightScale: Boolean,
    name: MutableState<String>,
    deviceType: DeviceType,
    userPositionName: String,
    showNameDialog: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    createUserViewModel: ScaleAddUpdateUserViewModel
) {
    @Suppress("UNCHECKED_CAST")
    ScaleUserContent(
        activityLevel as MutableState<ActivityLevel>, scaleUser, isExistingUser, isButtonActive, nameExists, isLoading,
        genderLabel, date, groesse, 0, isWeightScale, name, deviceType, userPositionName, showNameDialog,
        coroutineScope, createUserViewModel
    ).invoke(currentComposer, 0)
}
