package app.scale.ui

import app.scale.pregnancy.SaveDeviceToDatabaseCoroutine
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that LaunchSharedViewModelSaveAction launches: the shared view model's one
 * save step, which stores the connected device (what its saveDeviceToDatabase runs).
 */
internal class SharedViewModelSaveCoroutine(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveDeviceToDatabaseCoroutine(sharedViewModel)()
}
