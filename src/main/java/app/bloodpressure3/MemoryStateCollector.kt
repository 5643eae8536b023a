/*
 * Copies each memory set a flow emits into both the edited and the saved states, so they match
 * afterwards.
 */
package app.bloodpressure3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class MemoryStateCollector(
    private val memoriesLatest: MutableState<Set<Int>>,
    private val memoriesSaved: MutableState<Set<Int>>
) : FlowCollector<Set<Int>> {

    override suspend fun emit(value: Set<Int>) {
        memoriesLatest.value = value
        memoriesSaved.value = value
    }
}
