package app.scale.ui

import app.weight.ActivityLevel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser

/**
 * Saves the activity level on the stored scale user; a null state has no user to update.
 */
public suspend fun ScaleCreateUserSaveEffect(
    viewModel: ScaleAddUpdateUserViewModel,
    activityLevel: ActivityLevel,
    state: ScaleUser?,
) {
    state?.let { viewModel.updateActivityLevel(activityLevel, it) }
}
