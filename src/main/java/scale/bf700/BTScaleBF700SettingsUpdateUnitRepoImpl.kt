/*
 * Sets the display unit on a BF700 scale over BLE. delete stores the settings, then a repo
 * coroutine waits for readiness and sends the command followed by one unit byte, while the caller
 * suspends on the result channel until onResponse posts true.
 */
package scale.bf700

import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import logging.AppLog
import app.request.RequestFactory
import app.result2.Result
import app.store.ItemDeleter
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import device.model.DeviceSettings

internal class BTScaleBF700SettingsUpdateUnitRepoImpl constructor(
    factory: RequestFactory
) : Bf700RepoBase2<Boolean>(factory, 10), ItemDeleter {

    lateinit var updateBTScaleSettingsStatus: DeviceSettings

    override suspend fun delete(
        connection: BleConnection, settings: DeviceSettings
    ): Result<Boolean> {

        setupConnection(connection)
        this.updateBTScaleSettingsStatus = settings

        launchInRepo {

            awaitReady()

            // The command, then the unit's code, as SetUnitCommand writes it and the status reply reads it (byte 7).
            val data = Bf700CommandBuilder.BF700_TYPE_ALL_SET_UNIT.prepareCommand(bF700SeriesType) +
                (updateBTScaleSettingsStatus as DeviceSettings.BF700Settings).unit.code.toByte()

            sendRequest(data)
        }

        return resultChannel.receive()
    }

    override suspend fun onResponse(data: ByteArray) {

        super.onResponse(data)

        if (!Bf700CommandType.BF700_TYPE_ALL_SET_UNIT.isValid(bF700SeriesType, data))
            return

        // Success needs a valid SET_UNIT reply of exactly four bytes whose byte at index 3 is
        // zero; a four-byte reply ending in 1, or any longer reply, is logged as false.
        val parsedValue = (data.size == 4) && (data[3] == 0.toByte())

        AppLog.log(buildString {
            append("BTScaleBF700UserSettingsUnitParser ")
            append(parsedValue)
        })

        // On false no result is sent here, so delete stays suspended on resultChannel.
        if (!parsedValue)
            return

        sendResult(true)
    }
}
