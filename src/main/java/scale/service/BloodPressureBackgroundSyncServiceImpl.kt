/*
 * Builds the set of memory indexes to request from the latest stored record for the device type,
 * runs the background sync action with it and returns that result unchanged after logging.
 */
package scale.service

import app.ble.session.ConnectionStarter
import app.garbera.SynchronizationData
import app.data.contracts.HealthDataDao
import app.device.model.DeviceType
import logging.AppLog
import app.result2.Result
import coroutines.SuspendAction

class BloodPressureBackgroundSyncServiceImpl(
    private val backgroundSync: SuspendAction<Set<Int>, Result<SynchronizationData>>,
    private val lastSyncRepository: HealthDataDao
) : ConnectionStarter {
    override suspend fun connect(deviceType: DeviceType): Result<SynchronizationData> {
        val indexesToSync = mutableSetOf<Int>()
        // A missing record, holder or device data all give null here, which leaves the set empty.
        val meta = lastSyncRepository.findLatest(deviceType)?.deviceHolder?.deviceData
        if (meta != null) {
            // Only indexes 0 and 1 are carried over, so stored indexes {0, 2} become {0}.
            if (meta.memoryIndexes.contains(0)) indexesToSync.add(0)
            if (meta.memoryIndexes.contains(1)) indexesToSync.add(1)
        }
        val syncResult = backgroundSync.invoke(deviceType, false, indexesToSync)
        AppLog.logger.log("BloodPressureBackgroundSyncService $syncResult")
        return syncResult
    }
}
