/*
 * Writes a scale user's pregnancy tara mode to a Bluetooth scale and stores the outcome locally.
 * execute sends the same single-field save up to three times. Only when the first save succeeds
 * does it map the returned user to a device profile, save that profile and store the pregnancy
 * settings in the ConfigHolder.
 */
package app.scale4

import app.protocol.CoroutineUtils
import app.device.model.DeviceType
import app.result2.Result
import app.result2.Status2
import app.sync.repo.ItemSaver
import app.data.contracts.ConfigHolder
import app.device.contract.DeviceProfileRepository
import bodyscale.model.ProfileField
import bodyscale.model.UpdatePregnancyTaraModel
import btdevice.usecase.BTDeviceConnectionLogic
import density.ModelMappers
import device.model.ScaleUser
import device.sync.RecordSource
import logging.AppLog

class PregnancyTaraUpdater(
    private val deviceGateway: BTDeviceConnectionLogic,
    private val evneTroService: ItemSaver,
    private val healthDataStore: DeviceProfileRepository,
    private val userDataStore: ConfigHolder,
) : RecordSource {

    override suspend fun execute(
        type: DeviceType,
        pregnancyData: UpdatePregnancyTaraModel
    ): Result<ScaleUser> {
        // Without a connection nothing is written or stored.
        val conn = deviceGateway.provideConnection(type) ?: return Result.Error(Status2.Ready)
        AppLog.logger.log("update $pregnancyData")
        // Only this first result is returned and decides persistence; later outcomes only trigger
        // the retry.
        val updateResult = evneTroService.save(conn, pregnancyData.scaleUser, listOf(ProfileField.PREGNANCY_TARA_MODE))

        // The mode is written once more, and a third time if that second write fails
        val updateResult2 = evneTroService.save(conn, pregnancyData.scaleUser, listOf(ProfileField.PREGNANCY_TARA_MODE))
        if(updateResult2 !is Result.Success)
        {
            evneTroService.save(conn, pregnancyData.scaleUser, listOf(ProfileField.PREGNANCY_TARA_MODE))
        }

        if (updateResult is Result.Success) {
            // The profile comes from the user the saver returned, not from the input scaleUser.
            val scaleSettings = ModelMappers.toDeviceProfile(updateResult.value, type)
            AppLog.logger.log("savedData $scaleSettings")
            healthDataStore.saveProfile(scaleSettings)
            userDataStore.setConfig(pregnancyData.pregnancyData)
        }
        AppLog.logger.log("updateResult $updateResult")
        return updateResult
    }
}
