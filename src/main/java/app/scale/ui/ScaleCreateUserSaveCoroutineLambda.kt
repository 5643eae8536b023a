package app.scale.ui

import androidx.compose.runtime.MutableState
import app.weight.ActivityLevel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel
import device.model.ScaleUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that SubmitUserAction launches: runs ScaleCreateUserSaveCoroutine with the
 * state holders, so their values are read when it runs.
 */
internal class ScaleCreateUserSaveCoroutine(
    private val model: ScaleAddUpdateUserViewModel,
    private val deviceState: MutableState<ActivityLevel?>,
    private val defaultUser: ScaleUser,
    private val nameState: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ScaleCreateUserSaveCoroutine(model, deviceState, defaultUser, nameState)
}
