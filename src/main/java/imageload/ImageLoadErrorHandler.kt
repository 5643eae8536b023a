/*
 * Turns any load exception into a Failure state carrying null.
 */
package imageload

import kotlinx.coroutines.flow.FlowCollector

internal object ImageLoadErrorHandler {
    suspend fun handle(collector: FlowCollector<ImageState>, exception: Throwable) {
        collector.emit(ImageState.Failure(null))
    }
}
