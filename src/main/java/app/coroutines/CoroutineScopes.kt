package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * A scope whose job is a supervisor child of this scope's job: cancelling this scope (or its
 * children) cancels the child scope too, while a failing coroutine in the child scope leaves this
 * scope running.
 */
fun CoroutineScope.childScope(): CoroutineScope =
    CoroutineScope(coroutineContext + SupervisorJob(coroutineContext[Job]))

/** Cancels every coroutine started in this scope and leaves the scope itself usable. */
fun CoroutineScope.cancelChildren() {
    coroutineContext.cancelChildren()
}
