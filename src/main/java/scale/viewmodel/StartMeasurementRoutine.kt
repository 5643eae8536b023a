/*
 * Fetches a measurement result from the view model's use case, using its settings logic, its scale
 * user and the given profile. It logs the result and calls completeMeasurement with the
 * measurement list only on success.
 */
package scale.viewmodel

import logging.AppLog
import app.result2.Result
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel
import device.model.ScaleUserProfileData
import kotlinx.coroutines.flow.first

internal object StartMeasurementRoutine {
    suspend operator fun invoke(
        viewModel: ScaleDeviceSettingsTakeMeasurementViewModel,
        profile: ScaleUserProfileData,
    ) {
        val result = viewModel.scaleTakeMeasurementUseCase
            .fetchMeasurement(
                viewModel.settingsLogic,
                viewModel.scaleUser,
                profile,
            )
            .first()

        AppLog.logger.log("DeviceSettings take measurement $result")

        if (result is Result.Success) {
            val measurementList = result.value
            viewModel.completeMeasurement(measurementList)
        }
    }
}
