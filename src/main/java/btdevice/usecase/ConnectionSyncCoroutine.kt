/*
 * Emits one Result.Error carrying Status2.Ready into emitTo, suspending only while that collector
 * handles it.
 */
package btdevice.usecase

import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.flow.FlowCollector

suspend fun ConnectionSyncCoroutine(emitTo: FlowCollector<Result<*>>) {
    emitTo.emit(
        Result.Error<Any>(
            Status2.Ready
        )
    )
}
