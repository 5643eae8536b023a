/*
 * Suspends until the take-measurement repo's resultFlow delivers one result, then emits that
 * single result to the given collector.
 */
package scale.bf600.repo

import kotlinx.coroutines.flow.FlowCollector
import app.result2.Result
import app.weight.WeightMeasurement

internal class TakeMeasurementCollector(private val repo: BTScaleBF600TakeMeasurementListenerRepoImpl) {
    suspend fun invoke(collector: FlowCollector<Result<WeightMeasurement>>) {
        collector.emit(
            repo.resultFlow.receive()
        )
    }
}
