/*
 * Checks a BF600 scale user's login by writing a four-byte login frame and waiting for the scale's
 * reply on the realtime data flow. isValid resets the per-call state, subscribes to the reply
 * flow, launches the send, and then suspends on resultChannel until a result arrives. A reply with
 * 0x01 in its third byte yields true. Any other reply, or a command-timer expiry, goes through
 * onCommandTimeIsUp, which resends the frame. After three retries it cancels the listener and
 * passes a pending status to sendCommand instead.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.ble2.toHexString
import app.device.sync3.Bf700RepoBase
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import app.sync.repo.ItemValidator
import ble.write.WriteMode
import device.model.ScaleUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLog
import java.nio.ByteBuffer

internal class BTScaleBF600UserLoginRepoImpl(
    private val requestFactory: RequestFactory
) : Bf700RepoBase<Boolean>(), ItemValidator {

    /**
     * Counts resends for the current isValid call and is reset there, so each call gets its own
     * three retries.
     */
    private var retryCount: Int = 0
    lateinit var scaleUser: ScaleUser
    /**
     * Becomes true once any reply carries a code other than 0x01, and then picks
     * PendingDiscovering over PendingPairing when the retries run out.
     */
    var consentRequired: Boolean = false

    override suspend fun isValid(
        bleConnection: BleConnection,
        scaleUser: ScaleUser,
    ): Result<Boolean> {
        setupConnection(bleConnection)
        this.scaleUser = scaleUser
        retryCount = 0
        consentRequired = false
        val header = requestFactory.createHeader(deviceType)
        val realtimeData = deviceConnection.sendRequest(header)
        jobListener = realtimeData.onEach { data ->
            AppLog.log("Login Data received: ${data.toHexString()}")
            // Any reply stops the command timer, so a rejected reply triggers a resend at once
            // through onCommandTimeIsUp instead of waiting for the timer.
            cancelCommandTimer()
            CoroutineScope(repoContext).launch {
                // Third byte of the response carries the result code
                if (data.getOrNull(2) == 0x01.toByte()) {
                    emitResult(true)
                } else {
                    consentRequired = true
                    onCommandTimeIsUp()
                }
            }
        }.launchIn(CoroutineScope(repoContext))
        CoroutineScope(repoContext).launch {
            sendLoginRequest()
        }
        return resultChannel.receive()
    }

    override suspend fun onCommandTimeIsUp() {
        super.onCommandTimeIsUp()
        // retryCount climbs from 0 to 3, so the frame goes out four times in all before this path
        // gives up.
        if (retryCount < 3) {
            retryCount++
            sendLoginRequest()
        } else {
            val status = if (consentRequired) Status2.Pending.PendingDiscovering else Status2.Pending.PendingPairing
            jobListener.cancelAndJoin()
            sendCommand(status)
        }
    }

    private suspend fun sendLoginRequest() {
        startCommandTimer()
        deviceType
        val uuid = scaleUser.uuid
        val consentCode = scaleUser.consentCode
        val payload = ByteArray(4)
        // Only element 0 is used, which holds the low 8 bits of uuid; for example, uuid 3 gives
        // 0x03.
        val userId = ByteBuffer.allocate(2).put(uuid.toShort().toByte()).array()
        // The consent code goes out little-endian
        val consent = ByteBuffer.allocate(2).putShort(consentCode.toShort()).array().reversed()
        // Frame layout: 0x02, then the user byte, then the consent low byte and high byte; uuid 3
        // with consent 0x1234 gives 02 03 34 12.
        payload[0] = 0x02
        payload[1] = userId[0]
        consent.forEachIndexed { index, byte ->
            payload[index + 2] = byte
        }
        AppLog.log("BF600_Login User $scaleUser")
        AppLog.log("BF600_ConsentCodeCheck send data, uuid: $uuid, consentCode $consentCode")
        AppLog.log("BF600_ConsentCodeCheck send data ${payload.toHexString()}")
        val uploadHeader = requestFactory.createHeader(deviceType)
        deviceConnection.writeData(
            uploadHeader,
            payload,
            WriteMode.WITH_RESPONSE
        )
    }
}
