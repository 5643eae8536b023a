/*
 * Calls startScaleIntegration with true; the variant that passes false is
 * ScaleOverrideFalseLaunchEffect.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScaleOverrideLaunchEffect(viewModel: ScaleDeviceIntegrationSharedViewModel) {
    viewModel.startScaleIntegration(true)
}
