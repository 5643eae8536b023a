package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that ScaleDeviceSharedAction2 launches from the user list's banner (its
 * cancel text): it cancels the integration, as the other banners with that text do
 * (SharedViewModelActionCoroutine).
 */
internal class BannerActionEffect(
    private val model: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.cancelIntegration()
}
