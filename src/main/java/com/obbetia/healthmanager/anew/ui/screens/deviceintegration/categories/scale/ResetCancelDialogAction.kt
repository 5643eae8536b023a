/*
 * Clears the error state and restarts pairing on the shared view model, then passes false with
 * dismissFlag to updateDialogVisible to close the cancel dialog.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

import androidx.compose.runtime.MutableState

// ===== DIALOG HANDLERS =====

suspend fun ResetCancelDialogAction(
    activity: ScaleIntegrationActivity,
    dismissFlag: MutableState<Boolean>
) {
    val viewModel = activity.getSharedViewModel()
    viewModel.clearErrorStateAndStartPairing()
    updateDialogVisible(dismissFlag, false)
}
