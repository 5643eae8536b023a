/*
 * Emits the idle integration event on the shared model's cancel signal flow each time this is
 * invoked from a coroutine.
 */
package app.bloodpressure.goal

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel

class CompleteIntegrationWithSuccess(private val model: BloodPressureDeviceIntegrationSharedViewModel) {
    suspend operator fun invoke() {
        model.cancelSignal.emit(BloodPressureDeviceIntegrationSharedViewModel.IntegrationEvent.IdleEvent)
    }
}
