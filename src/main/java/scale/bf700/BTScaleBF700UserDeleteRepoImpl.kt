/*
 * Deletes a user from a BF700 scale over BLE and reports the outcome as a Boolean. validate stores
 * the user, resets retries, launches the request and suspends on resultChannel until onResponse or
 * onCommandTimeout calls sendResult.
 */
package scale.bf700

import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import logging.AppLog
import app.request.RequestFactory
import app.result2.Result
import app.store.Validator
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import bytecodec.appendHex
import device.model.ScaleUser
import java.nio.ByteBuffer

class BTScaleBF700UserDeleteRepoImpl(
    factory: RequestFactory
) : Bf700RepoBase2<Boolean>(factory), Validator {


    lateinit var user: ScaleUser
    private var retryCount: Int = 0


    // Retries the delete request up to two times before reporting failure.
    override suspend fun onCommandTimeout() {
        // Counts 0 to 1, then 1 to 2; the third timeout reports false.
        if (retryCount < 2) {
            retryCount++
            sendDeleteRequest()
        } else {

            sendResult(false)
        }
    }

    override suspend fun onResponse(response: ByteArray) {

        // Replies of another command type are ignored, leaving the timer to run.
        if (!Bf700CommandType.BF700_TYPE_ALL_DELETE_USER.isValid(bF700SeriesType, response)) return

        // A four-byte reply with a zero fourth byte means success; any other reply yields false.
        val isDeleted = response.size == 4 && response[3].toInt() == 0
        AppLog.logger.log("BF700 isDeleted :$isDeleted")
        sendResult(isDeleted)
    }

    override suspend fun validate(connection: BleConnection, user: ScaleUser): Result<Boolean> {
        setupConnection(connection)

        this.user = user
        // Reset so each validate call gets its own two retries.
        retryCount = 0

        launchInRepo { sendDeleteRequest() }

        return resultChannel.receive()

    }

    suspend fun sendDeleteRequest() {
        // Restarted on every send, so each retry gets a fresh timeout.
        startCommandTimer()
        val deviceType = deviceType
        val bF700SeriesType = bF700SeriesType

        val command = Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_USER.prepareCommand(bF700SeriesType)

        // putLong writes big-endian, so the UUID's most significant byte lands at index 2.
        val uuidBytes = ByteBuffer.allocate(8).putLong(user.uuid).array()

        // Two command header bytes followed by the 8-byte user UUID.
        val userUpdateCommand = ByteArray(10)

        userUpdateCommand[0] = command[0]
        userUpdateCommand[1] = command[1]

        for ((index, bytes) in uuidBytes.withIndex()) {
            userUpdateCommand[index + 2] = bytes
        }

        AppLog.logger.log(userUpdateCommand.appendHex(StringBuilder("BF700_DELETE_USER ")))

        sendRequest(userUpdateCommand)
    }
}
