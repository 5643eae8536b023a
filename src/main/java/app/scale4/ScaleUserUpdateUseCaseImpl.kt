/*
 * Writes a scale user's profile to the scale for the device type. BF600-series scales go through
 * the saver with the required fields, BF700-series scales go through the storer with a true flag,
 * and other types get Status2.Cancelled. A successful write is converted with toDeviceProfile and
 * saved to the profile repository. That local copy follows the user the scale returned, not the
 * input.
 */
package app.scale4

import app.result2.Result
import app.result2.Status2
import app.device.model.DeviceType
import app.sync.repo.ItemSaver
import app.store.ItemStorer
import app.device.contract.DeviceProfileRepository
import btdevice.usecase.BTDeviceConnectionLogic
import bodyscale.model.ProfileField
import density.toDeviceProfile
import device.model.ScaleUser
import device.sync.SegmentResolver
import logging.AppLog

internal class ScaleUserUpdateUseCaseImpl(
    private val userSource: BTDeviceConnectionLogic,
    private val updateGateway: ItemSaver,
    private val bF700Gateway: ItemStorer,
    private val weightRepository: DeviceProfileRepository
) : SegmentResolver {

    override suspend fun resolveSegment(
        deviceType: DeviceType,
        scaleUser: ScaleUser,
        requiredFields: List<ProfileField>
    ): Result<ScaleUser> {

        val conn = userSource.provideConnection(deviceType)
            ?: return Result.Error(Status2.Ready)

        AppLog.logger.log("update $scaleUser")

        val result = when {
            deviceType.isScaleSeriesBF600() -> updateGateway.save(
                conn, scaleUser, requiredFields
            )

            // The BF700 path does not use requiredFields.
            deviceType.isScaleSeriesBF700() -> bF700Gateway.store(conn, scaleUser, true)
            else -> Result.Error(Status2.Cancelled)
        }

        // A failed or unsupported write leaves the stored profile untouched.
        if (result is Result.Success) {
            AppLog.logger.log("weightScaleStatusRepo saveWeightScaleUser ")
            weightRepository.saveProfile(result.value.toDeviceProfile(deviceType))
        }

        AppLog.logger.log("updateResult ${result}")

        return result
    }
}
