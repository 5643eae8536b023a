package app.scale.integration

import app.measure.StepSpeed
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ScaleSheetStartScanCoroutine(
    viewModel: ScaleDeviceIntegrationSharedViewModel,
    loadPrivileged: Boolean,
    alertOnce: StepSpeed,
    pin: Float,
) {
    // Runs in order: goals update, then saveLong(0L), then navigation. The pin argument goes
    // second, before alertOnce.
    viewModel.goalsLogic.saveWeightGoal(loadPrivileged, pin, alertOnce)
    viewModel.preferenceRepo.setLastSync(0L)
    viewModel.emitNavigateToDeviceSettings()
}

/**
 * The coroutine block in the form the goal sheet's Java action launches it
 * (new ScaleSheetStartScanCoroutine(viewModel, pregnancy mode, tempo, goal, null)): runs the
 * function above with those values.
 */
internal class ScaleSheetStartScanCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    private val loadPrivileged: Boolean,
    private val alertOnce: StepSpeed,
    private val pin: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ScaleSheetStartScanCoroutine(viewModel, loadPrivileged, alertOnce, pin)
}
