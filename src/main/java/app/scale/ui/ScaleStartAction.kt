package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The banner's action once the scale is connected: goes on with the scale's integration (a new
 * user's flow) in a new coroutine on the screen's scope.
 */
class ScaleStartAction(
    private val scope: CoroutineScope,
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sharedViewModel.startScaleIntegration(false) }
    }
}
