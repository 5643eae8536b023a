/*
 * Syncs a scale's stored weight measurements for one user and delivers the outcome as a one-result
 * flow. fetchSegmentData gets a BLE connection, picks a sync path by device series and runs it in
 * a coroutine on its own scope, and that coroutine sends the outcome over a rendezvous channel
 * that the returned flow receives from. Both paths pass measurements through saveMeasurements,
 * which drops repeated ids, converts the rest through the mapper and stores them in the session
 * repository. The BF700 path also deletes the measurements from the scale after a successful save.
 */
package app.scale4

import app.ble.connection.BleConnection
import btdevice.usecase.BTDeviceConnectionLogic
import app.device.model.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLog
import app.sync.repo.SessionRepository
import app.result2.Result
import app.result2.Status2
import app.device.source.DataSourceProvider
import app.store.ItemSource
import app.store.Updater
import app.garbera.SynchronizationData
import app.transform.ResultMapper
import device.sync.ItemFetcher
import device.model.ScaleUser
import device.model.ScaleUserProfileData
import app.weight.WeightMeasurement

class EvneTroMeasurementUseCaseImpl(
    private val bleSource: BTDeviceConnectionLogic,
    private val measurementRepo: SessionRepository,
    private val bf700Source: ItemSource,
    private val bf700Store: Updater,
    private val saveUseCase: ResultMapper,
    scope: DataSourceProvider
) : ItemFetcher {
    /**
     * SupervisorJob keeps one failed sync from cancelling this scope or other syncs running in it;
     * the rest of the context comes from the provider's source.
     */
    private val scope: CoroutineScope = CoroutineScope(scope.source + SupervisorJob())

    override suspend fun fetchSegmentData(
        deviceInfo: DeviceType,
        scaleUser: ScaleUser,
        profileData: ScaleUserProfileData,
    ): Flow<Result<SynchronizationData>> {
        // Without a connection, nothing is launched and the returned flow emits Error(Ready) at
        // once.
        val scaleDevice =
            bleSource.provideConnection(
                deviceInfo,
            )
                ?: return flow { emit(Result.Error(Status2.Ready)) }

        /**
         * This rendezvous channel has no buffer and belongs to this call, so each send suspends
         * until the returned flow receives, and the flow takes only this call's sync result.
         */
        val resultChannel: Channel<Result<SynchronizationData>> =
            Channel<Result<SynchronizationData>>()

        // Other device types get the same error as a missing connection.
        this.scope.launch {
            // The BF600 check runs first, so a device that matches both series takes the BF600
            // path.
            if (deviceInfo.isScaleSeriesBF600()) {
                bf600SyncMeasurements(
                    scaleDevice,
                    deviceInfo,
                    scaleUser,
                    profileData,
                    resultChannel
                )
            } else if (deviceInfo.isScaleSeriesBF700()) {
                bf700SyncMeasurements(
                    scaleDevice,
                    deviceInfo,
                    scaleUser,
                    profileData,
                    resultChannel
                )
            } else {
                resultChannel.send(Result.Error(Status2.Ready))
            }
        }
        // Emits the next result sent by the sync started above
        return flow { emit(resultChannel.receive()) }
    }

    private suspend fun bf600SyncMeasurements(
        scaleDevice: BleConnection,
        deviceInfo: DeviceType,
        scaleUser: ScaleUser,
        profileData: ScaleUserProfileData,
        resultChannel: Channel<Result<SynchronizationData>>
    ) {
        measurementRepo.refresh()
        // The mapped stream is launched in the scope and outlives this call, so each later
        // emission from current() sends another result and suspends until something receives it.
        // Any error emission is reported as PendingQueued, whatever the original error was.
        measurementRepo.current().map {
            AppLog.logger.log("bf600SeriesListener Result $it")
            when (it) {
                is Result.Error -> resultChannel.send(Result.Error(Status2.Pending.PendingQueued))
                is Result.Success -> {
                    var latestData = it.value
                    // If the repository emits an empty list, all sessions it holds are saved
                    // instead. For example, Success(emptyList) saves every value in getSessions().
                    if (latestData.isEmpty()) {
                        latestData = measurementRepo.getSessions().values.toList()
                    }

                    AppLog.logger.log("Latest data for saving $latestData")
                    val result =
                        saveMeasurements(
                            deviceInfo = deviceInfo,
                            profData = profileData,
                            bf600Obs = latestData,
                        )
                    resultChannel.send(result)
                }
            }
        }.launchIn(scope)
    }

    private suspend fun bf700SyncMeasurements(
        scaleDevice: BleConnection,
        deviceInfo: DeviceType,
        scaleUser: ScaleUser,
        profileData: ScaleUserProfileData,
        resultChannel: Channel<Result<SynchronizationData>>
    ) {
        val measurementResult = bf700Source.fetchItems(scaleDevice, scaleUser)
        AppLog.logger.log("BF700 measurementResult $measurementResult")

        when (measurementResult) {
            is Result.Error -> resultChannel.send(Result.Error(measurementResult.errorType))
            is Result.Success -> {
                // An empty fetch is reported as success with a count of 0 and an empty map, and
                // both the save and the delete are skipped.
                if (measurementResult.value.isEmpty()) {
                    resultChannel.send(
                        Result.Success(
                            SynchronizationData(
                                0,
                                SynchronizationData.DateStatus.OK,
                                emptyMap()
                            )
                        )
                    )
                } else {
                    val result =
                        saveMeasurements(
                            deviceInfo = deviceInfo,
                            profData = profileData,
                            bf600Obs = measurementResult.value,
                        )

                    // The scale is cleared only after the measurements are stored in the
                    // repository, and the result is sent only once the delete has finished.
                    if (result is Result.Success) {
                        deleteBF700Measurements(scaleDevice, scaleUser)
                    }

                    resultChannel.send(result)
                }
            }
        }
    }


    private suspend fun deleteBF700Measurements(
        scaleDevice: BleConnection,
        scaleUser: ScaleUser
    ) {
        // The update result is only logged and never changes the result sent to the caller.
        val result = bf700Store.update(scaleDevice, scaleUser)
        AppLog.logger.log("Delete Measurements for now ignore result $result")
    }


    private suspend fun saveMeasurements(
        deviceInfo: DeviceType,
        profData: ScaleUserProfileData,
        bf600Obs: List<WeightMeasurement>
    ): Result<SynchronizationData> {
        // Keep only the first measurement for each id
        val duplicateKeys = HashSet<String>()
        // HashSet.add returns false for an id it has already seen, so the filter keeps the first
        // occurrence in order. For example, ids a, b, a become a, b.
        val finalData = bf600Obs.filter<WeightMeasurement> {
            duplicateKeys.add(it.id) // add returns true or false if NOT A DUP (true) or is a dup (false)
        }

        // Convert to OBs
        val convertedObs = saveUseCase.convert(deviceInfo, profData, finalData.toList())
        // Save to OBS
        measurementRepo.store(convertedObs)

        // The count is the size of the converted list, and the map holds the converted ids under
        // the WeightMeasurement class key.
        val syncData = SynchronizationData(
            convertedObs.size,
            SynchronizationData.DateStatus.OK,
            mapOf(WeightMeasurement::class.java to convertedObs.map { it.id })
        )

        AppLog.logger.log("syncedData $syncData")
        return Result.Success(syncData)
    }

}
