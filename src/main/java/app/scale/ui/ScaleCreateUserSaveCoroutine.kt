/*
 * Hands the typed name and an activity level to the view model to start creating a scale user.
 */
package app.scale.ui

import androidx.compose.runtime.MutableState
import app.weight.ActivityLevel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser

internal suspend fun ScaleCreateUserSaveCoroutine(
    model:              ScaleAddUpdateUserViewModel,
    deviceState:        MutableState<ActivityLevel?>,
    defaultUser:        ScaleUser,
    nameState:          MutableState<String>,
) {
    // A null device state falls back to the default user's activity level.
    val activity=deviceState.value?:defaultUser.activityLevel
    model.startCreatingUser(activity,nameState.value)
}
