package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that ScaleDeviceSharedAction launches from the pregnancy mode screen's top
 * bar action (the text the baby tara screen's action shows): it goes on as that action does,
 * through TaraStartContinuation.
 */
internal class BluetoothDeviceManager(
    private val model: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TaraStartContinuation(model)
}
