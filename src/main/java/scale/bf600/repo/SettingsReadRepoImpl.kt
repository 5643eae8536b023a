/*
 * Reads the scale's settings payload and decodes it into a settings model. fetch sets up the
 * connection, builds the read command, launches the read on the repo scope, and suspends on the
 * result channel. A decoded payload is emitted, a payload too short to decode sends a stopped
 * status, and a repo timeout sends a disconnected status. bytesToSettings needs no connection or
 * repo state, so it can decode any captured payload on its own.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import app.ble2.toHexString
import app.device.model.DeviceType
import app.device.sync3.Bf700RepoBase
import app.request.RequestFactory
import app.result2.Result
import app.result2.Status2 as Status
import app.settings5.Language
import app.settings5.TimeFormat
import app.settings5.ToggleState
import app.sync.repo.RecordSource
import density.ModelMappers
import device.model.DeviceSettings
import device.model.WeightUnit
import kotlinx.coroutines.launch
import logging.AppLog
import scopes.LocalScopes

/**
 * Reads the settings block from the scale and parses it into
 * [DeviceSettings.BF600Settings].
 */
internal class SettingsReadRepoImpl(
    private val requestFactory: RequestFactory,
) : Bf700RepoBase<DeviceSettings>(), RecordSource {

    override suspend fun fetch(connection: BleConnection): Result<DeviceSettings> {
        setupConnection(connection)
        val command = requestFactory.createCookie(deviceType)

        LocalScopes.scopeFor(repoScope).launch {
            val bytes = deviceConnection.readData(command)
            AppLog.d("Device read settings $command  : ${bytes.toHexString()}")
            val parsed = bytesToSettings(bytes, deviceType)
            if (parsed != null) {
                emitResult(parsed)
            } else {
                sendCommand(Status.Stopped)
            }
        }
        return resultChannel.receive()
    }

    override suspend fun onRepoTimeout() {
        super.onRepoTimeout()
        sendCommand(Status.Disconnected)
    }

    companion object {
        /**
         * Returns null if the byte array is too short to be a valid
         * settings payload.
         */
        fun bytesToSettings(bytes: ByteArray, deviceType: DeviceType): DeviceSettings.BF600Settings? {
            // Bytes 0 through 5 are all read below, so a payload of fewer than six bytes cannot be
            // decoded.
            if (bytes.size < 6) return null
            // Each enum field is matched on its byteValue, and a byte that matches no entry falls
            // back to NONE instead of failing.
            val language    = Language.entries.firstOrNull { it.byteValue == bytes[0] } ?: Language.NONE
            val timeFormat  = TimeFormat.entries.firstOrNull { it.byteValue == bytes[2] } ?: TimeFormat.NONE
            val guestMode   = ToggleState.entries.firstOrNull { it.byteValue == bytes[3] } ?: ToggleState.NONE
            // In byte 1, a value of 1 means pound and 2 means stone, and any other value,
            // including 0, means kilogram.
            val weightUnit  = when (bytes[1].toInt()) {
                1    -> WeightUnit.POUND
                2    -> WeightUnit.STONE
                else -> WeightUnit.KILOGRAM
            }
            // Big-endian value from bytes 5 and 4; the BF950 reports it scaled by 100.
            var weightThreshold: Float = (ModelMappers.bytesToShort(byteArrayOf(bytes[5], bytes[4]))?.toInt() ?: 0).toFloat()
            // Bytes 4 and 5 of 0x10 and 0x27 give 10000, which becomes
            // 100, and 150 would become 1.5.
            if (deviceType == DeviceType.BF950) weightThreshold /= 100f

            // Battery is optional, so a six- or seven-byte payload gives 0. From eight bytes on,
            // bytes 7 and 6 are combined the same way as the threshold, so 0x64 at byte 6 and 0x00
            // at byte 7 give 100.
            val batteryLevel: Short = if (bytes.size >= 8) {
                ModelMappers.bytesToShort(byteArrayOf(bytes[7], bytes[6])) ?: 0
            } else 0

            return DeviceSettings.BF600Settings(
                batteryLevel.toInt(),
                weightThreshold.toFloat(),
                language,
                weightUnit,
                timeFormat,
                guestMode,
                0,
                null,
            ).also { AppLog.d("BTScaleBF600SettingsModel $it") }
        }
    }
}
