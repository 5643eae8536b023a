/*
 * Runs a scale background sync in a fixed order. It waits two seconds, takes the first segment
 * fetch result and reads the previous profile. It then looks up the stored device profile and
 * fetches segment data with a profile built from both sources. If no stored profile exists, it
 * returns Result.Error(Status2.Stopped), but only after the initial fetch has already run.
 */
package scale.service

import app.ble.session.ServiceDiscoverer
import app.garbera.SynchronizationData
import app.device.contract.DeviceProfileRepository
import app.device.model.DeviceType
import logging.AppLog
import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.delay
import density.ModelMappers
import device.model.ScaleUserProfileData
import device.sync.ItemFetcher
import usecase.ScaleProfileUseCase as EvneTroUseCase
import mapper.toProfileModel
import device.sync.SegmentStore
import kotlinx.coroutines.flow.first

class ScaleBackgroundSyncServiceImpl(
    private val scaleInitialUseCase: SegmentStore,
    private val evneTroMeasurementUseCase: ItemFetcher,
    private val deviceRepository: DeviceProfileRepository,
    private val evneTroUseCase: EvneTroUseCase
) : ServiceDiscoverer {


    override suspend fun awaitServices(deviceType: DeviceType): Result<SynchronizationData> {
        // This fixed 2000 ms wait comes before any fetch on every call.
        delay(2000)
        // Only the first emission is taken, and its value is logged but never used to stop the
        // sync.
        val initialResult = scaleInitialUseCase
            .fetchSegments(deviceType, true)
            .first()

        AppLog.logger.log("ScaleInitial Result: $initialResult")
        val prevProfileData = evneTroUseCase.invoke()
        val storedProfile = deviceRepository.findProfile(deviceType)
            ?: return Result.Error(Status2.Stopped)

        val storedProfileRes = storedProfile.toProfileModel()
        // Height, age and gender come from the previous profile, which must be a
        // ScaleUserProfileData, while the activity level comes from the stored device profile.
        val profileData = ScaleUserProfileData(
            (prevProfileData as ScaleUserProfileData).userHeight,
            prevProfileData.userAge,
            prevProfileData.userGender,
            storedProfileRes.activityLevel
        )
        // The first emission of this fetch is returned as the sync result without any changes.
        val result = evneTroMeasurementUseCase
            .fetchSegmentData(deviceType, storedProfileRes, profileData)
            .first()

        AppLog.logger.log("evneTroMeasurementUseCase result $result")
        return result
    }
}
