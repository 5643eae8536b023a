package app.scale.ui

import app.weight.ActivityLevel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that OnUserSelectedLambda launches when it saves at once: stores the chosen
 * activity level on the scale user through the view model.
 */
internal class UserSelectedCoroutine(
    private val viewModel: ScaleAddUpdateUserViewModel,
    private val activityLevel: ActivityLevel,
    private val scaleUser: ScaleUser,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateActivityLevel(activityLevel, scaleUser)
}
