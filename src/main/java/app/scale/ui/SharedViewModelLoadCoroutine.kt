package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that LaunchSharedViewModelLoadAction launches from the measurement step's
 * "yes" button (the user on the scale is the app's user): the integration goes on with that
 * existing scale user, whose data the scale then hands over.
 */
internal class SharedViewModelLoadCoroutine(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sharedViewModel.startScaleIntegration(true)
}
