package app.ble.kable

import app.ble.ConnectionState
import app.bluetooth2.BtConnectionState
import logging.AppLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn

/**
 * Connects the peripheral, then mirrors its state flow into connection.errorFlow for as long as
 * connectionScope is active.
 */
internal class ConnectToDeviceCoroutine(
    private val connection: KableDeviceConnection
) {

    class StateCollectFlow(
        private val upstream: Flow<ConnectionState>,
        private val connection: KableDeviceConnection,
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(StateMapCollector(collector, connection))
        }

        class StateMapCollector(
            private val collector: FlowCollector<Unit>,
            private val connection: KableDeviceConnection,
        ) : FlowCollector<ConnectionState> {

            override suspend fun emit(value: ConnectionState) {

                // Any Disconnected value clears the flag, whatever its reason, before the state is
                // translated.
                if (value is ConnectionState.Disconnected) {
                    connection.connected = false
                }

                // Translate the peripheral state into the app's connection state
                val convertedState = when (value) {
                    ConnectionState.ActiveState.BondingState,
                    ConnectionState.ActiveState.DiscoveringState,
                    ConnectionState.ActiveState.ScanningState -> {

                        BtConnectionState.ScanningState.instance
                    }

                    ConnectionState.Connecting -> {
                        BtConnectionState.ConnectingState.instance
                    }

                    is ConnectionState.Disconnected ->
                        when (value.reason) {

                            // Every listed reason, NormalReason and CancelledReason included,
                            // yields a new DisconnectedWithException instance.
                            ConnectionState.Disconnected.DisconnectReason.AbortedReason,
                            ConnectionState.Disconnected.DisconnectReason.CancelledReason,
                            ConnectionState.Disconnected.DisconnectReason.ClosedReason,
                            ConnectionState.Disconnected.DisconnectReason.ConnectionLostReason,
                            ConnectionState.Disconnected.DisconnectReason.DisabledReason,
                            ConnectionState.Disconnected.DisconnectReason.FailedReason,
                            ConnectionState.Disconnected.DisconnectReason.LinkLossReason,
                            ConnectionState.Disconnected.DisconnectReason.RejectedReason,
                            ConnectionState.Disconnected.DisconnectReason.NormalReason,
                            ConnectionState.Disconnected.DisconnectReason.TimeoutReason -> BtConnectionState.DisconnectedWithException()

                            is ConnectionState.Disconnected.DisconnectReason.UnrecognizedReason,
                            null -> {
                                // An unrecognized or missing reason is reported as
                                // DiscoveringState, not as a disconnect.
                                BtConnectionState.DiscoveringState.instance
                            }
                        }

                    ConnectionState.Connected -> BtConnectionState.ConnectedState.instance
                }

                AppLog.logger.log("Connection state $value convertedState $convertedState")
                // The translated state is published before the downstream collector is signalled,
                // and each emit can suspend until consumed.
                connection.errorFlow.emit(convertedState)

                collector.emit(Unit)
            }
        }
    }

    suspend operator fun invoke() {

        AppLog.logger.log("Call connection")
        // State collection starts only after connect() returns, so if connect() throws, nothing is
        // collected.
        connection.peripheral.connect()

        // launchIn returns at once; collection runs in connectionScope and stops when that scope
        // is cancelled.
        StateCollectFlow(
            connection.peripheral.state,
            connection
        ).launchIn(connection.connectionScope)
    }
}
