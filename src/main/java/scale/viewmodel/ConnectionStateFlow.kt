/*
 * Adapts a Bluetooth connection-state flow into a Unit flow and updates the shared view model as
 * states arrive. Collecting it collects the source through a mapper. The mapper logs each state
 * and clears isConnected on DisconnectedWithException or DiscoveringState. It then emits one Unit
 * for each source state.
 */
package scale.viewmodel

import app.bluetooth2.BtConnectionState
import logging.AppLog
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateFlow(
    private val stateFlow: Flow<BtConnectionState>,
    private val viewModel: ScaleDeviceSettingsSharedViewModel,
) : Flow<Unit> {
    
    internal class ConnectionStateMapper(
        private val collector: FlowCollector<Unit>,
        private val viewModel: ScaleDeviceSettingsSharedViewModel,
    ) : FlowCollector<BtConnectionState> {
        
        override suspend fun emit(value: BtConnectionState) {
            AppLog.logger.log("kableDeviceConnection state $value")
            
            when (value) {
                BtConnectionState.ConnectingState.instance -> {}
                BtConnectionState.ScanningState.instance -> {}
                is BtConnectionState.DisconnectedWithException -> {
                    viewModel.isConnected.value = false
                }
                // Clears the flag, waits one second, then asks the view model to check the
                // connection. Because this suspends inside emit, later states and the downstream
                // Unit wait for it.
                BtConnectionState.DiscoveringState.instance -> {
                    viewModel.isConnected.value = false
                    delay(1000)
                    viewModel.checkDeviceConnection()
                }
                else -> {}
            }
            
            // The Unit is emitted for every state, including those the mapper does nothing with.
            collector.emit(Unit)
        }
    }
    
    override suspend fun collect(collector: FlowCollector<Unit>) {
        stateFlow.collect(ConnectionStateMapper(collector, viewModel))
    }
}
