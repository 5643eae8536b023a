/*
 * Reads a BF700 scale's settings for one user. fetch stores the connection and user, resets the
 * retry count, launches the status request in the repo's scope and suspends on resultChannel. Each
 * send restarts the command timer. onCommandTimeout resends a limited number of times before
 * pausing, and onResponse parses a matching reply into DeviceSettings.BF700Settings and sends it
 * as the result.
 */
package scale.bf700

import logging.AppLog
import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2
import app.store.ItemFetcher
import obbetia.device.Bf700CommandBuilder
import bytecodec.appendHex
import device.model.DeviceSettings
import device.model.ScaleUser
import device.model.WeightUnit
import java.nio.ByteBuffer

class BTScaleBF700SettingsReadRepoImpl(requestFactory: RequestFactory) : Bf700RepoBase2<DeviceSettings>(requestFactory, 5), ItemFetcher {

    lateinit var scaleUser: ScaleUser

    var retryCount = 0

    suspend fun requestScaleStatus() {
        // Stopping first makes a retry that re-enters here restart the timer from zero.
        stopCommandTimer()
        startCommandTimer()
        val userNumber = ByteBuffer.allocate(8)
            .putLong(scaleUser.uuid)
            .array()

        // Two-byte command header followed by the 8-byte user UUID
        val data = ByteArray(10)
        val bytes = Bf700CommandBuilder.BF700_TYPE_ALL_GET_SCALE_STATUS_COMMAND.prepareCommand(bF700SeriesType)
        data[0] = bytes[0]
        data[1] = bytes[1]
        var i = 0
        while (i < userNumber.size) {
            data[i + 2] = userNumber[i]
            ++i
        }
        AppLog.log(data.appendHex(StringBuilder("BF700_SCALE_STATUS send data ")))
        sendRequest(data)
    }


    override suspend fun fetch(connection: BleConnection, scaleUser: ScaleUser): Result<DeviceSettings> {
        setupConnection(connection)

        this.scaleUser = scaleUser

        retryCount = 0

        launchInRepo {
            requestScaleStatus()
        }
        return resultChannel.receive()
    }

    override suspend fun onCommandTimeout() {
        // The resend comes before the increment, so timeouts one to three resend with retryCount
        // at 0, 1 and 2, and the fourth reports Paused.
        if (retryCount < 3) {
            requestScaleStatus()
            retryCount++
        } else {
            sendCommand(Status2.Paused)
        }
    }

    override suspend fun onResponse(data: ByteArray) {
        // Only replies of at least 12 bytes count: the first byte must be 0xf7 or 0xe7, the second
        // -16 (0xF0) and the third 'O'. Any other reply is ignored, and fetch keeps waiting.
        if (data.size >= 12 &&
            ((data[0] == 0xf7.toByte() && data[1] == (-16).toByte() && data[2] == 'O'.code.toByte()) ||
                (data[0] == 0xe7.toByte() && data[1] == (-16).toByte() && data[2] == 'O'.code.toByte()))
        ) {
            // In the order of BF700Settings: success, battery level, the weight and body fat
            // thresholds (in tenths, as BTScaleBF700SettingsUpdateThresholdRepoImpl writes them), unit,
            // the three user flags, version number.
            val settings: DeviceSettings = DeviceSettings.BF700Settings(
                data[3] == 0.toByte(),
                data[4].toInt(),
                data[5] / 10f,
                data[6] / 10f,
                WeightUnit.Companion.fromCode(data[7].toInt()),
                data[8] == 0.toByte(),
                data[9] == 0.toByte(),
                data[10] == 0.toByte(),
                data[11].toInt()
            )
            sendResult(settings)
        }
    }
}
