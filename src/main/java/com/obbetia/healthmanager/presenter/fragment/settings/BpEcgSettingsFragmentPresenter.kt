package com.obbetia.healthmanager.presenter.fragment.settings

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.contract2.StateHolder
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.data.loader.SuccessCallback
import app.device.model.DeviceMeasurement
import app.device.model.DeviceModels
import app.device.model.DeviceType
import app.devicesettings.DeviceSettingsSource
import app.ecg.EcgDeviceSettings
import app.holder.ServiceHolder
import app.model.list.ListItemBase
import app.model.list.ToggleItem
import app.model.radio.BackgroundTaskDispatcher
import app.model8.ExpandableListItem
import app.presenter.callbacks.FragmentResultCallback
import app.resourcemap.DeviceResources
import app.settings.DateTimeFormatSettings
import app.userprofile2.UserMigrationManager
import com.obbetia.healthmanager.R
import de.renvivex.mvplib.async.AsyncOperation
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import javax.inject.Provider
import measurement.types.MeasurementCategory
import profilesync.ProfileSyncContext

/**
 * Settings presenter of the blood-pressure and ECG monitors (BM93, BM95, BM96, ME90), built as the
 * drink manager and activity tracker settings presenters beside it: the device's stored ECG
 * settings (key beep, heart-rate beep) as two switches, a row per measurement the device takes
 * (blood pressure, ECG) that opens its connection screen (the base's handleConnectionState), a
 * help row and the uninstall entry.
 * Loading reads the device and its settings (BackgroundTaskDispatcher case 4, SuccessCallback
 * case 24); a switch saves the changed settings (the save MultiTaskOperation case 19 does, then
 * FragmentResultCallback case 3).
 */
class BpEcgSettingsFragmentPresenter(
    settingsRepo: DeviceSettingsSource,
    deviceType: DeviceType,
    deviceSettingsView: DeviceSettingsFragmentPresenter.DeviceSettingsView?,
    pairing: Boolean,
    bluetoothLogic: DeviceSyncManager,
    dataLogic: MeasurementDataLogic,
    dateTimeFormatLogic: ProfileSyncContext,
    deviceTypeResourceProvider: DeviceResources,
    userProfileLogic: UserMigrationManager,
    weightScaleLogic: WeightScaleLogic,
    pairingLogic: PairingProcess,
    deviceLogic: ServiceHolder,
    userSessionLogic: UserSessionLogic,
    pregnancyApiService: StateHolder,
) : DeviceSettingsFragmentPresenter(
    deviceType,
    deviceSettingsView,
    pairing,
    bluetoothLogic,
    dataLogic,
    dateTimeFormatLogic,
    deviceTypeResourceProvider,
    userProfileLogic,
    weightScaleLogic,
    pairingLogic,
    deviceLogic,
    userSessionLogic,
    pregnancyApiService,
) {

    /** Stored ECG settings of the device: read and written by device type. */
    @JvmField val deviceSettings: DeviceSettingsSource = settingsRepo

    /** The paired device's stored record. */
    @JvmField val deviceInfoRepository: MeasurementDataLogic = dataLogic

    /** The user's date and time format, read again on each load. */
    @JvmField val settingsProvider: Provider<DateTimeFormatSettings> = Provider { dateTimeFormatLogic.getFormatSettings() }

    @JvmField var currentSettings: DateTimeFormatSettings? = null

    @JvmField var deviceMeasurement: DeviceMeasurement? = null

    /** The device's ECG settings as last loaded or saved. */
    @JvmField val selectedProfile = ObservableField<EcgDeviceSettings>()

    private val beepKeyItem by lazy {
        ToggleItem(R.string.bp_ecg_settings_beep_key, BpEcgBeepKeySwitchHandler(this), null, 8)
    }

    private val beepHeartRateItem by lazy {
        ToggleItem(R.string.bp_ecg_settings_beep_heart_rate, BpEcgBeepHeartRateSwitchHandler(this), null, 8)
    }

    override fun loadDeviceData() {
        doInBackground<Any?>(LOADER_LOAD, BackgroundTaskDispatcher(this, 4))
            .addOnSuccess(SuccessCallback(this, 24))
            .execute()
    }

    /** Saves the changed settings; the switches show them once stored. */
    fun selectProfile(settings: EcgDeviceSettings) {
        doInBackground<Any?>(LOADER_SAVE, AsyncOperation.IDoInBackground<Any?> { deviceSettings.save(settings); Unit })
            .addOnSuccess(FragmentResultCallback(this, settings, 3))
            .execute()
    }

    /** The loaded device and settings: the device record drives the list, the settings the switches. */
    fun updateUi() {
        deviceData = deviceMeasurement
        if (currentSettings != null) {
            formatSettings = currentSettings
        }
        val settings = selectedProfile.get()
        if (settings != null) {
            beepKeyItem.checked.set(settings.beepKey)
            beepHeartRateItem.checked.set(settings.beepHeartRate)
        }
        addListItems()
    }

    override fun buildSettingsItems(): java.util.ArrayList<MVPRecyclerItem> {
        val listItems = ObservableArrayList<MVPRecyclerItem>()
        if (DeviceModels.deviceCategory(deviceType) == MeasurementCategory.BLOOD_PRESSURE) {
            listItems.add(ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, R.string.bp_ecg_settings_blood_pressure, BpEcgBloodPressureHandler(this)))
        }
        if (deviceType in ECG_DEVICES) {
            listItems.add(ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, R.string.bp_ecg_settings_ecg, BpEcgEcgHandler(this)))
        }
        if (selectedProfile.get() != null) {
            listItems.add(beepKeyItem)
            listItems.add(beepHeartRateItem)
        }
        listItems.add(ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, 2131821012, BpEcgSettingsViewRefreshHandler(this)))
        return arrayListOf(
            ExpandableListItem(
                2131821005,
                listItems,
                this::onShowUninstallDevice,
                true,
            )
        )
    }

    companion object {
        private const val LOADER_LOAD = 33001
        private const val LOADER_SAVE = 33002

        /** The monitors this presenter serves (the settings screen's BM/ME branch). */
        @JvmField
        val SUPPORTED_DEVICE_TYPES: Set<DeviceType> = setOf(DeviceType.BM93, DeviceType.BM95, DeviceType.BM96, DeviceType.ME90)

        /** The same monitors, all of which record an ECG. */
        @JvmField
        val ECG_DEVICES: Set<DeviceType> = SUPPORTED_DEVICE_TYPES
    }
}
