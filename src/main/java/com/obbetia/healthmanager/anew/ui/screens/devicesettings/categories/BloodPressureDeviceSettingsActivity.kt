/*
 * Runs the blood pressure device settings screen. It reads the device type from the launching
 * intent, gives it to both the settings and integration view models, and starts loading settings.
 * While the activity is at least created, it collects integration status events and passes each
 * access type to SyncService to update the device list. The Compose content gets the activity
 * itself so it can reach both view models.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.bloodpressure3.BloodPressureSettingsBaseActivity
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel
import com.obbetia.healthmanager.utils.service.SyncService
import androidx.lifecycle.viewModelScope
import app.device.model.DeviceType
import app.resourcemap.DeviceResources
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLog
import design.theme.PreviewTheme

class BloodPressureDeviceSettingsActivity : BloodPressureSettingsBaseActivity() {

    lateinit var deviceTypeResourceProvider: DeviceResources

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_Blood_Pressure)
        super.onCreate(savedInstanceState)

        // The device type is passed as the enum's ordinal
        val deviceType = DeviceType.values()[intent.getIntExtra("args.device-type", 0)]
        AppLog.logger.log("Selected deviceType $deviceType")

        settingsViewModel.apply {
            this.deviceType = deviceType
        }

        integrationViewModel.apply {
            this.deviceType = deviceType
        }


        lifecycleScope.launchWhenCreated {
            // Loading runs in the settings view model's own scope on the IO dispatcher, so it does
            // not hold up the collect below and is not tied to the activity's lifecycle scope.
            settingsViewModel.viewModelScope.launch(Dispatchers.IO) { settingsViewModel.loadSettings() }

            // collect keeps suspending while the flow is active, so any code placed after it in
            // this block would not run.
            integrationViewModel.statusEvent.collect { accessType ->
                AppLog.logger.log("backgroundSyncState collect call newBTUpdateListenerForDeviceSettings")
                SyncService.updateDeviceList(this@BloodPressureDeviceSettingsActivity, deviceType, accessType)
            }
        }

        setContent {
            PreviewTheme {
                BloodPressureSettingsContent(this@BloodPressureDeviceSettingsActivity).invoke(currentComposer, 0)
            }
        }
    }

    val settingsViewModel by viewModels<BloodPressureDeviceSettingsSharedViewModel>()
    val integrationViewModel: BloodPressureDeviceIntegrationSharedViewModel by viewModels()

    companion object
}
