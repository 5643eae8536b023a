/*
 * Sends a sync request to the blood-pressure or weight collaborator, chosen by the device's
 * measurement category, and then stores a last-sync timestamp for that device type. Any other
 * category gets Result.Error(Status2.Cancelled) without calling either collaborator. The timestamp
 * is written after every outcome, and the chosen result is then logged and returned unchanged.
 */
package scale.service

import app.ble.session.ConnectionObserver
import app.ble.session.ConnectionStarter
import app.ble.session.ServiceDiscoverer
import app.garbera.SynchronizationData
import app.ble2.copyDate
import app.data.contracts.HealthDataDao
import repository2.DeviceLookup
import app.device.model.DeviceModels
import app.device.model.DeviceType
import logging.AppLog
import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.flow.first
import measurement.types.MeasurementCategory
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BTDeviceSyncServiceImpl(
    private val bloodPressureSync: ConnectionStarter,
    private val evneTro: ServiceDiscoverer,
    private val deviceInfoRepository: DeviceLookup,
    private val lastSyncRepository: HealthDataDao
) : ConnectionObserver {
    override suspend fun awaitConnection(deviceType: DeviceType): Result<SynchronizationData> {
        val syncResult = when (DeviceModels.deviceCategory(deviceType)) {
            MeasurementCategory.BLOOD_PRESSURE -> {
                bloodPressureSync.connect(deviceType)
            }

            MeasurementCategory.WEIGHT -> {
                evneTro.awaitServices(deviceType)
            }

            else -> Result.Error(Status2.Cancelled)
        }
        // This runs even when syncResult is an error, including the Cancelled case, so the
        // timestamp marks any attempt, not only a successful one.
        syncDeviceInfo(deviceType)
        AppLog.logger.log("syncResult $syncResult")
        return syncResult
    }

    suspend fun syncDeviceInfo(deviceType: DeviceType) {
        // first() suspends until the lookup flow emits once; the value is only logged and does not
        // affect what is stored.
        val data = deviceInfoRepository.lookup(deviceType).first()
        AppLog.logger.log("data $data")
        // The stored value is whole seconds, because toSeconds drops the remainder, so 1500 ms
        // becomes 1 s.
        val currentTime = TimeUnit.MILLISECONDS.toSeconds(
            Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("UTC")
                copyDate(Calendar.getInstance())
            }.timeInMillis
        )
        lastSyncRepository.updateTimestamp(deviceType, currentTime)
    }
}
