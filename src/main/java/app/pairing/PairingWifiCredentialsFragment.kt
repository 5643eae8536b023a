/*
 * Runs the Wi-Fi credentials step of device pairing as a fragment whose presenter drives the
 * screen and calls back through the action methods here. newInstance packs the pairing flag,
 * device type and Wi-Fi name into arguments, which onCreate and createPresenter read back. The
 * host activity acts as the toolbar navigator. The cancel confirmation dialog reports back through
 * onConfirmed. Depending on the device category and the pairing flag, the flow then pops one, all,
 * or all but the first back stack entries, or finishes the activity. onCreate must run before any
 * toolbar call, because it sets the navigator they all use.
 */
package app.pairing

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.databinding.PairingWifiBinding
import app.device.model.DeviceType
import app.device.model.DeviceModels.deviceCategory
import app.ui.bloodpressure.PickerConfiguration
import app.analytics.DialogType
import app.analytics.ViewBindingInflater as Inflater
import app.dashboard.chart.DeviceSyncManager as BluetoothLogic
import app.dashboard.chart.ChartItemFactory as DashboardLogic
import app.dashboard.chart.MeasurementDataLogic as DataLogic
import app.dashboard.chart.GoalsManager as GoalsLogic
import app.dashboard.chart.PairingProcess as PairingLogic
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.userprofile2.UserMigrationManager as ProfileLogic
import profilesync.ProfileSyncContext as DateTimeFormatLogic
import app.resourcemap.DeviceResources as DeviceTypeResourceProvider
import app.tracking2.AnalyticsReporter as AppTrackingLogic
import app.contract3.ProductSource as IActivityPulseMeasurementDatabaseRepo
import app.data.contracts.SessionStore as PreferenceRepo
import repository.wifi.WifiDataRepository as WifiRepo
import app.di.NavigationUtils
import app.ui.dialog.DecisionDialogFragment
import app.ui.dialog.NoOpBundleAction
import app.ui.dialog.ShowDialogAction
import app.ui.dialog.SetTargetFragmentAction
import app.ui.list.ToolbarButton
import app.data.loader.NavigationEvent
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import app.ui.dialog.BaseMvpFragment as ABaseMainInnerFragment
import com.obbetia.healthmanager.utils.service.SyncService
import de.renvivex.mvplib.presenter.MVPPresenter
import javax.inject.Inject
import measurement.types.MeasurementCategory
import legal.AccountAction
import legal.LegalDocument
import logging.AppLog

/**
 * Serves as both the presenter's action sink and the target of the decision dialogs it opens, so
 * dialog results come back here rather than to the presenter.
 */
