/*
 * Starts a measurement on the scale and republishes each reply as a status Result on a shared
 * flow. fetchStatus binds the connection, begins collecting the request's incoming bytes in
 * repoScope, and only then writes a single zero byte with response. getStatusFlow hands out a
 * read-only view of the same flow that each reply is emitted to.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import ble.write.WriteMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLog
import app.device.sync3.Bf600RepoBase
import app.sync.repo.StatusSource
import app.request.RequestBuilder
import app.result2.Result
import app.result2.Status2

class TakeMeasurementRequestRepo(private val connection: RequestBuilder) :
    Bf600RepoBase(), StatusSource {

    private val mutableResultFlow: MutableSharedFlow<Result<Boolean>>

    private val resultFlow: SharedFlow<Result<Boolean>>

    /**
     * There is no replay or buffer, so replies emitted while nobody collects are dropped.
     * Observers must subscribe to getStatusFlow before fetchStatus runs.
     */
    init {
        val data = MutableSharedFlow<Result<Boolean>>()
        mutableResultFlow = data
        resultFlow = data.asSharedFlow()
    }

    override fun getStatusFlow(): SharedFlow<Result<Boolean>> {
        return resultFlow
    }


    override suspend fun fetchStatus(connection2: BleConnection) {
        this.setupConnection(connection2)
        val btServiceConfig = connection.withBody(deviceType)
        val flow = deviceConnection.sendRequest(btServiceConfig)
        setupJob = flow.onEach { bytes ->
            AppLog.log("Take Measurement Data received: ${bytes.toHexList()}")
            // A first byte of 1 gives success and 2 gives PendingSyncing. Any other value, such as
            // 0 or 3, and an empty reply both give PendingFinishing.
            val result = if (bytes.isNotEmpty() && bytes.getOrNull(0) != null) {
                AppLog.log("BF600TakeNewMeasurementStep result: ${bytes[0]}")
                val parsed = (if (bytes[0] == 1.toByte()) {
                    Result.Success(true)
                } else if (bytes[0] == 2.toByte()) {
                    Result.Error(Status2.Pending.PendingSyncing)
                } else {
                    Result.Error(Status2.Pending.PendingFinishing)
                })

                AppLog.log("BF600TakeNewMeasurementStep result parsed: $parsed")
                parsed
            } else {
                Result.Error(Status2.Pending.PendingFinishing)
            }

            mutableResultFlow.emit(result)
        }.launchIn(repoScope)

        deviceType
        val bytes = byteArrayOf(0)
        AppLog.log("BF600TakeNewMeasurementStep send data ${bytes.toHexList()}")
        deviceConnection.writeData(
            btServiceConfig,
            bytes,
            WriteMode.WITH_RESPONSE
        )
    }
}
