/*
 * Reads blood-pressure measurements from a connected BLE device and returns them as a one-item
 * flow. load sends the request, appends every incoming byte chunk to receivedData and starts
 * commandTimer after each one. When the timer fires, parseResponseData parses the collected chunks
 * and sends a Success. Connection events can end the sync early through sendCommand, which sends
 * an error status instead. Both paths deliver their result through responseChannel, which the flow
 * returned by load reads.
 */
package app.bloodpressure.sync

import bloodpressure2.MeasurementParser
import app.ble.connection.BleConnection
import app.bluetooth2.BtConnectionState
import app.garbera.PeriodicTimer
import app.device.model.DeviceType
import app.device.source.DataSourceProvider
import logging.AppLog
import kotlinx.coroutines.cancelAndJoin
import app.request.RequestFilter
import app.result2.Result
import app.result2.Status2
import app.coroutines.childScope
import bloodpressure2.SingleBloodPressureMeasurement
import scale.bf600.repo.toHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sync2.RecordLoader

class BloodPressureDeviceSyncRepoImpl constructor(
    private val protocolFactory: RequestFilter,
    dataSourceProvider: DataSourceProvider,
) : RecordLoader {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or this scope.
     */
    @JvmField val coroutineScope = CoroutineScope(dataSourceProvider.getSource() + SupervisorJob())
    /**
     * Cleared at the start of each load and copied by parseResponseData before parsing.
     */
    private val receivedData = mutableListOf<ByteArray>()
    /**
     * Created with no capacity, so send suspends until a collector of the flow returned by load
     * receives the result.
     */
    private val responseChannel = Channel<Result<List<SingleBloodPressureMeasurement>>>()
    private val commandTimer = PeriodicTimer(
        4,
        coroutineScope.childScope(),
        {
            AppLog.log("BT CommandTimer Time is up")
            // The parse runs in its own coroutine, so this callback does not suspend on it.
            coroutineScope.childScope().launch { parseResponseData() }
        },
        { AppLog.log("BP Sync timer $it") },
    )
    /**
     * Assigned only in load, so sendCommand and parseResponseData throw
     * UninitializedPropertyAccessException if they run before load.
     */
    private lateinit var deviceConnection: BleConnection
    private lateinit var jobListener: Job
    private lateinit var jobErrorHandling: Job

    override suspend fun load(
        connection: BleConnection,
        isPairingProcess: Boolean,
    ): Flow<Result<List<SingleBloodPressureMeasurement>>> {

        this.deviceConnection = connection

        val data = protocolFactory.buildResponse(connection.deviceSettings)
        receivedData.clear()
        AppLog.log("isPairingProcess $isPairingProcess")

        AppLog.log("syncDeviceData $data")
        AppLog.log("flow collector btDeviceConnection.initListener")

        // these models get a pause before the request is sent
        val needsDelay = listOf(
            DeviceType.BM85,
            DeviceType.SRBM1,
            DeviceType.BM54,
            DeviceType.BM57,
        ).contains(deviceConnection.deviceSettings)

        // The pause comes before sendRequest, so the listener for these models starts 3000 ms
        // later.
        if (needsDelay) delay(3000)

        val connectionListener = deviceConnection.sendRequest(data)

        // The timer is started after every chunk, so parsing waits for the timer to fire after
        // data arrives.
        jobListener = connectionListener.onEach { byteData ->
            AppLog.log("Data received: ${byteData.toHex()}")
            receivedData.add(byteData)
            waitForTimer()
        }.launchIn(coroutineScope.childScope())

        AppLog.log("Wait job to complete")

        jobErrorHandling = deviceConnection.observeEvents()
            .onEach { handleConnectionState(isPairingProcess, it) }
            .launchIn(coroutineScope.childScope())

        // The flow is cold: each collection suspends until one result arrives and then emits just
        // that one.
        return flow { emit(responseChannel.receive()) }
    }

    private suspend fun handleConnectionState(
        isPairingProcess: Boolean,
        connectionState: BtConnectionState,
    ) {

        AppLog.log("deviceConnection.connectionState $connectionState")

        when (connectionState) {

            is BtConnectionState.DiscoveringState -> {
                // Example while pairing: if release returns false and no chunk has arrived, the
                // result is Empty. If release returns true with no data, the result is Stopped.
                // With any data, the code waits for the timer instead.
                if (isPairingProcess) {
                    val timerIsStopped = deviceConnection.release()
                    if (!timerIsStopped && receivedData.isEmpty()) return sendCommand(Status2.Empty)
                }
                if (isPairingProcess && receivedData.isEmpty()) {
                    return sendCommand(Status2.Stopped)
                } else {
                    return waitForTimer()
                }
            }

            is BtConnectionState.DisconnectedWithException -> {
                // A dropped connection is an error only when nothing was received. Otherwise the
                // chunks already received are still parsed.
                if (receivedData.isEmpty()) {
                    return sendCommand(Status2.Stopped)
                } else {
                    return waitForTimer()
                }
            }

            else -> Unit

        }
    }

    private suspend fun waitForTimer() {
        commandTimer.start()
    }

    suspend fun sendCommand(status: Status2) {
        // The timer and the listener are stopped first, so parseResponseData cannot also run and
        // no further chunks are appended.
        commandTimer.cancel()
        jobListener.cancel()
        responseChannel.send(Result.Error(status))
        // Stopped after the send so no later event can send a second result for this sync.
        jobErrorHandling.cancel()
    }

    suspend fun parseResponseData() = coroutineScope {
        // Joining the listener ensures no chunk is appended while receivedData is copied below.
        jobListener.cancelAndJoin()
        val isConnected = deviceConnection.checkBonding()

        // Event handling is stopped only when checkBonding returns true. Otherwise it keeps
        // running during the parse.
        if (isConnected) jobErrorHandling.cancelAndJoin()

        AppLog.log("parseResponseData")
        AppLog.log("isConnected $isConnected")

        // Only logged; this suspends until observeEvents yields one event.
        val lastState = deviceConnection.observeEvents().first()
        AppLog.log("lastState $lastState")

        val data = protocolFactory.buildResponse(deviceConnection.deviceSettings)
        deviceConnection.enableNotifications(data)

        // A snapshot, so parsing works on a fixed list.
        val bpDataList = receivedData.toList()

        if (bpDataList.isNotEmpty()) {

            val listener = deviceConnection.listener
            val deviceType = deviceConnection.deviceSettings
            val bloodPressureSettings = protocolFactory.isSupported(deviceType)

            AppLog.log("bpDataList size: ${bpDataList.size} ")

            val parsedData: List<SingleBloodPressureMeasurement> = MeasurementParser.parseMeasurements(
                bpDataList.toList(),
                bloodPressureSettings,
                listener,
                deviceType
            )

            AppLog.log("Parsed Measurements ${parsedData.size}")
            responseChannel.send(Result.Success(parsedData))
        } else {
            // When no chunks arrived, the result is an empty Success rather than an error status.
            responseChannel.send(Result.Success(emptyList()))
        }
    }

}
