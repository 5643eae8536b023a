/*
 * Deletes a scale user over a Bluetooth connection obtained for the device type. BF600-series
 * scales go through deleteBF600Series, BF700-series scales go to the validator gateway, and the
 * result is logged either way. A missing connection returns Status2.Ready, and any other series
 * returns Status2.Cancelled.
 */
package app.scale4

import app.result2.Result
import app.result2.Status2
import app.device.model.DeviceType
import app.store.Validator
import app.sync.repo.ItemSyncChecker
import app.ble.connection.BleConnection
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.ScaleUser
import device.sync.SegmentProcessor
import kotlinx.coroutines.delay
import logging.AppLog

internal class ScaleUserDeleteUseCaseImpl(
    private val scaleUserSource: BTDeviceConnectionLogic,
    private val bF600Gateway: ItemSyncChecker,
    private val bF700Gateway: Validator
) : SegmentProcessor {

    override suspend fun process(
        deviceType: DeviceType,
        scaleUser: ScaleUser
    ): Result<Boolean> {

        val conn = scaleUserSource.provideConnection(deviceType)
            ?: return Result.Error(Status2.Ready)

        // The series checks run in order, so a type that reports both series takes the BF600 path.
        val result = when {
            deviceType.isScaleSeriesBF600() -> deleteBF600Series(conn, deviceType, scaleUser)
            deviceType.isScaleSeriesBF700() -> bF700Gateway.validate(conn, scaleUser)
            else -> Result.Error(Status2.Cancelled)
        }

        AppLog.logger.log("delete user $result")
        return result
    }

    /**
     * On a BF950 waits 1.5 s before deleting, unless [delete] is set.
     */
    suspend fun deleteBF600Series(
        bleConnection: BleConnection,
        deviceType: DeviceType,
        scaleUser: ScaleUser,
        delete: Boolean = false
    ): Result<Boolean> {

        // A connection that exists but is not connected returns PendingPairing before any delay or
        // gateway call.
        if (!bleConnection.isConnected()) {
            return Result.Error(Status2.Pending.PendingPairing)
        }

        if (deviceType == DeviceType.BF950 && delete.not()) {
            delay(1500)
        }

        // The gateway's isSynced result is returned unchanged as the outcome of the delete.
        return bF600Gateway.isSynced(bleConnection, scaleUser).also {
            AppLog.logger.log("ScaleDeleteUserUseCase result $it")
        }
    }

    // Entry point under the name the saved frame (ScaleUserDeleteContinuation) resumes.
    suspend fun sync(deviceType: DeviceType, scaleUser: ScaleUser): Result<Boolean> = process(deviceType, scaleUser)
}
