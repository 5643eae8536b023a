package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that LaunchSharedViewModelDeleteAction launches from the measurement step's
 * "no" button (the user on the scale is not the app's user): the integration goes on as a new
 * user, whose profile takes the place of the scale user's data.
 */
internal class SharedViewModelDeleteCoroutine(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sharedViewModel.startScaleIntegration(false)
}
