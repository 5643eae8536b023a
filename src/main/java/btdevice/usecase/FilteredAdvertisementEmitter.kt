/*
 * Passes a search result on only if it is a Success and no sync for its device type started within
 * the last 30 seconds, going by syncLogic.syncStartTimes. Anything else is dropped without notice.
 */
package btdevice.usecase

import app.btsearch.BtSearchResult
import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class FilteredAdvertisementEmitter(
    private val collector: FlowCollector<Result.Success<BtSearchResult>>,
    private val syncLogic: BTDeviceSyncLogic
) : FlowCollector<Result<BtSearchResult>> {
    override suspend fun emit(value: Result<BtSearchResult>) {
        // Returning here also narrows value to Result.Success, the type the collector requires.
        if (value !is Result.Success) {
            return
        }

        val deviceType = value.value.foundDevice.deviceType

        val lastConnectionTime = syncLogic.syncStartTimes[deviceType]

        // A type with no recorded start time is never held back.
        if (lastConnectionTime != null) {
            val timeSinceLastConnection = System.currentTimeMillis() - lastConnectionTime
            AppLog.logger.log("time since last connection allowed: $timeSinceLastConnection")

            // Minimum time (in milliseconds) between connections
            val minConnectionInterval = 30000L

            // The comparison is strict: after a start at 0 ms, adverts up to 29 999 ms are dropped
            // and one at 30 000 ms passes.
            if (System.currentTimeMillis() - lastConnectionTime < minConnectionInterval) {
                // Prevent react to advertising
                AppLog.logger.log("prevent react to advertising")
                return
            }
        }

        collector.emit(value)


    }
}
