/*
 * Deletes the stored measurements for one scale user and reports success as a Boolean. update
 * stores the connection and user, resets the retry count, launches the request in the repo's scope
 * and suspends on resultChannel until a result comes. onCommandTimeout resends the request, and
 * onResponse sends true once a reply checks as valid.
 */
package scale.bf700

import logging.AppLog
import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import app.store.Updater
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import bytecodec.appendHex
import device.model.ScaleUser
import java.nio.ByteBuffer

class BTScaleBF700MeasurementDeleteRepoImpl(
    requestFactory: RequestFactory
) : Bf700RepoBase2<Boolean>(requestFactory, 3), Updater {
    var retryCount = 0
    lateinit var user: ScaleUser

    override suspend fun update(connection: BleConnection, user: ScaleUser): Result<Boolean> {
        setupConnection(connection)
        this.user = user
        retryCount = 0
        launchInRepo { sendDeleteMeasurementRequest() }
        return resultChannel.receive()
    }

    suspend fun sendDeleteMeasurementRequest() {
        awaitReady()
        startCommandTimer()
        // ByteBuffer is big-endian by default, so the UUID's most significant byte ends up at
        // data[2].
        val userId = ByteBuffer.allocate(8).putLong(user.uuid).array()
        // Two-byte command header followed by the 8-byte user UUID
        val data = ByteArray(10)
        val prepareCommand = Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT.prepareCommand(bF700SeriesType)
        data[0] = prepareCommand[0]
        data[1] = prepareCommand[1]
        var i = 0
        while (i < userId.size) {
            data[i + 2] = userId[i]
            ++i
        }
        AppLog.log(data.appendHex(StringBuilder("BF700_DELETE_USER_MEASUREMENT ")))
        sendRequest(data)
    }

    override suspend fun onCommandTimeout() {
        // retryCount starts at 0, so timeouts one to four each resend and raise it to 4, and the
        // fifth timeout reports PendingReading instead.
        if (retryCount > 3) {
            sendCommand(Status2.Pending.PendingReading)
        } else {
            retryCount++
            sendDeleteMeasurementRequest()
        }
    }

    override suspend fun onResponse(data: ByteArray) {
        val isDeleted = Bf700CommandType.BF700_TYPE_ALL_DELETE_USER_MEASUREMENT.isValid(bF700SeriesType, data)
        AppLog.log("isDeleted $isDeleted")
        // An invalid reply sends no result, so update keeps waiting.
        if (!isDeleted) return
        sendResult(true)
    }
}
