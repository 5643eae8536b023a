/*
 * Sets a scale's initial time over the connection given by the connection logic, using the BF600
 * or BF700 setup source. execute and sync both call runSetInitialTime. That method returns
 * NotInitialized when there is no connection and Cancelled for a device type of neither series.
 */
package app.scale4

import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.store.StatusChecker
import btdevice.usecase.BTDeviceConnectionLogic
import device.sync.BooleanSource
import logging.AppLog
import app.sync.repo.FlagSource

internal class ScaleInitialTimeUseCaseImpl(
    private val remote: BTDeviceConnectionLogic,
    private val bf600Setup: FlagSource,
    private val bf700Setup: StatusChecker
) :
    BooleanSource {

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
        // The series source's result is returned unchanged; for example, a BF600 scale gets
        // exactly what bf600Setup.isActive returns.
        val resultCode = when {
            deviceType.isScaleSeriesBF600() -> bf600Setup.isActive(connnection)
            deviceType.isScaleSeriesBF700() -> bf700Setup.isAvailable(connnection)
            else -> Result.Error(Status2.Cancelled)
        }
        AppLog.debug("ScaleInitialUseCaseImpl setInitialTime $resultCode")
        return resultCode
    }

    // Entry point under the name the saved frame (ScaleInitialContinuation) resumes.
    suspend fun sync(deviceType: DeviceType): Result<Boolean> = runSetInitialTime(deviceType)
}
