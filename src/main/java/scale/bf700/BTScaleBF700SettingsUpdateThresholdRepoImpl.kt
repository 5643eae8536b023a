/*
 * Writes a BF700 scale's weight and body-fat thresholds over BLE. remove stores the settings and
 * connection, then queues a repo coroutine that waits for readiness, appends two threshold bytes
 * to the command and sends it, while the caller suspends on the result channel until onResponse
 * posts true.
 */
package scale.bf700

import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import logging.AppLog
import app.request.RequestFactory
import app.result2.Result
import app.store.ItemRemover
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import bytecodec.ByteArrayHexWriter
import device.model.DeviceSettings

internal class BTScaleBF700SettingsUpdateThresholdRepoImpl constructor(
    factory: RequestFactory
) : Bf700RepoBase2<Boolean>(factory, 10), ItemRemover {

    /**
     * Set by remove before the launched block reads it; the block casts it to BF700Settings, so
     * any other subtype throws there.
     */
    lateinit var updateBTScaleSettingsStatus: DeviceSettings

    override suspend fun remove(
        connection: BleConnection, settings: DeviceSettings
    ): Result<Boolean> {

        setupConnection(connection)
        this.updateBTScaleSettingsStatus = settings

        launchInRepo {

            awaitReady()

            val settings = updateBTScaleSettingsStatus as DeviceSettings.BF700Settings

            val cmdBytes = Bf700CommandBuilder.BF700_TYPE_ALL_SET_SCALE_THRESHOLD.prepareCommand(bF700SeriesType)
            // thresholds are sent in tenths
            val weightValue = (settings.weightThreshold * 10).toInt().toByte()
            // toInt truncates and toByte keeps only the low 8 bits: 2.5 gives 25, while 30.0 gives
            // 300, which is sent as 44.
            val bodyFatValue = (settings.bodyFatThreshold * 10).toInt().toByte()

            val data = byteArrayOf(*cmdBytes, weightValue, bodyFatValue)

            AppLog.log(ByteArrayHexWriter.appendHex(data, StringBuilder("BF700_SET_THRESHOLD ")))

            sendRequest(data)
        }

        return resultChannel.receive()
    }

    override suspend fun onResponse(data: ByteArray) {

        super.onResponse(data)

        // Replies that fail this check are ignored, and no result reaches the waiting caller from
        // them.
        if (!Bf700CommandType.BF700_TYPE_ALL_SET_SCALE_THRESHOLD_CORRECT_RESPONSE.isValidWithUserData(bF700SeriesType, data))
            return

        sendResult(true)
    }
}
