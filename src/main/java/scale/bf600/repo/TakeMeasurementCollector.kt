package scale.bf600.repo

import kotlinx.coroutines.flow.FlowCollector
import app.result2.Result

class TakeMeasurementCollector(private val repo: BTScaleBF600TakeMeasurementListenerRepoImpl) {
    /**
     * Emits exactly one value, suspending until resultFlow delivers it.
     */
    suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        collector.emit(
            repo.resultFlow.receive()
        )
    }
}
