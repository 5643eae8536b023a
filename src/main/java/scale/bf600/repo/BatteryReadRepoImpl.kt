/*
 * Reads the scale's battery level over BLE. count prepares the connection, builds a read command
 * from the request factory, launches the read on the repo scope, and suspends on the result
 * channel until the first value arrives. The launched read puts its level on that channel, and a
 * repo timeout sends a disconnected status instead.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.ble2.toHexString
import app.device.sync3.Bf700RepoBase
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2 as Status
import app.sync.repo.CountSource
import kotlinx.coroutines.launch
import logging.AppLog
import scopes.LocalScopes

/**
 * Reads the battery level from the scale.
 *
 * A single-byte response is taken as the level; any other length yields 0.
 */
internal class BatteryReadRepoImpl(
    private val requestFactory: RequestFactory,
) : Bf700RepoBase<Int>(), CountSource {

    override suspend fun count(connection: BleConnection): Result<Int> {
        setupConnection(connection)
        val command = requestFactory.createXml(deviceType)

        LocalScopes.scopeFor(repoScope).launch {
            val bytes = deviceConnection.readData(command)
            AppLog.d("Device read settings $command: ${bytes.toHexString()}")
            // A one-byte reply of 0x4B gives 75, while an empty reply or a two-byte reply gives 0.
            val level = if (bytes.size == 1) bytes[0].toInt() else 0
            emitResult(level)
        }
        return resultChannel.receive()
    }

    override suspend fun onRepoTimeout() {
        super.onRepoTimeout()
        sendCommand(Status.Disconnected)
    }
}
