package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that ScaleConnectClick launches: starts the measurement on the connected
 * scale through ScaleMeasurementStartCoroutine.
 */
internal class ScaleConnectCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScaleMeasurementStartCoroutine(viewModel)
}
