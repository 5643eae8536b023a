/*
 * Connects the peripheral held by a KableDeviceConnection, then follows its state for the life of
 * the connection scope. Each state the peripheral reports is translated into a BtConnectionState
 * and pushed into the connection's errorFlow. A Disconnected state also clears the connection's
 * connected flag. The call order is fixed: connect() must return before state collection is
 * launched, so if connect() throws, no collector is started.
 */
package app.ble.kable

import com.juul.kable.State
import app.bluetooth2.BtConnectionState
import logging.AppLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn

internal class ConnectToDeviceCoroutine(
    private val connection: KableDeviceConnection
) {

    /**
     * Flow of Unit that attaches a new StateMapCollector to the upstream state flow on every
     * collect call, so each collection does its own translation and publishing.
     */
    class StateCollectFlow(
        private val upstream: Flow<State>,
        private val connection: KableDeviceConnection,
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(StateMapCollector(collector, connection))
        }

        class StateMapCollector(
            private val collector: FlowCollector<Unit>,
            private val connection: KableDeviceConnection,
        ) : FlowCollector<State> {

            /**
             * Translates one state, publishes it and only then emits one Unit downstream, so the
             * downstream collector runs once per state, after the state has been published.
             */
            override suspend fun emit(value: State) {

                // The flag is cleared before the state is published, so code reacting to the
                // published value already sees connected as false.
                if (value is State.Disconnected) {
                    connection.connected = false
                }

                // Translate the peripheral state into the app's connection state
                val convertedState = when (value) {
                    // All three connecting phases map to the same shared ScanningState instance.
                    State.Connecting.Bluetooth,
                    State.Connecting.Services,
                    State.Connecting.Observes -> {

                        BtConnectionState.ScanningState.instance
                    }

                    State.Connected -> {
                        BtConnectionState.ConnectingState.instance
                    }

                    is State.Disconnected ->
                        when (value.status) {

                            // Every listed status, CentralDisconnected and Cancelled included,
                            // yields a new DisconnectedWithException instance.
                            State.Disconnected.Status.PeripheralDisconnected,
                            State.Disconnected.Status.CentralDisconnected,
                            State.Disconnected.Status.Failed,
                            State.Disconnected.Status.L2CapFailure,
                            State.Disconnected.Status.Timeout,
                            State.Disconnected.Status.LinkManagerProtocolTimeout,
                            State.Disconnected.Status.UnknownDevice,
                            State.Disconnected.Status.Cancelled,
                            State.Disconnected.Status.ConnectionLimitReached,
                            State.Disconnected.Status.EncryptionTimedOut -> BtConnectionState.DisconnectedWithException()

                            is State.Disconnected.Status.Unknown,
                            null -> {
                                // An unknown or missing disconnect status maps to the shared
                                // DiscoveringState instance instead of a new exception state.
                                BtConnectionState.DiscoveringState.instance
                            }
                        }

                    State.Disconnecting -> BtConnectionState.ConnectedState.instance
                }

                AppLog.logger.log("Connection state $value convertedState $convertedState")
                connection.errorFlow.emit(convertedState)

                // launchIn discards these Unit values, so this emission only marks that the state
                // was handled.
                collector.emit(Unit)
            }
        }
    }

    suspend operator fun invoke() {

        AppLog.logger.log("Call connection")
        // Suspends until connect() returns; if it throws, the state collection below is never
        // launched.
        connection.peripheral().connect()

        // launchIn starts collecting in connectionScope and returns at once, so invoke does not
        // wait for later states and collection stops only when that scope is cancelled.
        StateCollectFlow(
            connection.peripheral().state,
            connection
        ).launchIn(connection.connectionScope)
    }
}
