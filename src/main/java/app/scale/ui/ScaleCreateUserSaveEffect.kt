package app.scale.ui

import app.weight.ActivityLevel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser

/**
 * A null state is passed on unchanged, so saveUser decides what null means.
 */
public suspend fun ScaleCreateUserSaveEffect(
    viewModel: ScaleAddUpdateUserViewModel,
    activityLevel: ActivityLevel,
    state: ScaleUser?,
) {
    viewModel.saveUser(activityLevel, state)
}
