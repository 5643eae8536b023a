/*
 * Loads the scale's user list during pairing and reports progress and the outcome through the
 * pairing view model. The outer invoke launches the load in the given scope and stores the job in
 * pairingState. The load first runs the initial pairing use case, whose result is only logged, and
 * then fetches the users. On success it stores them as segments, sets progress to FINISHED, waits
 * a second and publishes them to connectingStateFlow. On error it passes the error type to
 * setState.
 */
package app.scale.pregnancy

import androidx.lifecycle.viewModelScope
import device.model.ScaleUser
import app.model.radio.MeasurementState
import app.result.Resource
import app.result2.Result
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog

internal class InitListenersCoroutine internal constructor(private val viewModel: ScalePairingViewModel) {
    internal class UserListLoadCoroutine internal constructor(private val viewModel: ScalePairingViewModel) {
        internal suspend operator fun invoke() {
            AppLog.log("updateProgressAnimation to CONNECTING")
            // The progress update runs in its own viewModelScope launch, so the use-case calls
            // below do not wait for it and it is not part of the pairingState job.
            viewModel.viewModelScope.launch {
                UpdateProgressCoroutine(
                    state = MeasurementState.CONNECTING, viewModel = viewModel
                ).invoke()
            }
            val resultInitial = viewModel.scalePairingInitialUseCase.execute(
                viewModel.deviceType, Unit
            )
            AppLog.log("resultInitial $resultInitial")
            val result = viewModel.scaleGetUsersUseCase.execute(
                viewModel.deviceType, Unit
            )
            AppLog.log("getScaleUsersUseCase result $result")
            when (result) {
                is Result.Success -> {
                    viewModel.scaleInitialLoginUseCase.storeSegments(
                        viewModel.deviceType,
                        result.value
                    )
                    AppLog.log("updateProgressAnimation to FINISHED")
                    viewModel.viewModelScope.launch {
                        UpdateProgressCoroutine(
                            state = MeasurementState.FINISHED, viewModel = viewModel
                        ).invoke()
                    }
                    // The one-second pause sits between the FINISHED progress update and
                    // publishing the users to connectingStateFlow.
                    kotlinx.coroutines.delay(1_000)
                    viewModel.connectingStateFlow.value = Resource.Success(result.value)
                    AppLog.log("Some info then go user list screen")
                }

                is Result.Error -> {
                    // pairingState holds the job this code runs in, because invoke stores it.
                    // Cancelling it stops this coroutine at its next suspension, so the error
                    // handling is launched in viewModelScope, which this cancel does not reach.
                    viewModel.pairingState?.cancel()
                    viewModel.viewModelScope.launch {
                        ScaleUsersResultCoroutine(
                            viewModel = viewModel, result = result
                        ).invoke()
                    }
                }
            }
        }
    }

    internal class ScaleUsersResultCoroutine internal constructor(
        private val viewModel: ScalePairingViewModel, private val result: Result<List<ScaleUser>>
    ) {
        internal suspend operator fun invoke() {
            // The cast holds only because this class is created solely from the Result.Error
            // branch above.
            viewModel.setState((result as Result.Error).errorType)
        }
    }

    internal operator fun invoke(scope: CoroutineScope) {
        // The job is kept in pairingState so that the error branch of the load can cancel it.
        viewModel.pairingState = scope.launch {
            UserListLoadCoroutine(
                viewModel = viewModel
            ).invoke()
        }
    }
}
