/*
 * Asks the pin code repository whether a scale user is ready on the device's connection. Without a
 * connection it returns Status2.Ready as an error; otherwise it logs the repository's result and
 * passes it through unchanged.
 */
package app.scale4

import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.sync.repo.ItemReadiness
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.ScaleUser
import device.sync.SegmentPredicate
import logging.AppLog

class ScaleTriggerPinCodeUseCaseImpl(
    private val deviceConnection: BTDeviceConnectionLogic,
    private val pinCodeRepository: ItemReadiness,
) : SegmentPredicate {
    override suspend fun execute(deviceType: DeviceType, scaleUser: ScaleUser): Result<Boolean> {
        val connection = deviceConnection.provideConnection(deviceType)
            ?: return Result.Error(Status2.Ready)
        val result = pinCodeRepository.isReady(connection, scaleUser)
        AppLog.logger.log("TriggerPinCode use case result $result")
        return result
    }
}
