/*
 * Finds a BLE connection for a device type and reports it through one rendezvous channel.
 * observeMeasurements first reuses an existing connection, then tries a device the connection
 * logic already knows, and only otherwise starts a scan. A found device goes through
 * createConnection, which launches a ConnectionFlowCollector in its own child scope that keeps
 * sending results for that connection. Two PeriodicTimers run alongside: one built with 120 that
 * sends an Unknown error when it fires, and one built with 5 for the connection check. clear stops
 * the timers, the scanner and the search job.
 */
package btdevice.usecase

import app.ble.connection.BleConnection
import app.garbera.PeriodicTimer
import app.btsearch.BtDeviceType
import app.btsearch.BtSearchFilter
import app.btsearch.BTFoundDevice
import app.coroutines.childScope
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import app.loading.DataLoader
import logging.AppLog
import repository2.MeasurementRepository
import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class DeviceSearchAndConnectUseCaseImpl(
    val scanner: DataLoader,
    private val connectionHandler: BTDeviceConnectionLogic,
    dataSourceProvider: DataSourceProvider,
) : MeasurementRepository {

    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling this scope or its sibling
     * coroutines.
     */
    private val coroutineScope = CoroutineScope(dataSourceProvider.getSource() + SupervisorJob())

    /**
     * Has no buffer, so every send waits for a receive from a flow returned by
     * observeMeasurements. The timer callback, createConnection, the scan collector and each
     * ConnectionFlowCollector all send here.
     */
    internal val resultFlow =
        Channel<Result<BleConnection>>(Channel.RENDEZVOUS)
    /**
     * Replaced on each successful createConnection and cancelled at the start of the next
     * observeMeasurements, which stops the previous connection's collector.
     */
    private var connectionScope: CoroutineScope? = null
    private var searchJob: Job? = null

    private val searchTimeoutTimer =
        PeriodicTimer(
            120,
            coroutineScope.childScope(),
            {
                AppLog.logger.log("Time is up show timeout dialog")
                // The send runs in its own coroutine, so waiting for a receiver does not hold up
                // the timer callback.
                coroutineScope.childScope().launch {
                    resultFlow.send(Result.Error(Status2.Unknown))
                }
            },
            { AppLog.logger.log("garbeRaTimer $it") },
        )

    private val connectionCheckTimer =
        PeriodicTimer(
            5,
            coroutineScope.childScope(),
            {
                AppLog.logger.log("Check Existing connection Time is up")
                coroutineScope.childScope().launch {
                }
            },
            { AppLog.logger.log("Check Existing connection $it") },
        )

    private suspend fun createConnection(
        deviceType: DeviceType,
        foundDevice: BTFoundDevice,
    ) {
        AppLog.logger.log("createConnection $deviceType")
        val connection = connectionHandler.createConnection(deviceType, foundDevice)
        // A null connection ends the attempt with an Idle error and no collector is started.
        if (connection == null) {
            resultFlow.send(Result.Error(Status2.Idle))
        } else {
            val coroutineScope = coroutineScope.childScope()
            ConnectionFlowCollector(connection.observeEvents(), this, connection)
                .launchIn(coroutineScope)
            // Stored so that the next call to observeMeasurements can cancel this collector.
            connectionScope = coroutineScope
        }
    }

    override suspend fun observeMeasurements(
        deviceType: DeviceType,
        filter: BtSearchFilter,
        scanTimer: Long,
        scanOptions: BtDeviceType,
    ): Flow<Result<BleConnection>> {
        AppLog.logger.log("Start timer and check connection")
        searchTimeoutTimer.start()
        // The earlier connection collector and scan are cancelled first, so they stop sending to
        // the shared channel before the new attempt begins.
        connectionScope?.cancel()
        searchJob?.cancel()
        coroutineScope.launch {
            // True when the device is not connected, or when it is connected but provideConnection
            // returns null. In either case the code falls through to the initial check and then to
            // the scan.
            val shouldSearchDevice =
                if (connectionHandler.isConnected(deviceType)) {
                    val connection = connectionHandler.provideConnection(deviceType)
                    AppLog.logger.log("connection $connection")
                    if (connection != null) {
                        connectionCheckTimer.cancel()
                        searchTimeoutTimer.cancel()
                        AppLog.logger.log("Device $deviceType has connection ")
                        resultFlow.send(Result.Success(connection))
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            AppLog.logger.log("shouldSearchDevice $shouldSearchDevice")
            if (shouldSearchDevice) {
                val foundDevice = connectionHandler.checkInitialConnection(deviceType)
                if (foundDevice !== null) {
                    // A device is already known, so the search timeout is cancelled and no scan is
                    // started.
                    searchTimeoutTimer.cancel()
                    createConnection(deviceType, foundDevice)
                } else {
                    AppLog.logger.log("Search and connect")
                    connectionCheckTimer.start()
                    // Kept so that clear and the next observeMeasurements call can cancel the
                    // scan.
                    searchJob = coroutineScope.launch {
                        AppLog.logger.log("getFoundDevicesUseCase.execute  ")
                        scanner.load(filter, scanTimer, scanOptions)
                            .collect { measurement ->
                                AppLog.logger.log("searchAndConnect $measurement")
                                when (measurement) {
                                    is Result.Error -> {
                                        AppLog.logger.log("getFoundDevicesUseCase Error handling $measurement")
                                        searchTimeoutTimer.cancel()
                                        // Only the listed error types are forwarded. Any other
                                        // error, such as Status2.Empty, still cancels the timeout
                                        // but sends nothing.
                                        when (measurement.errorType) {
                                            Status2.Idle,
                                            Status2.Unknown,
                                            Status2.Failure.FailureCancelled,
                                            is Status2.Failure.Failed,
                                            Status2.Ready,
                                            -> {
                                                AppLog.logger.log("getFoundDevicesUseCase Search Error $measurement")
                                                resultFlow.send(Result.Error(measurement.errorType))
                                            }

                                            else -> {}
                                        }
                                    }

                                    is Result.Loading -> {
                                    }

                                    is Result.Success -> {
                                        val devices = measurement.value
                                        val foundDevice2 = devices.foundDevice
                                        AppLog.logger.log("Devices = $foundDevice2")
                                        // The scanner is cancelled at the first device found, and
                                        // the connection is then built from that device.
                                        scanner.cancel()
                                        searchTimeoutTimer.cancel()
                                        createConnection(deviceType, devices.foundDevice)
                                    }
                                }
                            }

                    }
                }
            }
        }
        // A single non-loading result is taken from the channel for each call
        return flow {
            var result = resultFlow.receive()
            // Loading results are consumed and dropped, so the caller sees only the first Success
            // or Error.
            while (result is Result.Loading) result = resultFlow.receive()
            emit(result)
        }
    }

    override fun clear() {
        connectionCheckTimer.cancel()
        searchTimeoutTimer.cancel()
        scanner.cancel()
        searchJob?.cancel()
    }

    /**
     * Exposes the private createConnection as a static function that takes its owning instance as
     * the first argument.
     */
    companion object {
        // Static entry point under the name the saved frame (CreateConnectionContinuation) resumes.
        @JvmStatic
        suspend fun createConnection(owner: DeviceSearchAndConnectUseCaseImpl, deviceType: DeviceType, foundDevice: BTFoundDevice) =
            owner.createConnection(deviceType, foundDevice)
    }
}
