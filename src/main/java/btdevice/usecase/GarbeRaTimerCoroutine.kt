/*
 * Cancels the use case's scanner first, then sends an Error with Status2.Failure.FailureCancelled
 * through its resultFlow, so the cancellation is reported only after scanning is stopped.
 */
package btdevice.usecase

import app.result2.Result
import app.result2.Status2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GarbeRaTimerCoroutine(useCase: DeviceSearchAndConnectUseCaseImpl) {
    useCase.scanner.cancel()
    useCase.resultFlow.send(Result.Error(Status2.Failure.FailureCancelled))
}
