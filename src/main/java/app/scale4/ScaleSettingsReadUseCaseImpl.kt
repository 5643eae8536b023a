/*
 * Reads a scale's settings over a Bluetooth connection, choosing the reader by scale series.
 * loadHeader first gets a connection for the device type and then hands it to the BF600 or BF700
 * reader. After a successful BF700 read, it also records the battery level in batteryStore before
 * the result is logged and returned.
 */
package app.scale4

import app.data.contracts.HealthDataDao
import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.store.ItemFetcher
import app.sync.repo.RecordSource
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.DeviceSettings
import device.model.ScaleUser
import device.sync.HeaderLoader
import logging.AppLog

class ScaleSettingsReadUseCaseImpl(
    private val deviceConnection: BTDeviceConnectionLogic,
    private val bf600Reader: RecordSource,
    private val bf700Reader: ItemFetcher,
    private val batteryStore: HealthDataDao,
) : HeaderLoader {
    override suspend fun loadHeader(deviceType: DeviceType, scaleUser: ScaleUser): Result<DeviceSettings> {
        // If there is no connection, the call ends with Status2.Ready before any reader runs.
        val connection = deviceConnection.provideConnection(deviceType)
            ?: return Result.Error(Status2.Ready)
        val result = when {
            deviceType.isScaleSeriesBF600() -> bf600Reader.fetch(connection)
            deviceType.isScaleSeriesBF700() -> {
                val bf700Result = bf700Reader.fetch(connection, scaleUser)
                // Only the BF700 settings read stores the battery level
                if (bf700Result is Result.Success) {
                    // Both settings types carry batteryLevel; any other subtype throws out of
                    // loadHeader instead of returning an error.
                    val batteryLevel = when (val settings = bf700Result.value) {
                        is DeviceSettings.BF600Settings -> settings.batteryLevel
                        is DeviceSettings.BF700Settings -> settings.batteryLevel
                        else -> throw NoWhenBranchMatchedException()
                    }
                    AppLog.logger.log("BatteryLevel $batteryLevel")
                    batteryStore.updateValue(deviceType, batteryLevel)
                }
                bf700Result
            }
            else -> Result.Error(Status2.Cancelled)
        }
        // Every branch is logged here, including the Cancelled result for unsupported device
        // types.
        AppLog.logger.log("Read Settings $deviceType: $result")
        return result
    }
}
