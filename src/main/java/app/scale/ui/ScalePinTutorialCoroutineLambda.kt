package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that SyncSharedDeviceAction launches: runs ScalePinTutorialCoroutine on the
 * shared view model.
 */
internal class ScalePinTutorialCoroutine(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScalePinTutorialCoroutine(sharedViewModel)
}
