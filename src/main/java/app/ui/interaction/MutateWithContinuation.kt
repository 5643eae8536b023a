package app.ui.interaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class MutateWithContinuation(
    private val mutex: MutatorPriority,
    private val mutexState: MutatorMutex,
    private val block: suspend Any?.() -> Any?,
    private val initial: Any?,
) {
    /**
     * Performs the mutation.
     */
    suspend  operator fun invoke(scope: CoroutineScope): Any? {
        // Throws if the scope has no Job.
        val job = scope.coroutineContext[Job]!!
        val mutator = MutatorMutex.Mutator(mutex, job)
        MutatorMutex.tryMutateOrCancel(mutexState, mutator)
        // The lock is taken before the try, so a failed lock releases nothing.
        mutexState.mutex.lock()
        try {
            return initial.block()
        } finally {
            // Clears the current mutator only if it is still this one, so a newer mutator that
            // replaced it stays registered.
            mutexState.currentMutator.compareAndSet(mutator, null)
            mutexState.mutex.unlock()
        }
    }
}
