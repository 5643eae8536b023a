/*
 * Reacts to events from the tara mode view model. A FinishResult selects PregnancyMode.TARA on the
 * shared view model; every other event is ignored.
 */
package app.scale.ui

import app.scale.event.AbstractItemViewEvent
import app.weight.PregnancyMode
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.flow.FlowCollector

class TaraModeStateCollector(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
): FlowCollector<AbstractItemViewEvent> {

    override suspend fun emit(item: AbstractItemViewEvent) {
        when (item) {
            is AbstractItemViewEvent.FinishResult -> sharedViewModel.selectUserMode(PregnancyMode.TARA)
            else -> {}
        }
    }
}
