package app.scale.integration

import app.measure.StepSpeed
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleSheetStartScanCoroutine(
    viewModel: ScaleDeviceIntegrationSharedViewModel,
    loadPrivileged: Boolean,
    alertOnce: StepSpeed,
    pin: Float,
) {
    // Runs in order: goals update, then saveLong(0L), then navigation. The pin argument goes
    // second, before alertOnce.
    viewModel.goalsLogic.updateGoals(loadPrivileged, pin, alertOnce)
    viewModel.preferenceRepo.saveLong(0L)
    viewModel.emitNavigateToDeviceSettings()
}
