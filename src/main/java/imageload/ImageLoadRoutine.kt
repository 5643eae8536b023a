/*
 * Loads an image as a stream of states and writes each state into a Compose MutableState. The
 * computation's flow is wrapped so that an exception becomes a Failure state. Repeated consecutive
 * states are dropped, and the upstream work runs on the IO dispatcher.
 */
package imageload

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal object ImageLoadRoutine {
    suspend operator fun invoke(
        computation: suspend () -> Flow<ImageState>,
        state: MutableState<ImageState>,
    ) {
        flow {
                ExecuteImageLoading(this, computation)
            }
                .catch { exception ->
                    ImageLoadErrorHandler.handle(this, exception)
                }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect(ImageStateCollector(state))
    }

    /**
     * Only assigns each state it receives. flowOn moves just the upstream work, so these
     * assignments run in the caller's coroutine context.
     */
    internal class ImageStateCollector(
        private val state: MutableState<ImageState>,
    ) : FlowCollector<ImageState> {
        override suspend fun emit(value: ImageState) {
            state.value = value
        }
    }
}
