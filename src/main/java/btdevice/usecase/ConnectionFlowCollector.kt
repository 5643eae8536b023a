/*
 * Turns each BLE connection state from the upstream flow into a Result sent on the use case's
 * resultFlow channel, then emits Unit downstream so the flow can be launched just for these side
 * effects. Scanning sends Loading, Connecting sends Success with the connection, and Discovering
 * and DisconnectedWithException send errors.
 */
package btdevice.usecase

import app.ble.connection.BleConnection
import app.bluetooth2.BtConnectionState
import logging.AppLog
import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionFlowCollector(
    private val upstream: Flow<BtConnectionState>,
    private val useCase: DeviceSearchAndConnectUseCaseImpl,
    private val connection: BleConnection,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect { value ->
            AppLog.logger.log("kableDeviceConnection state $value")
            when (value) {
                is BtConnectionState.ConnectedState -> Unit
                is BtConnectionState.ScanningState -> {
                    AppLog.logger.log("handleConnection Connecting $value and updateProgressAnimation")
                    // resultFlow is a rendezvous channel, so each send here suspends until a
                    // receiver takes it, and the next upstream state is not handled until then.
                    useCase.resultFlow.send(Result.Loading())
                }

                is BtConnectionState.ReadyState -> Unit

                is BtConnectionState.ConnectingState -> {
                    useCase.resultFlow.send(Result.Success(connection))
                }

                is BtConnectionState.DiscoveringState -> {
                    useCase.resultFlow.send(Result.Error(Status2.Empty))
                }

                is BtConnectionState.DisconnectedWithException -> {
                    useCase.resultFlow.send(Result.Error(Status2.Idle))
                }

                is BtConnectionState.IdleState -> Unit
            }
            collector.emit(Unit)
        }
}
