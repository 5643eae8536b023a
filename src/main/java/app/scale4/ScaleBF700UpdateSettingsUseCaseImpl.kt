/*
 * Gets a device connection and sends a settings update to one of two handlers, chosen by display
 * mode, and returns that handler's Boolean result unchanged.
 */
package app.scale4

import app.result2.Result
import app.result2.Status2
import app.store.ItemDeleter
import app.store.ItemRemover
import app.device.model.DeviceType
import bt.scale.model.DisplayMode
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.DeviceSettings
import device.sync.SegmentValidator

class ScaleBF700UpdateSettingsUseCaseImpl(
    val source: BTDeviceConnectionLogic,
    val thresholdUseCase: ItemRemover,
    val unitUseCase: ItemDeleter
) : SegmentValidator {

    override suspend fun validate(deviceType: DeviceType, settings: DeviceSettings, displayMode: DisplayMode): Result<Boolean> {
        val d = source.provideConnection(deviceType) ?: return Result.Error(Status2.Ready)
        // The when covers THRESHOLD and UNIT. For example, UNIT passes the connection and settings
        // to unitUseCase.delete. A missing connection returns Status2.Ready before either handler
        // runs.
        val result = when (displayMode) {
            DisplayMode.THRESHOLD -> {
                thresholdUseCase.remove(d, settings)
            }
            DisplayMode.UNIT -> {
                unitUseCase.delete(d, settings)
            }
        }

        return result
    }

}