class PairingWifiCredentialsFragment :
    HiltWifiCredentialsFragment<PairingWifiCredentialsFragmentPresenter>(),
    PairingWifiCredentialsFragmentPresenter.PairingWifiCredentialsActions,
    DecisionDialogFragment.Actions {
    /**
     * These injected collaborators are handed unchanged to the presenter in createPresenter. Each
     * is lateinit, so reading one before injection throws.
     */
    @Inject lateinit var bluetoothLogic: BluetoothLogic
    @Inject lateinit var dashboardLogic: DashboardLogic
    @Inject lateinit var dataLogic: DataLogic
    @Inject lateinit var goalsLogic: GoalsLogic
    @Inject lateinit var pairingLogic: PairingLogic
    @Inject lateinit var profileLogic: ProfileLogic
    @Inject lateinit var userSessionLogic: UserSessionLogic
    @Inject lateinit var weightScaleLogic: WeightScaleLogic
    @Inject lateinit var dateTimeFormatLogic: DateTimeFormatLogic
    @Inject lateinit var deviceTypeResourceProvider: DeviceTypeResourceProvider
    @Inject lateinit var appTrackingLogic: AppTrackingLogic
    @Inject lateinit var activityPulseMeasurementDatabaseRepo: IActivityPulseMeasurementDatabaseRepo
    @Inject lateinit var preferenceRepo: PreferenceRepo
    @Inject lateinit var wifiRepo: WifiRepo

    /**
     * Read from the arguments in onCreate. It decides whether the toolbar gets a Cancel button and
     * whether onCancel pops the back stack or finishes the activity.
     */
    private var isDevicePairingStep = false
    /**
     * Assigned in onCreate by casting the host activity. A host that does not implement Navigator
     * makes that cast throw.
     */
    private lateinit var fragmentActions: ABaseMainInnerFragment.Navigator
    /**
     * Assigned only by the toolbar Cancel button, so onFinished can close a cancel dialog that is
     * still open. It stays null when the fragment had no activity at the time.
     */
    private var dialog: DialogFragment? = null

    companion object {
        private const val ARGS_IS_DEVICE_PAIRING_STEP = "args.is-device-pairing-step"

        private const val ARGS_WIFI_NAME = "args.wif_-name"

        private const val ARGS_DEVICE_TYPE = "args.device-type"

        /**
         * Returns new instance of this class.
         */
        fun newInstance(
            isDevicePairingStep: Boolean,
            deviceType: DeviceType,
            wifiName: String,
        ): PairingWifiCredentialsFragment {
            val fragment = PairingWifiCredentialsFragment()
            val args = Bundle()
            args.putBoolean(ARGS_IS_DEVICE_PAIRING_STEP, isDevicePairingStep)
            // The type is stored as its ordinal, and createPresenter indexes DeviceType.values()
            // with it. Reordering the enum constants therefore changes which type a saved argument
            // means.
            args.putInt(ARGS_DEVICE_TYPE, deviceType.ordinal)
            args.putString(ARGS_WIFI_NAME, wifiName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A presenter in the pairing step reports CUSTOM navigation, and any other reports BACK.
     * setupFragmentActions still always passes BACK to setNavigation.
     */
    override fun getNavigationType(): ABaseMainInnerFragment.NavigationType =
        if ((mPresenter as PairingWifiCredentialsFragmentPresenter).isPairingStep) {
            ABaseMainInnerFragment.NavigationType.CUSTOM
        } else {
            ABaseMainInnerFragment.NavigationType.BACK
        }

    /**
     * Inits header for pairing steps.
     */
    private fun setupFragmentActions() {
        // In the pairing step, the toolbar gets a Cancel button that opens an INTEGRATION_CANCEL
        // decision dialog targeting this fragment, and back goes to the activity's back press.
        // Outside pairing, back finishes the activity. This runs from onCreate and again from
        // onPermissionRequired.
        val actionListener: View.OnClickListener
        if (isDevicePairingStep) {
            fragmentActions.clearToolbarButtons()
            fragmentActions.addToolbarButton(
                ToolbarButton(
                    R.string.Cancel,
                ) {
                    dialog = activity?.let {
                        NavigationUtils.showDialog(
                            it,
                            DecisionDialogFragment::class.java,
                            ShowDialogAction(
                                DialogType.INTEGRATION_CANCEL,
                                NoOpBundleAction.INSTANCE as (Bundle) -> Unit,
                            ),
                            SetTargetFragmentAction(this),
                            true,
                        )
                    }
                },
            )
            actionListener = View.OnClickListener { activity?.onBackPressed() }
        } else {
            actionListener = View.OnClickListener { requireActivity().finish() }
        }
        fragmentActions.setNavigation(
            ABaseMainInnerFragment.NavigationType.BACK,
            actionListener,
        )
    }

    /**
     * First closes any open cancel dialog. It then asks SyncService to register the device the
     * presenter reports. Nothing is requested when the fragment is detached, the presenter is null
     * or no device info exists.
     */
    override fun onFinished() {
        dismissDialog()
        context?.let { context ->
            (mPresenter as PairingWifiCredentialsFragmentPresenter?)?.let {
                it.getDeviceInfo()?.let { device ->
                    SyncService.requestRegisterDevice(context, device.deviceType, device.macAddress)
                }
            }
        }
    }

    override fun createPresenter(): PairingWifiCredentialsFragmentPresenter {
        // Missing arguments fall back to false, ordinal 0 (the first DeviceType constant) and an
        // empty Wi-Fi name.
        val isDevicePairingStep = arguments?.getBoolean(ARGS_IS_DEVICE_PAIRING_STEP) ?: false
        val deviceType = DeviceType.values()[arguments?.getInt(ARGS_DEVICE_TYPE) ?: 0]
        val wifiName = arguments?.getString(ARGS_WIFI_NAME) ?: ""
        return PairingWifiCredentialsFragmentPresenter(
            bluetoothLogic,
            dashboardLogic,
            dataLogic,
            goalsLogic,
            pairingLogic,
            profileLogic,
            userSessionLogic,
            weightScaleLogic,
            dateTimeFormatLogic,
            deviceTypeResourceProvider,
            appTrackingLogic,
            activityPulseMeasurementDatabaseRepo,
            this,
            isDevicePairingStep,
            deviceType,
            wifiRepo,
            wifiName,
            preferenceRepo,
        )
    }

    override fun onDismissed(
        dialog: DialogFragment,
        type: DialogType,
    ) {
        // not needed
    }

    override fun onConfirmed(
        dialog: DialogFragment,
        type: DialogType,
    ) {
        // The dialog type is not checked, so every confirmed dialog takes this path. For a weight
        // device, if the measurement loader does not start, onComplete clears the whole stack. A
        // blood glucose device pops only one entry through onBack. Any other category, or a null
        // deviceType2, goes to onCancel.
        if (((mPresenter as PairingWifiCredentialsFragmentPresenter).deviceType2)
                ?.let { deviceCategory(it) == MeasurementCategory.WEIGHT } == true
        ) {
            if (!(mPresenter as PairingWifiCredentialsFragmentPresenter).startMeasurementLoader()) {
                onComplete()
            }
            dialog.dismiss()
        } else {
            val category = (mPresenter as PairingWifiCredentialsFragmentPresenter).deviceType2
                ?.let { deviceCategory(it) }
            dialog.dismiss()
            if (category == MeasurementCategory.BLOOD_GLUCOSE) {
                onBack()
            } else {
                onCancel()
            }
        }
    }

    /**
     * Entered text is discarded; the dialog is only dismissed.
     */
    override fun onTextEntered(
        dialog: DialogFragment,
        type: DialogType,
        input: String?,
    ) {
        dialog.dismiss()
    }

    /**
     * Only a deep link to DATA_PROTECTION opens a screen, the privacy policy. Other links and
     * events, or a detached fragment, do nothing.
     */
    override fun onAction(action: NavigationEvent) {
        when (action) {
            is NavigationEvent.DeepLinkClicked -> {
                activity?.let {
                    when (action.link) {
                        AccountAction.DATA_PROTECTION -> {
                            FragmentActivity.companion.startScreen(
                                it,
                                FragmentActivity.ScreenType.PRIVACY_POLICY,
                                LegalDocument.PRIVACY_POLICY as (android.content.Intent) -> Unit,
                            )
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    override fun createContentView(inflater: Inflater): View {
        // The view is inflated with attachToRoot false, and the caller places the returned root.
        // The binding must be a PairingWifiBinding, or the cast throws.
        var binding:ViewDataBinding = DataBindingUtil.inflate(
            inflater.inflater,
            R.layout.fragment_pairing_wifi_credentials,
            inflater.parent,
            false,
        )
        binding = binding as PairingWifiBinding
        // Gives the layout's binding expressions the presenter to call into.
        binding.presenter = mPresenter as PairingWifiCredentialsFragmentPresenter
        return binding.root
    }

    override fun trackDecimalSelection(
        decisionDialogType: DialogType,
        selectedConfig: PickerConfiguration?,
        selectedPrimary: Int,
        selectedSecondary: Int
    ) {
        // Opens a decision dialog targeting this fragment, with the chosen primary and secondary
        // values and the picker config written into its arguments. selectedConfig must be non-null
        // when that bundle is filled.
        activity?.let {
            NavigationUtils.showDialog(
                it,
                DecisionDialogFragment::class.java,
                ShowDialogAction(
                    decisionDialogType,
                    { bundle ->
                        bundle.putInt("key_selected_primary", selectedPrimary)
                        bundle.putInt("key_selected_secondary", selectedSecondary)
                        bundle.putParcelable("key_config", selectedConfig!!)
                    }
                ),
                SetTargetFragmentAction(this),
                true,
            )
        }
    }

    override fun onOpenSettings() {
        // the phone's own Wi-Fi settings, where the network the scale should join is chosen
        startActivity(android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * Leaves this step through the activity's normal back handling.
     */
    override fun onSetupDone() {
        activity?.onBackPressed()
    }

    override fun onCancel() {
        AppLog.d("BHM-3910 wifi fragment onCancel")
        // In the pairing step, one pop is queued per back stack entry, so with 3 entries the stack
        // empties once the queued pops run. A null fragment manager gives a count of 1, but the
        // pop call is then skipped. Outside pairing, the whole activity finishes.
        if (isDevicePairingStep) {
            activity?.let { act ->
                val stack = act.supportFragmentManager?.backStackEntryCount ?: 1
                for (i in 0 until stack) {
                    act.supportFragmentManager?.popBackStack()
                }
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Depends on onCreate having set the navigator.
     */
    override fun showTitle(titleResource: Int) {
        fragmentActions.setTitle(titleResource)
    }

    /**
     * A permission request rebuilds the toolbar and back navigation.
     */
    override fun onPermissionRequired() {
        setupFragmentActions()
    }

    override fun onConnectRequested() {
        // pop all back stack entries except the first one
        activity?.let { act ->
            val stack = act.supportFragmentManager?.backStackEntryCount ?: 0
            // The count is read once and the pops run asynchronously. With 4 entries, i runs 1..3
            // and queues three pops, leaving the first entry. With 0 or 1 entries, nothing is
            // popped.
            for (i in 1 until stack) {
                act.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Only logs; no navigation happens.
     */
    override fun onNext() {
        AppLog.d("onShowScaleGetUserList")
    }

    override fun onSkip() {
        // not needed
    }

    override fun onDeviceSelected(deviceType: DeviceType?) {
        // not needed
    }

    /**
     * Closes the bottom sheet, then queues one pop per back stack entry; an empty stack pops
     * nothing.
     */
    override fun onComplete() {
        closeBottomSheet()
        activity?.let { act ->
            val stack = act.supportFragmentManager?.backStackEntryCount ?: 0
            for (i in 0 until stack) {
                act.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Does nothing when no cancel dialog was ever shown.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onBack() {
        // Removes just the top entry, returning to the previous pairing step.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * The navigator and the pairing flag are set before setupFragmentActions because it reads
     * both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentActions = activity as ABaseMainInnerFragment.Navigator
        isDevicePairingStep = arguments?.getBoolean(ARGS_IS_DEVICE_PAIRING_STEP) ?: false
        setupFragmentActions()
    }
}
