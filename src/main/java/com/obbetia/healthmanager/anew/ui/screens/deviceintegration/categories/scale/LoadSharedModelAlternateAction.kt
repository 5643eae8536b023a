/*
 * Cancels the integration through the activity's shared view model.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

internal suspend fun LoadSharedModelAction(activity: ScaleIntegrationActivity) {
    val sharedViewModel = activity.getSharedViewModel()
    sharedViewModel.cancelIntegration()
}
