/*
 * Adapts a search-result flow so that each collection routes every upstream item through a
 * DelayedAdvertisementEmitter wrapping the caller's collector, keeping the item type unchanged.
 */
package btdevice.usecase

import app.btsearch.BtSearchResult
import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayedAdvertisementFlow(private val upstream: Flow<Result<BtSearchResult>>): Flow<Result<BtSearchResult>>{
    override suspend fun collect(collector: FlowCollector<Result<BtSearchResult>>) {
        upstream.collect(DelayedAdvertisementEmitter(collector))
    }
}
