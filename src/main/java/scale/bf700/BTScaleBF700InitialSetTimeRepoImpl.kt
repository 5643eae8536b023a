/*
 * Runs a start-up handshake with a BF700 scale: it sends an init command chosen by the scale's
 * type, then writes a set-time command once a valid initialize reply arrives. isAvailable prepares
 * the connection, starts the handshake in the repo scope and suspends on resultChannel until
 * sendResult posts true or false. Timeouts, invalid replies and send exceptions all route back to
 * sendInitialRequest, which shares retryCount with onCommandTimeout. A timer tick ends the
 * handshake with false.
 */
package scale.bf700

import app.ble.connection.BleConnection
import app.ble2.copyDate
import app.ble2.toHexString
import app.device.sync3.Bf700RepoBase2
import app.request.RequestFactory
import app.result2.Result
import app.store.StatusChecker
import bt.scale.model.ScaleProtocolType
import bt.scale.model.ScaleProtocolType.TYPE_1
import bt.scale.model.ScaleProtocolType.TYPE_2_3
import bt.scale.model.ScaleProtocolType.TYPE_710
import app.elrario.Bf600Command.BF700_TYPE_1_INIT_COMMUNICATION_COMMAND
import app.elrario.Bf600Command.BF700_TYPE_1_SET_TIME
import app.elrario.Bf600Command.BF700_TYPE_2_3_INIT_COMMUNICATION_COMMAND
import app.elrario.Bf600Command.BF700_TYPE_2_3_SET_TIME
import obbetia.device.Bf700CommandType
import app.ble2.toHexString
import kotlinx.coroutines.delay
import logging.AppLog
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class BTScaleBF700InitialSetTimeRepoImpl(
    requestFactory: RequestFactory
) : Bf700RepoBase2<Boolean>(
    scaleSource = requestFactory,
    commandTimeout = 3
), StatusChecker {

    override suspend fun isAvailable(connection: BleConnection): Result<Boolean> {
        setupConnection(connection)
        // Reset so each isAvailable call starts with a fresh attempt count.
        retryCount = 0

        AppLog.logDebug("Start BTScaleBF700InitialSetTimeRepoImpl ${bF700SeriesType.toString()} ")

        launchInRepo {
            // The listener starts after the type's pause (addDelayBeforeListener); the init reply must not come before it.
            awaitReady()
            sendInitialRequest()
        }

        return resultChannel.receive()
    }

    override suspend fun addDelayBeforeListener() {
        // The when is exhaustive, so adding a ScaleProtocolType fails to compile until it gets a
        // pause here.
        delay( when(bF700SeriesType) {
                TYPE_1 -> 1000
                TYPE_2_3 -> 1000
                TYPE_710 -> 2000
            }.toLong())
    }

    override suspend fun onCommandTimeout() {
        // With count 0 at start, the first send makes it 1 and a timeout resends at 2. The next
        // timeout makes it 3 inside sendInitialRequest, which reports false, so at most two init
        // commands go out.
        if (retryCount >= 3) {
            sendResult(false)
        } else {
            sendInitialRequest()
        }
    }

    override suspend fun onResponse(bytes: ByteArray) {
        val protocolType = bF700SeriesType

        // A reply that is not an initialize reply counts as a timeout and uses up an attempt.
        if(Bf700CommandType.BF700_TYPE_ALL_INITIALIZE_SCALE.isValid(protocolType, bytes).not()) {
            onCommandTimeout()
            return
        }

        AppLog.logDebug("Send SetTime")

        val type = bF700SeriesType

        val timeUnit = TimeUnit.MILLISECONDS
        //set phone time setTime
        val calendar = Calendar.getInstance()
        val calendarLocal = Calendar.getInstance()
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        calendarLocal.timeZone = utcTimeZone
        calendarLocal.copyDate(calendar)
        // Milliseconds become whole seconds, truncated: 1,700,000,000,999 ms gives 1,700,000,000.
        val unixTimeStamp = timeUnit.toSeconds(calendarLocal.timeInMillis).toInt()
        // ByteBuffer writes big-endian, so the most significant byte comes first.
        val timeBytes: ByteArray = ByteBuffer.allocate(4).putInt(unixTimeStamp).array()

        // command byte followed by the 4 timestamp bytes
        val setTime = ByteArray(timeBytes.size + 1)
        var index = 0
        val localType = when (type) {
            TYPE_1 -> BF700_TYPE_1_SET_TIME
            TYPE_2_3, TYPE_710 -> BF700_TYPE_2_3_SET_TIME
        }
        // Only the first byte of the set-time command is used as the prefix.
        setTime[index++] = localType.bytes[0]
        for (byteArrayElement in timeBytes) {
            setTime[index++] = byteArrayElement
        }
        AppLog.logDebug("setTime ${setTime.toHexString()}")
        sendRequest(setTime)
        // The result does not wait for a reply to the set-time write, only this 200 ms pause.
        delay(200L)

        sendResult(true)

    }

    override suspend fun onTimerTick() {
        sendResult(false)
    }

    private suspend fun sendInitialRequest() {
        retryCount++

        if (retryCount >= 3) {
            sendResult(false)
            return
        }

        try {

            when (bF700SeriesType) {
                TYPE_1 -> BF700_TYPE_1_INIT_COMMUNICATION_COMMAND
                TYPE_2_3, TYPE_710 -> BF700_TYPE_2_3_INIT_COMMUNICATION_COMMAND
            }.bytes.apply {
                AppLog.logDebug("BF700 initial ${this.toHexString()}")
                // The timer starts before the write, so a request that is never answered still
                // reaches onCommandTimeout.
                startCommandTimer()
                sendRequest(this)
            }

        } catch (exc: Exception) {
            AppLog.logDebug("BF700 initial Exception")
            AppLog.logError(exc)
            // Retries after one second, going through the same increment, so repeated exceptions
            // also stop at the limit.
            delay(1000)
            sendInitialRequest()
        }
    }

    var retryCount: Int = 0

}
