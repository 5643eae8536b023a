/*
 * Suspending step that tells the take-measurement view model to start taking measurements.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel

internal suspend fun ScaleTakeMeasurementStartCoroutine(takeMeasurementViewModel: ScaleTakeMeasurementViewModel) {
    takeMeasurementViewModel.startTakeMeasurements()
}
