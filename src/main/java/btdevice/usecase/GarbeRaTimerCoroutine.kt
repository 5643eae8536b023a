package btdevice.usecase

import app.result2.Result
import app.result2.Status
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GarbeRaTimerCoroutine(useCase: DeviceSearchAndConnectUseCaseImpl) {
    // Scanning stops before the cancelled failure is emitted.
    useCase.scanner.stop()
    useCase.resultFlow.emit(Result.Error(status = Status.Failure.FailureCancelled))
}
