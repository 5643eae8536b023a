/*
 * This is the tara screen's top bar action: it resets the shared view model's user mode to
 * PregnancyMode.NONE.
 */
package app.scale.ui

import app.weight.PregnancyMode
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun TaraStartContinuation(model: ScaleDeviceIntegrationSharedViewModel) {
    model.selectUserMode(PregnancyMode.NONE)
}
