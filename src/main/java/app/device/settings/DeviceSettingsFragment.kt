/*
 * Hosts the settings screen for one device. createPresenter reads the device type ordinal and
 * pairing flag that Factory.create stored in the arguments, then builds one of four presenters by
 * device family. Each presenter is a DeviceSettingsFragmentPresenter, which is why the casts of
 * mPresenter throughout hold. The presenter calls back through the view and listener methods, and
 * each one opens a sub screen with its own argument bundle or shows a DecisionDialogFragment
 * targeted at this fragment. Sub screens opened with setTargetFragment report back through
 * onActivityResult, where the request code picks a background write or reload on the activity
 * tracker presenter. Camera and Bluetooth permission answers return through
 * onRequestPermissionsResult.
 */
package app.device.settings

import app.tracking2.AnalyticsReporter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.alarm2.AlarmFragment
import app.device.settings.ChartSpec.ChartSpecActions
import app.pairing.ConfigurablePairingConnectFragment
import app.pairing.MovementReminderSettingsFragment
import app.pairing.AutoPulseFragment as PairingAutoPulseFragment
import app.pairing.PairingAutoSleepFragment
import app.pairing.PairingBoundarySelectionFragment
import app.pairing.PairingConnectFragment
import app.pairing.PairingConnectScreenData
import app.pairing.PregnancyPairingFragment as DeviceSettingsDetailFragment
import app.pairing.PairingConnectFragment2 as PairingDeviceDetailsFragment
import app.device.settings.DeviceWifiNetworkSettingsFragment as PairingDeviceNameFragment
import app.pairing.PairingHeartRateFragment
import app.pairing.PairingMemorySelectionBaseFragment
import app.pairing.PairingMemorySelectionFragment
import app.pairing.PairingTaraModeFragment
import app.pairing.PairingUserSelectionFragment
import app.pairing.PersonalDataFragment
import app.ui.dialog.BaseMvpFragment.NavigationType
import app.ui.dialog.DecisionDialogFragment
import app.ui.dialog.DecisionDialogFragment.Actions
import app.ui.dialog.NoOpBundleAction
import app.ui.dialog.SetTargetFragmentAction
import app.ui.dialog.ShowDialogAction
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter.ActivityTrackerListener
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgSettingsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter.DeviceSettingsView
import com.obbetia.healthmanager.presenter.fragment.settings.DrinkManagerSettingsFragmentPresenter
import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import com.obbetia.healthmanager.ui.activity.TakeMeasurementExtras
import com.obbetia.healthmanager.utils.service.SyncService
import app.devicesettings.DeviceSettingsSource as DeviceSettingsEntry
import androidx.core.app.ActivityCompat as PermissionRequests
import androidx.core.content.ContextCompat as PermissionCheck
import app.databinding.DeviceSettingsBinding2 as FragmentDeviceSettingsBinding
import de.renvivex.mvplib.presenter.MVPPresenter
import app.device.model.DeviceMeasurement
import app.device.model.DeviceType
import app.device.model.DeviceModels
import app.dialog2.FenriRiaListFragment
import app.data.loader.NavigationEvent
import profilesync.ProfileSyncContext
import mm.BluetoothPermissionHelper
import mm.FragmentTransition
import common.PermissionRequest as PermissionState
import javax.inject.Inject
import legal.AccountAction as LinkTarget
import legal.LegalDocument as NoLinkExtras
import logging.AppLog
import app.dashboard.chart.DeviceSyncManager as BluetoothLogic
import app.dashboard.chart.MeasurementDataLogic as DataLogic
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import measurement.types.MeasurementCategory
import app.bloodpressure4.OnboardingStep
import app.bloodpressure4.TutorialPage
import app.bloodpressure4.WeightUser
import app.di.NavigationUtils
import app.contract2.StateHolder
import app.userprofile2.UserMigrationManager
import app.contract3.ProductSource
import app.resourcemap.DeviceResources
import app.holder.ServiceHolder
import app.timeline.ActivityDataMerger
import app.timeline.ActivitySyncRepoProvider
import devicesettings.async.ActivityTrackerBackgroundTask
import devicesettings.async.ActivityTrackerErrorHandler
import devicesettings.async.ActivityTrackerSuccessHandler
import device.settings.SettingsStore
import app.tutorial.TutorialShownCallback as TrackedSnackbarAction
import app.tutorial.ShowTutorialAction as TutorialSnackbarAction
import app.analytics.DialogType
import app.analytics.ViewBindingInflater
import app.profile.model2.WeightUnit
import ui.viewmodel.ActionItemViewModel
import ui.viewmodel.ListItemViewModel
import ui.viewmodel.ProgressViewModel
import ui.viewmodel.SelectableListViewModel

