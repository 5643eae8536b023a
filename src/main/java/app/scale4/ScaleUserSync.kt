package app.scale4

import app.garbera.RequestExecutor
import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.sync.repo.ItemListSource
import btdevice.usecase.BTDeviceConnectionLogic
import device.model.ScaleUser
import device.sync.ReadingListSource
import logging.AppLog

/**
 * UseCase class responsible for fetching user-specific data from a Bluetooth body scale.
 *
 * This class interacts with the [BTDeviceConnectionLogic] to obtain a connection to the device
 * and uses either [ItemListSource] or [RequestExecutor] to
 * fetch scale user information based on the device series.
 *
 * @property deviceGateway Handles obtaining a Bluetooth connection for a given [DeviceType].
 * @property syncScaleUser Service used to fetch user data from BF600 series scales.
 * @property bf700Service Service used to fetch user data from BF700 series scales.
 */
class ScaleUserSync(
    private val deviceGateway: BTDeviceConnectionLogic,
    private val syncScaleUser: ItemListSource,
    private val bf700Service: RequestExecutor<Unit, List<ScaleUser>>
) : ReadingListSource {

    /**
     * arg is ignored, and every read goes through syncScaleUser.
     */
    override suspend fun execute(device: DeviceType, arg: Unit): Result<List<ScaleUser>> {
        return syncScaleUser(device)
    }

    /**
     * Fetches user information from the connected device.
     *
     * The method first attempts to obtain a Bluetooth connection for the given [DeviceType].
     * Depending on the series of the device (BF600 or BF700), it calls the appropriate fetch method.
     *
     * @param type The type of the Bluetooth device to fetch user data from.
     * @return A [Result] with the scale user data on success,
     *         or an error if no device connection could be obtained or the series is not supported.
     */
    suspend fun syncScaleUser(type: DeviceType): Result<List<ScaleUser>> {
        AppLog.logger.log("Start sync User List")
        // Get Bluetooth connection; if not available, return ready error
        val conn = deviceGateway.provideConnection(type) ?: return Result.Error(Status2.Ready)

        // Determine scale series and fetch user list accordingly
        val result = when {

            // BF600 is checked first, so a type matching both series uses listAll. A type matching
            // neither returns Error(Cancelled) without contacting the device.
            type.isScaleSeriesBF600() -> syncScaleUser.listAll(conn)

            // The fetch is keyed by the device type alone, with Unit as its argument, rather than
            // the connection obtained above.
            type.isScaleSeriesBF700() -> bf700Service.execute(type, Unit)

            else -> Result.Error(Status2.Cancelled)
        }

        AppLog.logger.log("Scale user result $result")
        return result
    }

    // Entry point under the name the saved frame (ScaleGetUsersContinuation) resumes.
    suspend fun sync(type: DeviceType): Result<List<ScaleUser>> = syncScaleUser(type)
}
