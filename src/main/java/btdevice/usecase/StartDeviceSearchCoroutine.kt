/*
 * Starts the background search with the sync filter, then hands each result that survives the
 * delay and throttle to DeviceSearchCollector. It suspends for as long as the collection runs.
 */
package btdevice.usecase

import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

suspend fun CoroutineScope.StartDeviceSearchCoroutine(syncLogic: BTDeviceSyncLogic) {
    syncLogic.backgroundDeviceSearch.startSearch(
        syncLogic.searchFilter,
        0L
    )
    AppLog.logger.log("advertisements collect ")
    // The filter wraps the delay, so the 30-second check is made after any BF600 pause.
    val advertisements = FilteredAdvertisementFlow(
        DelayedAdvertisementFlow(syncLogic.backgroundDeviceSearch.getResults()),
        syncLogic
    )

    advertisements.collectLatest { result ->
        DeviceSearchCollector(syncLogic, result)
    }
}