/**
 * Implements the dialog, chart, activity tracker and drink manager callback interfaces, so the
 * presenters and dialogs can call back into this fragment; createPresenter passes `this` to each
 * presenter as its view.
 */
class DeviceSettingsFragment : DeviceSettingsBaseFragment<DeviceSettingsFragmentPresenter>(),
    DeviceSettingsView,
    DecisionDialogFragment.Actions,
    ChartSpecActions,
    ActivityTrackerListener,
    DrinkManagerSettingsFragmentPresenter.Actions {

    /**
     * Every injected field except appTrackingLogic is only handed on in createPresenter, so
     * injection must finish before the presenter is created; reading a lateinit field before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bluetoothLogic: BluetoothLogic

    @Inject
    lateinit var dataLogic: DataLogic

    @Inject
    lateinit var dateTimeFormatLogic: ProfileSyncContext

    @Inject
    lateinit var profileLogic: UserMigrationManager

    @Inject
    lateinit var weightScaleLogic: WeightScaleLogic

    @Inject
    lateinit var pairingLogic: PairingProcess

    @Inject
    lateinit var activityTrackerSettingsRepo: SettingsStore

    @Inject
    lateinit var activitySyncRepo: ActivitySyncRepoProvider

    @Inject
    lateinit var activityDataSaver: ActivityDataMerger

    @Inject
    lateinit var goalsLogic: GoalsManager

    @Inject
    lateinit var activityPulseMeasurementDatabaseRepo: ProductSource

    @Inject
    lateinit var deviceTypeResourceProvider: DeviceResources

    @Inject
    lateinit var deviceLogic: ServiceHolder

    @Inject
    lateinit var userSessionLogic: UserSessionLogic

    @Inject
    lateinit var pregnancyApiService: StateHolder

    @Inject
    lateinit var ecgSettingsRepo: DeviceSettingsEntry

    /**
     * Used only by showStatus, to wrap the tutorial action behind the error snackbar button.
     */
    @Inject
    lateinit var appTrackingLogic: AnalyticsReporter

    /**
     * Stays false until createPresenter copies the pairing flag from the arguments;
     * getNavigationType reads it.
     */
    var isPairing: Boolean = false

    /**
     * While pairing, the screen offers no back navigation, so the user must move forward through
     * the pairing steps; otherwise it shows a back arrow.
     */
    override fun getNavigationType(): NavigationType =
        if (isPairing) NavigationType.NONE else NavigationType.BACK

    /**
     * Each query closes any open bottom sheet as a side effect, and the method always answers
     * true.
     */
    override fun hasSearch(): Boolean {
        closeBottomSheet()
        return true
    }

    /**
     * The branches are tested in a fixed order (activity tracker, then BP/ECG, then DM20, then
     * generic), and the device sets used do not overlap, so each type matches exactly one
     * presenter. Examples: AS81 gets the activity tracker presenter, BM96 gets the BP/ECG
     * presenter, DM20 gets the drink manager presenter and PO60 gets the generic presenter.
     */
    override fun createPresenter(): DeviceSettingsFragmentPresenter {
        // With no arguments this falls back to ordinal 0, the first DeviceType constant. A stored
        // ordinal must be a valid index into values(), as Factory.create guarantees by writing
        // deviceType.ordinal.
        val deviceType = DeviceType
            .values()[arguments?.getInt("args.device_type") ?: 0]
        // Only an explicit true counts; missing arguments or a missing key both give false.
        isPairing = arguments?.getBoolean("args.has_further_steps") == true
        // DM20 is the only type routed to the drink manager presenter.
        val useDeviceScreen = deviceType in setOf(DeviceType.DM20)
        val isActivityTracker = deviceType in ACTIVITY_TRACKER_DEVICES
        // These four types share the BP/ECG presenter, which receives ecgSettingsRepo as its
        // settings store.
        val isBpEcg = when (deviceType) {
            DeviceType.BM93,
            DeviceType.BM95,
            DeviceType.BM96,
            DeviceType.ME90 -> true
            else -> false
        }
        return when {
            // The tracker presenter also gets the tracker settings, sync, data, goals and pulse
            // stores. It is the only presenter type that onActivityResult acts on.
            isActivityTracker -> ActivityTrackerSettingsFragmentPresenter(
                activityTrackerSettingsRepo,
                activitySyncRepo,
                activityDataSaver,
                goalsLogic,
                activityPulseMeasurementDatabaseRepo,
                deviceTypeResourceProvider,
                deviceType,
                this,
                isPairing,
                bluetoothLogic,
                dataLogic,
                dateTimeFormatLogic,
                profileLogic,
                weightScaleLogic,
                pairingLogic,
                deviceLogic,
                userSessionLogic,
                pregnancyApiService,
                isPairing,
            )
            isBpEcg -> BpEcgSettingsFragmentPresenter(
                settingsRepo = ecgSettingsRepo,
                deviceType = deviceType,
                deviceSettingsView = this,
                pairing = isPairing,
                bluetoothLogic = bluetoothLogic,
                dataLogic = dataLogic,
                dateTimeFormatLogic = dateTimeFormatLogic,
                deviceTypeResourceProvider = deviceTypeResourceProvider,
                userProfileLogic = profileLogic,
                weightScaleLogic = weightScaleLogic,
                pairingLogic = pairingLogic,
                deviceLogic = deviceLogic,
                userSessionLogic = userSessionLogic,
                pregnancyApiService = pregnancyApiService,
            )
            // No device type is passed here, because this branch is reached only for DM20.
            useDeviceScreen -> DrinkManagerSettingsFragmentPresenter(
                this,
                isPairing,
                bluetoothLogic,
                dataLogic,
                dateTimeFormatLogic,
                deviceTypeResourceProvider,
                profileLogic,
                weightScaleLogic,
                pairingLogic,
                deviceLogic,
                userSessionLogic,
                pregnancyApiService,
            )
            else -> DeviceSettingsFragmentPresenter(
                deviceType,
                this,
                isPairing,
                bluetoothLogic,
                dataLogic,
                dateTimeFormatLogic,
                deviceTypeResourceProvider,
                profileLogic,
                weightScaleLogic,
                pairingLogic,
                deviceLogic,
                userSessionLogic,
                pregnancyApiService,
            )
        }
    }

    /**
     * Picks the firmware screen. When an update is required, the screen gets the device type only;
     * otherwise the up-to-date screen also gets the current firmware string, which may be null.
     */
    override fun showDeviceSummary(deviceType: DeviceType, requiresUpdate: Boolean, deviceFW: String?) {
        if (requiresUpdate) {
            val fragment = DeviceUpdateSettingsFragment()
            fragment.arguments = Bundle().apply {
                putInt("args.device_type", deviceType.ordinal)
            }
            navigateToSubscreen(fragment)
        } else {
            val fragment = DeviceUpToDateSettingsFragment()
            fragment.arguments = Bundle().apply {
                putInt("args.device_type", deviceType.ordinal)
                putString("args.current_version", deviceFW)
            }
            navigateToSubscreen(fragment)
        }
    }

    /**
     * The custom permission dialog appears when Bluetooth permissions are missing or when the
     * presenter explicitly asks for location. Otherwise the presenter connects right away.
     * Example: permissions granted and a state other than ASK_LOCATION_PERMISSION goes straight to
     * connectToDevice. Without a context nothing happens.
     */
    override fun requestPermission(permissionState: PermissionState) {
        val context = context ?: return
        val hasPermission = BluetoothPermissionHelper.instance.hasBluetoothPermissions(context)
        val locationPermissionRequired = permissionState == PermissionState.ASK_LOCATION_PERMISSION
        if (!hasPermission || locationPermissionRequired) {
            // trigger permission alert
            activity?.let {
                // The dialog targets this fragment, so its answer arrives in onTextEntered under
                // BT_CUSTOM_PERMISSION_DIALOG.
                NavigationUtils.showDialog(
                    it,
                    DecisionDialogFragment::class.java,
                    ShowDialogAction(DialogType.BT_CUSTOM_PERMISSION_DIALOG, NoOpBundleAction.INSTANCE as (Bundle) -> Unit),
                    SetTargetFragmentAction(this),
                    false,
                )
            }
        } else {
            // move on to connection
            (mPresenter as DeviceSettingsFragmentPresenter).connectToDevice()
        }
    }

    /**
     * Receives the positive answer of any DecisionDialogFragment targeted at this fragment and
     * branches on which dialog it came from.
     */
    override fun onTextEntered(dialogFragment: DialogFragment, dialogType: DialogType, position: String?) {
        when (dialogType) {
            // The removal info dialog is shown only after onShowDeviceData has already
            // unregistered the tracker, so confirming it simply leaves the screen.
            DialogType.ACTIVITY_TRACKER_REMOVE_DEVICE_INFO -> {
                activity?.finish()
            }
            DialogType.BT_CUSTOM_PERMISSION_DIALOG -> {
                dialogFragment.dismiss()
                // When the platform says a rationale should be shown, the helper opens the app
                // settings page; otherwise it asks the system for the Bluetooth permissions
                // directly.
                activity?.let { activity ->
                    if (BluetoothPermissionHelper.instance.shouldShowPermissionRationale(activity)) {
                        BluetoothPermissionHelper.instance.openAppSettings(activity)
                    } else {
                        BluetoothPermissionHelper.instance.requestBluetoothPermissions(activity)
                    }
                }
            }
            else -> {
            }
        }
        // Runs for every dialog type, including those with no branch above.
        dialogFragment.dismiss()
    }

    override fun onConfirmed(dialogFragment: DialogFragment, dialogType: DialogType) {
        dialogFragment.dismiss()
    }

    /**
     * Called once a device connection changes, with the measurement category to take. Nothing
     * happens while the fragment has no context.
     */
    override fun onConnectionChanged(bfType: MeasurementCategory) {
        context?.let { context ->
            when ((mPresenter as DeviceSettingsFragmentPresenter).deviceType) {
                // BM96 and GL49 measure in a separate activity started with request code 2.
                // Neither type uses the tracker presenter, so onActivityResult does no tracker
                // work for that result.
                DeviceType.BM96,
                DeviceType.GL49 -> {
                    val activity = activity
                    val deviceType = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
                    if (activity != null) {
                        NavigationUtils.startActivity(
                            activity,
                            DeviceSettingsTakeMeasurementActivity::class.java,
                            TakeMeasurementExtras(deviceType, bfType),
                            2,
                        )
                    }
                }
                else -> {
                    val fragment: Fragment = when ((mPresenter as DeviceSettingsFragmentPresenter).deviceType) {
                        // PO60 opens user selection outside the pairing flow.
                        DeviceType.PO60 -> {
                            PairingUserSelectionFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean("args.pairing", false)
                                }
                            }
                        }
                        // DM20 gets a configurable connect screen built from three strings, an
                        // animation asset and the drink manager integration onboarding step.
                        DeviceType.DM20 -> {
                            val title = context.getString(2131821047)
                            val text = context.getString(2131821046)
                            val buttonText = context.getString(2131821045)
                            val screenData = PairingConnectScreenData(
                                title,
                                text,
                                buttonText,
                                "anim/sync_dm20_bluetooth.json",
                                null,
                                OnboardingStep.DRINK_MANAGER_INTEGRATION,
                                DeviceType.DM20,
                                false,
                                null,
                                // image, first-step flag and BM96 step left to their defaults
                                16 or 128 or 256,
                            )
                            ConfigurablePairingConnectFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean("args.pairing", false)
                                    putParcelable("key_screen_data", screenData)
                                }
                            }
                        }
                        else -> {
                            // All other types use the generic connect screen, with both scale step
                            // flags false. A null type is stored as ordinal -1.
                            val deviceType: DeviceType? = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
                            PairingConnectFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("args.device_type", deviceType?.ordinal ?: -1)
                                    putBoolean("args.is_scale_user_data_step", false)
                                    putBoolean("args.is_scale_user_measurement_step", false)
                                }
                            }
                        }
                    }
                    // Opened with a back stack entry, so back returns to these settings.
                    navigateTo(fragment, FragmentTransition.OPEN, true)
                }
            }
        }
    }

    /**
     * The history screen receives the device type by name under "args.deviceType", not as an
     * ordinal. Each target screen reads its own key spelling, so keys must match the screen being
     * opened. Request code 1 routes its result to onActivityResult's reload branch.
     */
    override fun onShowHistory(deviceType: DeviceType) {
        val fragment = PersonalDataFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("args.partOfSynchronizationProcess", false)
            putString("args.deviceType", deviceType.name)
        }
        fragment.setTargetFragment(this, 1)
        navigateToSubscreen(fragment)
    }

    /**
     * Opens the unknown measurement screen for the presenter's device type.
     */
    override fun onShowUsers(users: List<WeightUser>) {
        val deviceType: DeviceType = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
        val fragment = UnknownMeasurementFragment()
        fragment.arguments = Bundle().apply {
            putInt("args.device_type", deviceType.ordinal)
        }
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * Only weight-category devices get the user selection screen; for any other category nothing
     * opens. The users are copied into an ArrayList because putParcelableArrayList takes that
     * type. The update-existing-user flag is set to true.
     */
    override fun showScaleUsers(users: List<WeightUser>) {
        val deviceType: DeviceType = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
        val measurementType = DeviceModels.deviceCategory(deviceType)
        val screen = when (measurementType) {
            MeasurementCategory.WEIGHT -> {
                val presenterDeviceType: DeviceType = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
                PairingUserSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("key_users", ArrayList(users))
                        putBoolean("args.is-update-existing-user", true)
                        putInt("args.device-type", presenterDeviceType.ordinal)
                    }
                }
            }
            else -> null
        }
        if (screen != null) {
            navigateTo(screen, FragmentTransition.OPEN, true)
        }
    }

    /**
     * Opens the reminder screen outside the pairing flow, with the device type given as an ordinal
     * under the hyphenated key.
     */
    override fun onShowReminders(deviceType: DeviceType) {
        val fragment = PairingTaraModeFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("args.is-device-pairing-step", false)
            putInt("args.device-type", deviceType.ordinal)
        }
        navigateToSubscreen(fragment)
    }

    /**
     * The device name screen reads the underscore key and gets its pairing flag set to false.
     */
    override fun onShowDeviceName(deviceType: DeviceType) {
        val fragment = PairingDeviceNameFragment()
        fragment.arguments = Bundle().apply {
            putInt("args.device_type", deviceType.ordinal)
            putBoolean("args.is-pairing", false)
        }
        navigateToSubscreen(fragment)
    }

    /**
     * Logs the type before opening the detail screen, which reads the ordinal under
     * "args.device-type".
     */
    override fun onShowSettings(deviceType: DeviceType) {
        val fragment = DeviceSettingsDetailFragment()
        val bundle = Bundle()
        AppLog.d("deviceType $deviceType")
        bundle.putInt("args.device-type", deviceType.ordinal)
        fragment.arguments = bundle
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * Passes both the current weight unit and the device type as ordinals, under two different key
     * styles.
     */
    override fun onShowScaleUser(unit: WeightUnit) {
        val deviceType: DeviceType = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
        val fragment = WeightDeviceUnitSettingsFragment()
        fragment.arguments = Bundle().apply {
            putInt("args.device-unit", unit.ordinal)
            putInt("args.device_type", deviceType.ordinal)
        }
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * The help entry opens the memory selection screen for the presenter's device type.
     */
    override fun onShowHelp() {
        val deviceType: DeviceType = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
        val fragment = PairingMemorySelectionFragment()
        fragment.arguments = Bundle().apply {
            putInt("args.device-type", deviceType.ordinal)
        }
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    override fun openSyncSettings(deviceType: DeviceType) {
        val stepThreeFragment = PairingAutoSleepFragment()
        stepThreeFragment.arguments = Bundle().apply {
            putString("args.deviceType", deviceType.name)
        }
        // its result code runs the tracker's auto sleep write (onActivityResult's 3: the repository's startPairing
        // chain, which writes the stored auto sleep settings), as 4 runs the automatic pulse write for that screen
        stepThreeFragment.setTargetFragment(this, 3)
        navigateToSubscreen(stepThreeFragment)
    }

    /**
     * Request code 0 sends this screen's result to onActivityResult. There, AS9 family trackers
     * run a background write under loader id 100005, and any other presenter just refreshes.
     */
    override fun onDeviceSelected(deviceType: DeviceType) {
        val alarmFragment = AlarmFragment()
        alarmFragment.arguments = Bundle().apply {
            putBoolean("args.partOfSynchronizationProcess", false)
            putString("args.deviceType", deviceType.name)
        }
        alarmFragment.setTargetFragment(this, 0)
        navigateToSubscreen(alarmFragment)
    }

    /**
     * Opens the notification list with the integration flag off, so it runs as a settings screen
     * rather than a pairing step.
     */
    override fun openNotificationSettings() {
        val fragment = FenriRiaListFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("keyIsIntegration", false)
        }
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * Asks the user to confirm a settings refresh, showing a dialog targeted at this fragment;
     * onTextEntered, onConfirmed and onDismissed receive its answers.
     */
    override fun refreshSettings() {
        activity?.let {
            NavigationUtils.showDialog(
                it,
                DecisionDialogFragment::class.java,
                ShowDialogAction(DialogType.AS81_SETTINGS_REFRESH, NoOpBundleAction.INSTANCE as (Bundle) -> Unit),
                SetTargetFragmentAction(this),
                true,
            )
        }
    }

    /**
     * Shares request code 2 with onLaunchRequested, so both screens trigger the same background
     * chain under loader id 100007.
     */
    override fun openWearingSettings(deviceType: DeviceType) {
        val fragment = PairingHeartRateFragment()
        fragment.arguments = Bundle().apply {
            putString("args.deviceType", deviceType.name)
            // the heart-rate screen reads its device as the ordinal under this name (as its pairing factory passes it)
            putInt("args.device-type", deviceType.ordinal)
        }
        fragment.setTargetFragment(this, 2)
        navigateToSubscreen(fragment)
    }

    /**
     * Request code 4 reuses loader id 100009, the same as code 3. Each branch first destroys that
     * loader, then starts its own task under the id.
     */
    override fun openGoalSettings(deviceType: DeviceType) {
        val featureFragment = PairingAutoPulseFragment()
        featureFragment.arguments = Bundle().apply {
            putString("args.deviceType", deviceType.name)
        }
        featureFragment.setTargetFragment(this, 4)
        navigateToSubscreen(featureFragment)
    }

    override fun onLaunchRequested(deviceType: DeviceType) {
        val stepFiveFragment = MovementReminderSettingsFragment()
        stepFiveFragment.arguments = Bundle().apply {
            putString("args.deviceType", deviceType.name)
        }
        // its result code runs the tracker's movement reminder write (onActivityResult's 2: the repository's resetDevice chain)
        stepFiveFragment.setTargetFragment(this, 2)
        navigateToSubscreen(stepFiveFragment)
    }

    /**
     * Opens boundary selection outside the pairing flow.
     */
    override fun onShowSyncOptions(deviceType: DeviceType) {
        val fragment = PairingBoundarySelectionFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("args.is-device-pairing-step", false)
            putInt("args.device-type", deviceType.ordinal)
        }
        navigateToSubscreen(fragment)
    }

    /**
     * Removing a device first sends ACTION_UNREGISTER_DEVICE to the sync service with the device's
     * type and MAC address, then closes the bottom sheet. Activity trackers then see the removal
     * info dialog, whose confirmation finishes the activity in onTextEntered; every other type
     * finishes the activity at once.
     */
    override fun onShowDeviceData(deviceDataVO: DeviceMeasurement) {
        context?.let {
            if (deviceDataVO != null) {
                SyncService.sendServiceAction(it, "ACTION_UNREGISTER_DEVICE", deviceDataVO.deviceType, deviceDataVO.macAddress)
            }
        }
        closeBottomSheet()

        val deviceType: DeviceType? = deviceDataVO?.deviceType
        if (deviceType in ACTIVITY_TRACKER_DEVICES) {
            navigateToActivityTrackerWarning(deviceDataVO)
        } else {
            activity?.finish()
        }
    }

    /**
     * The bundle lambda runs only when the dialog builds its arguments. It formats the uninstall
     * text with the device type name, using an empty string when the type is missing.
     */
    private fun navigateToActivityTrackerWarning(deviceDataVO: DeviceMeasurement?) {
        val dialogType = DialogType.ACTIVITY_TRACKER_REMOVE_DEVICE_INFO
        val args: Bundle.() -> Unit = {
            val context = context
            val uninstallInfo = context?.getString(2131820952, deviceDataVO?.deviceType?.name ?: "")
            putString("args.device_uninstall_info", uninstallInfo)
        }
        activity?.let {
            NavigationUtils.showDialog(
                it,
                DecisionDialogFragment::class.java,
                ShowDialogAction(dialogType, args),
                SetTargetFragmentAction(this),
                true,
            )
        }
    }

    /**
     * Opens a settings sub screen over this one, with the back stack entry to return here.
     */
    private fun navigateToSubscreen(fragment: Fragment) {
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * Done leaves the whole settings activity, not just this fragment.
     */
    override fun onDoneClicked() {
        activity?.finish()
    }

    /**
     * Inflates the settings layout and gives the presenter to its data binding, so layout
     * expressions call the presenter directly. The cast requires that layout to generate this
     * binding class.
     */
    override fun createContentView(params: ViewBindingInflater): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(params.inflater, 2131558491, params.parent, false)
        (binding as FragmentDeviceSettingsBinding).setPresenter(mPresenter as DeviceSettingsFragmentPresenter)
        return binding.root
    }

    /**
     * A null status shows nothing. With a status, the text fills a snackbar item. When hasError is
     * true, an action button is added, wrapping the tutorial action for this position together
     * with appTrackingLogic. Example: hasError false leaves secondaryItems and selectedIndex null,
     * so only the icon and text appear.
     */
    override fun showStatus(position: Int, @StringRes status: Int?, hasError: Boolean) {
        if (status != null) {
            val tutorial = TutorialPage.TUTORIAL_SYNC_HINT
            val actionLabelRes: Int? = if (hasError) 2131821403 else null
            val trackingLogic = appTrackingLogic
            val context = context
            if (context != null) {
                val listItem = ListItemViewModel()
                val itemListView = getSnackBarActions()
                val tutorialAction = TutorialSnackbarAction(this, tutorial, position, listItem)
                val icon = ProgressViewModel(2131231316)
                val text = context.getString(status)
                var pairingStatusModel: ActionItemViewModel? = null
                if (actionLabelRes != null) {
                    pairingStatusModel = ActionItemViewModel(actionLabelRes, TrackedSnackbarAction(trackingLogic, tutorialAction as () -> Unit) as () -> Unit)
                }
                val statusModel = SelectableListViewModel()
                statusModel.primaryItems.set(icon)
                statusModel.secondaryItems.set(pairingStatusModel)
                statusModel.selectedIndex = actionLabelRes
                statusModel.labels.set(text)
                statusModel.selectedId = 30L
                itemListView.bindItem(listItem, statusModel)
            }
        }
    }

    override fun getMenuResId(): Int? {
        return 2131821005
    }

    /**
     * Shows or updates the ChartSpec dialog fragment with the loading flag. ChartSpecSetter(this)
     * wires it back to this fragment's ChartSpecActions.
     */
    override fun setLoading(isLoading: Boolean) {
        activity?.let {
            NavigationUtils.showDialogFragment(
                it,
                ChartSpec::class.java,
                RequestDataAction(isLoading),
                ChartSpecSetter(this),
                8,
            )
        }
    }

    /**
     * Only a deep link to data protection does anything: it opens the privacy policy screen. Every
     * other event or link is ignored.
     */
    override fun onAction(action: NavigationEvent) {
        if (action is NavigationEvent.DeepLinkClicked) {
            activity?.let { activity ->
                when (action.link) {
                    LinkTarget.DATA_PROTECTION -> {
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, NoLinkExtras.INSTANCE as (Intent) -> Unit)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * With camera permission granted, the capture intent starts under request code 10, and any
     * failure to start it is logged rather than thrown. Without the permission, a request goes out
     * under code 11, and onRequestPermissionsResult retries the capture when it is granted.
     */
    fun openCamera(deviceType: DeviceType) {
        if (PermissionCheck.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 10)
            } catch (e: Exception) {
                AppLog.e(e)
            }
        } else {
            val activity = activity as androidx.fragment.app.FragmentActivity
            PermissionRequests.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                11,
            )
        }
    }

    /**
     * Removes the item from the snackbar list once data has been cleared.
     */
    override fun onDataCleared() {
        getSnackBarActions().removeItem(null)
    }

    /**
     * Forwards the sync switch state to the presenter, which decides whether to sync.
     */
    override fun onSwitchChanged(isChecked: Boolean) {
        (mPresenter as DeviceSettingsFragmentPresenter).requestSync(isChecked)
    }

    /**
     * Opens the device details screen for the presenter's device type; a null type is stored as
     * -1.
     */
    override fun onShowDeviceDetails(type: DeviceType) {
        val deviceType: DeviceType? = (mPresenter as DeviceSettingsFragmentPresenter).deviceType
        val fragment = PairingDeviceDetailsFragment()
        fragment.arguments = Bundle().apply {
            putInt("args.device_type", deviceType?.ordinal ?: -1)
        }
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * Differs from the generic connect screen in onConnectionChanged only by setting the scale
     * user measurement step flag to true.
     */
    fun onShowSettingOption(deviceType: DeviceType) {
        val fragment = PairingConnectFragment()
        fragment.arguments = Bundle().apply {
            putInt("args.device_type", deviceType.ordinal)
            putBoolean("args.is_scale_user_data_step", false)
            putBoolean("args.is_scale_user_measurement_step", true)
        }
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * The tracker listener callbacks below only delegate, so they open the same screens with the
     * same request codes as the view callbacks.
     */
    override fun onRefreshRequested() {
        refreshSettings()
    }

    override fun onShowRequested(deviceType: DeviceType) {
        openWearingSettings(deviceType)
    }

    override fun onSelectRequested(deviceType: DeviceType) {
        openGoalSettings(deviceType)
    }

    override fun onDisplayRequested(deviceType: DeviceType) {
        openNotificationSettings()
    }

    override fun openAlarmSettings(deviceType: DeviceType) {
        onDeviceSelected(deviceType)
    }

    override fun openDisplayNameSettings(deviceType: DeviceType) {
        onShowDeviceName(deviceType)
    }

    override fun onDismissed(dialogFragment: DialogFragment, dialogType: DialogType) {
        // no-op
    }

    /**
     * Clears any callbacks still queued on the presenter's main handler before destruction, so
     * none of them runs against a destroyed fragment.
     */
    override fun onDestroy() {
        (mPresenter as DeviceSettingsFragmentPresenter).mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A granted camera request (code 11) opens the capture at once and returns without reaching
     * super or the Bluetooth helper. Every other result, including a denied camera request, goes
     * to super and then to the Bluetooth helper, which receives connectToDevice as its
     * continuation.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 11 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 10)
            } catch (e: Exception) {
                AppLog.e(e)
            }
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        BluetoothPermissionHelper.onRequestPermissionsResult(activity, requestCode, permissions, grantResults) {
            (mPresenter as DeviceSettingsFragmentPresenter).connectToDevice()
        }
    }

    /**
     * Does tracker work only when the returned intent carries shouldUpdateRemoteData true and the
     * presenter is the tracker presenter. Without the flag the result goes to super; with the flag
     * and any other presenter it is dropped, and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val shouldUpdateRemoteData = data?.getBooleanExtra("shouldUpdateRemoteData", false) == true
        if (!shouldUpdateRemoteData) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        val activityTrackerPresenter = mPresenter as? ActivityTrackerSettingsFragmentPresenter
        if (activityTrackerPresenter == null) return

        // Request codes are the ones passed to setTargetFragment when opening the settings sub screens
        when (requestCode) {
            // This is the result from the alarm screen. Each background chain pairs a task step
            // with success and error handlers of the next step: here task 0 runs with handlers 1.
            0 -> {
                if (activityTrackerPresenter.isAs9Family) {
                    activityTrackerPresenter.destroyLoader(100005)
                    activityTrackerPresenter
                        .doInBackground(100005, ActivityTrackerBackgroundTask(activityTrackerPresenter, 0))
                        .addOnSuccess(ActivityTrackerSuccessHandler(activityTrackerPresenter, 1))
                        .addOnError(ActivityTrackerErrorHandler(activityTrackerPresenter, 1))
                        .execute()
                } else {
                    activityTrackerPresenter.listener?.onRefreshRequested()
                }
            }
            // This is the result from the history screen. AS9 family trackers reload their
            // settings; other trackers ask their listener to refresh, which opens the refresh
            // dialog here.
            1 -> {
                if (activityTrackerPresenter.isAs9Family) {
                    activityTrackerPresenter.reloadSettings()
                } else {
                    activityTrackerPresenter.listener?.onRefreshRequested()
                }
            }
            // This is the result from the wearing and movement reminder screens. It runs task 5
            // with handlers 6, destroying loader 100007 first so the new run replaces any earlier
            // one.
            2 -> {
                activityTrackerPresenter.destroyLoader(100007)
                activityTrackerPresenter
                    .doInBackground(100007, ActivityTrackerBackgroundTask(activityTrackerPresenter, 5))
                    .addOnSuccess(ActivityTrackerSuccessHandler(activityTrackerPresenter, 6))
                    .addOnError(ActivityTrackerErrorHandler(activityTrackerPresenter, 6))
                    .execute()
            }
            // This is the result from the auto sleep screen. It runs task 2 with handlers 3 on
            // loader 100009.
            3 -> {
                activityTrackerPresenter.destroyLoader(100009)
                activityTrackerPresenter
                    .doInBackground(100009, ActivityTrackerBackgroundTask(activityTrackerPresenter, 2))
                    .addOnSuccess(ActivityTrackerSuccessHandler(activityTrackerPresenter, 3))
                    .addOnError(ActivityTrackerErrorHandler(activityTrackerPresenter, 3))
                    .execute()
            }
            // This is the result from the goal screen. It runs task 1 with handlers 2 on the same
            // loader id as code 3.
            4 -> {
                activityTrackerPresenter.destroyLoader(100009)
                activityTrackerPresenter
                    .doInBackground(100009, ActivityTrackerBackgroundTask(activityTrackerPresenter, 1))
                    .addOnSuccess(ActivityTrackerSuccessHandler(activityTrackerPresenter, 2))
                    .addOnError(ActivityTrackerErrorHandler(activityTrackerPresenter, 2))
                    .execute()
            }
            // Code 5 reloads the tracker settings without any background write.
            5 -> {
                activityTrackerPresenter.reloadSettings()
            }
        }
    }

    /**
     * create writes exactly the two arguments that createPresenter reads back.
     */
    companion object Factory {

        /**
         * Membership here sends a type to the tracker presenter in createPresenter and to the
         * removal warning in onShowDeviceData.
         */
        val ACTIVITY_TRACKER_DEVICES: Set<DeviceType> = setOf(
            DeviceType.AS80,
            DeviceType.AS81,
            DeviceType.AS87,
            DeviceType.AS97,
            DeviceType.AS98,
            DeviceType.AS99,
        )

        /**
         * Example: create(DeviceType.AS81, true) stores AS81's ordinal and a pairing flag of true,
         * so the fragment uses the tracker presenter and hides back navigation.
         */
        fun create(deviceType: DeviceType, pairing: Boolean): DeviceSettingsFragment {
            val fragment = DeviceSettingsFragment()
            val bundle = Bundle()
            bundle.putInt("args.device_type", deviceType.ordinal)
            bundle.putBoolean("args.has_further_steps", pairing)
            fragment.arguments = bundle
            return fragment
        }
    }
}
