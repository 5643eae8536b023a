/*
 * Runs the suspending computation to get a flow of image states, then forwards every state it
 * emits to the collector.
 */
package imageload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal object ExecuteImageLoading {
    suspend operator fun invoke(
        collector: FlowCollector<ImageState>,
        computation: suspend () -> Flow<ImageState>,
    ) {
        val flow = computation()

        collector.emitAll(flow)
    }
}
