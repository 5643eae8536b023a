package scale.bf700

import app.ble.connection.BleConnection
import app.device.sync3.Bf700RepoBase2
import logging.AppLog
import app.request.RequestFactory
import app.result2.Result2
import app.store.ItemDeleter
import obbetia.device.Bf700CommandBuilder
import obbetia.device.Bf700CommandType
import device.model.DeviceSettings

internal class BTScaleBF700SettingsUpdateUnitRepoImpl constructor(
    factory: RequestFactory
) : Bf700RepoBase2<Boolean>(factory, 10), ItemDeleter {

    lateinit var updateBTScaleSettingsStatus: DeviceSettings

    override suspend fun update(
        connection: BleConnection, settings: DeviceSettings
    ): Result2<Boolean> {

        setupConnection(connection)
        this.updateBTScaleSettingsStatus = settings

        launchInRepo {

            prepareRequest()

            // The command is built from seriesType alone.
            val data = Bf700CommandBuilder.BF700_TYPE_ALL_SET_UNIT.prepareCommand(seriesType)

            sendRequest(data)
        }

        return resultChannel.receive()
    }

    override suspend fun onDataReceived(data: ByteArray) {

        super.onDataReceived(data)

        if (!Bf700CommandType.BF700_TYPE_ALL_SET_UNIT.isValid(seriesType, data))
            return

        // Success needs exactly four bytes with a zero fourth byte; any other length or status is
        // logged as false.
        val parsedValue = (data.size == 4) && (data[3] == 0.toByte())

        AppLog.log(buildString {
            append("BTScaleBF700UserSettingsUnitParser ")
            append(parsedValue)
        })

        // No false result is sent, so update keeps waiting after a rejected reply.
        if (!parsedValue)
            return

        sendResult(true)
    }
}
