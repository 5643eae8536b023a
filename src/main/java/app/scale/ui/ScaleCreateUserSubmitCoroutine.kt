package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser

/**
 * The name is passed separately from userInfo rather than read from it; the new user takes
 * userInfo's activity level.
 */
internal suspend fun ScaleCreateUserSubmitCoroutine(addUpdateViewModel: ScaleAddUpdateUserViewModel, userName: String, userInfo: ScaleUser) {
    addUpdateViewModel.startCreatingUser(userInfo.activityLevel, userName)
}
