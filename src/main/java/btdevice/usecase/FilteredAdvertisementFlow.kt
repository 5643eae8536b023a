/*
 * Adapts a search-result flow so that each collection routes items through a
 * FilteredAdvertisementEmitter, narrowing the output to Result.Success and sharing syncLogic for
 * the time check.
 */
package btdevice.usecase

import app.btsearch.BtSearchResult
import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredAdvertisementFlow(
    private val upstream: Flow<Result<BtSearchResult>>,
    private val syncLogic: BTDeviceSyncLogic
) : Flow<Result.Success<BtSearchResult>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<BtSearchResult>>) {
        upstream.collect(FilteredAdvertisementEmitter(collector, syncLogic))
    }
}
