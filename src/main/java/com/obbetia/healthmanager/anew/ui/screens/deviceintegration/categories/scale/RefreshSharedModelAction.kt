/*
 * Hides the PIN entry bottom sheet through the activity's shared view model.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

// ===== MODAL LIFECYCLE =====

suspend fun RefreshSharedModelAction(activity: ScaleIntegrationActivity) {
    val viewModel = activity.getSharedViewModel()
    viewModel.hidePinEnterBottomSheet()
}
