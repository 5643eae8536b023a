/*
 * Writes settings to a scale, dispatching by series once a connection has been obtained. The
 * Boolean result reports the outcome of the update and is logged before it is returned.
 */
package app.scale4

import bt.scale.model.DisplayMode
import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.sync.repo.RecordVerifier
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.DeviceSettings
import device.sync.HeaderValidator
import device.sync.SegmentValidator
import logging.AppLog

class ScaleSettingsUpdateUseCaseImpl(
    private val deviceConnection: BTDeviceConnectionLogic,
    private val bf600Updater: RecordVerifier,
    private val bf700Updater: SegmentValidator,
) : HeaderValidator {
    override suspend fun validate(
        deviceType: DeviceType,
        settings: DeviceSettings,
        displayMode: DisplayMode,
    ): Result<Boolean> {
        // The BF700 path never uses the connection, yet it still ends with Status2.Ready when none
        // is available.
        val connection = deviceConnection.provideConnection(deviceType) ?: return Result.Error(Status2.Ready)
        val result = when {
            deviceType.isScaleSeriesBF600() -> {
                bf600Updater.verify(connection, settings)
            }

            deviceType.isScaleSeriesBF700() -> {
                // Only this branch receives displayMode; the BF600 updater gets the connection and
                // settings instead.
                bf700Updater.validate(deviceType, settings, displayMode)
            }

            else -> Result.Error(Status2.Cancelled)
        }
        AppLog.logger.log("SettingsUpdate $result")
        return result
    }
}
