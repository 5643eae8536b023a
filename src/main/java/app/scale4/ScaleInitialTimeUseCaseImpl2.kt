/*
 * Sets a scale's initial time through the ValidFlagSource contract, using the BF600 or BF700 setup
 * source over the connection from the connection logic. execute and sync both call
 * runSetInitialTime. That method returns NotInitialized when there is no connection and Cancelled
 * for a device type of neither series.
 */
package app.scale4

import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.store.StatusChecker
import btdevice.usecase.BTDeviceConnectionLogic
import device.sync.ValidFlagSource
import logging.AppLog
import app.sync.repo.FlagSource

internal class ScaleInitialTimeUseCaseImpl2(
    private val remote: BTDeviceConnectionLogic,
    private val bf600Setup: FlagSource,
    private val bf700Setup: StatusChecker
) :
    ValidFlagSource {

    override suspend fun execute(
        deviceType: DeviceType,
        connection: Unit
    ): Result<Boolean> {
        return runSetInitialTime(
            deviceType = deviceType
        )
    }

    private suspend fun runSetInitialTime(deviceType: DeviceType): Result<Boolean> {
        val connnection = remote.provideConnection(deviceType)
            ?: return Result.Error(
                Status2.NotInitialized
            )
        // The series source's result is returned unchanged; for example, a BF700 scale gets
        // exactly what bf700Setup.isAvailable returns.
        val resultCode = when {
            deviceType.isScaleSeriesBF600() -> bf600Setup.isActive(connnection)
            deviceType.isScaleSeriesBF700() -> bf700Setup.isAvailable(connnection)
            else -> Result.Error(Status2.Cancelled)
        }
        AppLog.debug("ScaleInitialUseCaseImpl setInitialTime $resultCode")
        return resultCode
    }

    // Entry point under the name the saved frame (ScalePairingInitialContinuation) resumes.
    suspend fun sync(deviceType: DeviceType): Result<Boolean> = runSetInitialTime(deviceType)
}
