package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The take-measurement error dialog's first action: the error is cleared and the measurement taken again. */
internal class MeasurementErrorViewModelCoroutine(
    private val viewModel: ScaleTakeMeasurementViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearErrorThenStartTakeMeasurements()
}

/** The take-measurement error dialog's second action: the integration ends. */
internal class MeasurementErrorSharedViewModelCoroutine(
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sharedViewModel.cancelIntegration()
}
