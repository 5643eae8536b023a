/*
 * Waits for one result on the sync repo's channel and forwards it to the given flow collector.
 */
package scale.bf600.repo

import kotlinx.coroutines.flow.FlowCollector
import app.result2.Result
import app.weight.WeightMeasurement

class SyncMeasurementCollector(private val repo: BF600SyncMeasurementRepo) {
    suspend fun invoke(collector: FlowCollector<Result<List<WeightMeasurement>>>) {
        collector.emit(
            repo.channel.receive()
        )
    }
}
