package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that LaunchSharedViewModelAction launches from the banner shown while the
 * scale is not connected: it cancels the integration, as the blood pressure pairing screen's
 * banner does with the same text.
 */
internal class SharedViewModelActionCoroutine(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sharedViewModel.cancelIntegration()
}
