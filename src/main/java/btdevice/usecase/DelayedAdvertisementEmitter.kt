/*
 * Wraps a collector so that successful search results for a device type in the BF600 scale series
 * reach it only after a 5 second pause. All other results, including errors, pass through at once.
 * Because the pause runs inside the upstream collect, later results wait behind it.
 */
package btdevice.usecase

import app.btsearch.BtSearchResult
import app.result2.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class DelayedAdvertisementEmitter(private val collector: FlowCollector<Result<BtSearchResult>>): FlowCollector<Result<BtSearchResult>> {
    override suspend fun emit(value: Result<BtSearchResult>) {
        if(value is Result.Success && value.value.foundDevice.deviceType.isScaleSeriesBF600()){
            AppLog.logger.log("Delay 5000")
            delay(5000)
        }
        collector.emit(value)

    }
}
