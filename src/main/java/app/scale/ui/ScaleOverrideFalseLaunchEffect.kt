/*
 * Calls startScaleIntegration with false and is otherwise identical to ScaleOverrideLaunchEffect,
 * which passes true.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScaleOverrideFalseLaunchEffect(viewModel: ScaleDeviceIntegrationSharedViewModel) {
    viewModel.startScaleIntegration(false)
}
