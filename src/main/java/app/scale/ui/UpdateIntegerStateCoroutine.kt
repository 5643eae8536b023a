package app.scale.ui

import androidx.compose.runtime.MutableState
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that ResetIntegerStateAction launches from the user list's continue button:
 * runs UserListSelectionContinuation with the selected index (-1 for a new user).
 */
internal class UpdateIntegerStateCoroutine(
    private val state: MutableState<Int>,
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UserListSelectionContinuation(state, sharedViewModel)
}
