package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The banner action of the user selection screen: its title and action text are the user list
 * banner's, and like that banner's action (BannerActionEffect) it cancels the integration.
 */
class ConfirmUserAction(
    private val scope: CoroutineScope,
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sharedViewModel.cancelIntegration() }
    }
}
