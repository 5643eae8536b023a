package app.scale.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.device.sync2.DevicePairingBottomInfoData
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the take-measurement screen (the composable lambda ScaleTakeMeasurementScreen
 * builds): the scale's connection content (ScaleConnectContent: the banner, with its start action
 * when [enabled], the device card and the measurement progress of [bottomInfoData]) in a
 * ConstraintLayout, as the pairing screen shows it.
 */
class TakeMeasurementBody(
    private val bottomInfoData: DevicePairingBottomInfoData,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            ScaleConnectContent(this, {}, bottomInfoData, enabled, sharedViewModel, scope).invoke(currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
