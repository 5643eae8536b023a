package app.scale.ui

import app.scale.mode.ScaleMode
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

/**
 * Only resets the shared device state to NONE.
 */
internal suspend fun TaraStartContinuation(model: ScaleDeviceIntegrationSharedViewModel) {
    model.onDeviceDebugStateChange(ScaleMode.NONE)
}
