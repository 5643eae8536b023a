/*
 * Runs the Wi-Fi setup step of device pairing. It builds a PairingWifiFragmentPresenter from the
 * injected collaborators and two arguments, a pairing-step flag and a device type ordinal, then
 * binds that presenter to the inflated layout. The fragment implements the presenter's action
 * callbacks and the decision-dialog callbacks, and turns both into navigation. Arguments are read
 * in onCreate and createPresenter, and every onResume reinstalls either a Cancel toolbar button or
 * back navigation. Dialogs shown through NavigationUtils target this fragment, so their results
 * come back to onConfirmed, which picks by device category whether to pop one screen, unwind the
 * stack or cancel.
 */
package app.pairing

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import legal.AccountAction
import legal.LegalDocument as AccountScreenExtras
import app.analytics.DialogType
import app.analytics.ViewBindingInflater
import app.device.model.DeviceModels
import app.device.model.DeviceType
import app.di.NavigationUtils
import app.dashboard.chart.ChartItemFactory
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.data.loader.NavigationEvent
import app.databinding.PairingWifiFragmentBinding
import app.device.settings.HintArgsWriter
import app.device.settings.HintDialogFragment
import app.device.settings.TargetFragmentSetter
import mm.FragmentTransition
import app.resourcemap.DeviceResources
import app.tracking2.AnalyticsReporter
import app.ui.bloodpressure.PickerConfiguration
import app.ui.dialog.DecisionDialogFragment
import app.ui.dialog.DecisionDialogFragment.Actions
import app.ui.dialog.NoOpBundleAction
import app.ui.dialog.SetTargetFragmentAction
import app.ui.dialog.ShowDialogAction
import app.ui.list.ToolbarButton
import app.userprofile2.UserMigrationManager
import app.contract3.ProductSource
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import app.ui.dialog.BaseMvpFragment.Navigator as ABaseInnerFragmentActions
import app.ui.dialog.BaseMvpFragment.NavigationType
import com.obbetia.healthmanager.utils.service.SyncService
import dagger.hilt.android.AndroidEntryPoint
import de.renvivex.mvplib.presenter.MVPPresenter
import javax.inject.Inject
import measurement.types.MeasurementCategory
import profilesync.ProfileSyncContext
import timber.log.Timber
import usersettings.UserSettingsConverter

@AndroidEntryPoint
class PairingWifiFragment : HiltWifiFragment<PairingWifiFragmentPresenter>(),
    PairingWifiFragmentPresenter.PairingWifiActions, DecisionDialogFragment.Actions {

    /**
     * Each injected dependency is used only as a constructor argument in createPresenter, so all
     * of them must be populated before the presenter is created.
     */
    @Inject
    lateinit var bluetoothLogic: DeviceSyncManager
    @Inject
    lateinit var dashboardLogic: ChartItemFactory
    @Inject
    lateinit var dataLogic: MeasurementDataLogic
    @Inject
    lateinit var goalsLogic: GoalsManager
    @Inject
    lateinit var pairingLogic: PairingProcess
    @Inject
    lateinit var profileLogic: UserMigrationManager
    @Inject
    lateinit var userSessionLogic: UserSessionLogic
    @Inject
    lateinit var weightScaleLogic: WeightScaleLogic
    @Inject
    lateinit var dateTimeFormatLogic: ProfileSyncContext
    @Inject
    lateinit var deviceTypeResourceProvider: DeviceResources
    @Inject
    lateinit var appTrackingLogic: AnalyticsReporter
    @Inject
    lateinit var activityPulseMeasurementDatabaseRepo: ProductSource
    @Inject
    lateinit var wifiRepo: UserSettingsConverter

    /**
     * Set from "args.is-device-pairing-step" in onCreate. When true, the toolbar gets a Cancel
     * button with a confirmation dialog and onCancel unwinds the back stack. When false, the
     * toolbar uses back navigation and onCancel finishes the activity.
     */
    private var isDevicePairingStep = false
    /**
     * Assigned in onCreate by casting the host activity, which throws if the host is not a
     * Navigator. showTitle, updateCancelAction and onSearchDone all depend on it, so they work
     * only after onCreate.
     */
    private lateinit var fragmentActions: ABaseInnerFragmentActions
    /**
     * Holds the most recent cancel-confirmation dialog from the toolbar button so dismissDialog
     * can close it. It stays null until that button is tapped.
     */
    private var dialog: DialogFragment? = null

    companion object {
        /**
         * Always marks the fragment as a pairing step. The device type is stored by ordinal and
         * read back through values()[ordinal], so both sides rely on the same enum order: ordinal
         * 2 becomes values()[2].
         */
        fun newInstance(
            deviceType: DeviceType
        ): PairingWifiFragment {
            return PairingWifiFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("args.is-device-pairing-step", true)
                    putInt("args.device-type", deviceType.ordinal)
                }
            }
        }
    }

    /**
     * CUSTOM while the presenter reports a pairing step, which leaves navigation to the toolbar
     * set up in updateCancelAction, and BACK otherwise. The non-null cast throws if the presenter
     * has not been created yet.
     */
    public override fun getNavigationType(): NavigationType {
        return if ((mPresenter as PairingWifiFragmentPresenter).isPairingStep) NavigationType.CUSTOM else NavigationType.BACK
    }

    /**
     * Closes any open cancel dialog, then asks SyncService to register the device by the
     * presenter's device type and MAC address. Nothing is registered if the fragment has no
     * context or the presenter has no deviceInfo.
     */
    override fun onFinished() {
        dismissDialog()
        context?.let { context ->
            (mPresenter as PairingWifiFragmentPresenter?)?.deviceInfo?.let {
                SyncService.requestRegisterDevice(
                    context,
                    it.deviceType,
                    it.macAddress
                )
            }
        }
    }

    override fun createPresenter(): PairingWifiFragmentPresenter {
        // Missing arguments fall back to a non-pairing step and to the first DeviceType (ordinal
        // 0).
        val isPairingStep =
            arguments?.getBoolean("args.is-device-pairing-step") ?: false
        return PairingWifiFragmentPresenter(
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
            wifiRepo,
            this,
            isPairingStep,
            DeviceType.values()[arguments?.getInt("args.device-type") ?: 0]
        )
    }

    /**
     * Handles confirmation from dialogs that target this fragment. The choice depends on the
     * measurement category of the presenter's device type. For WEIGHT, onComplete unwinds the
     * stack only when startMeasurementLoader returns false, and the dialog is dismissed
     * afterwards. For BLOOD_GLUCOSE, one screen is popped. Any other category, or a null device
     * type, goes to onCancel.
     */
    override fun onConfirmed(dialog: DialogFragment, type: DialogType) {
        val presenter = mPresenter as PairingWifiFragmentPresenter
        when (presenter.getDeviceType()?.let { DeviceModels.deviceCategory(it) }) {
            MeasurementCategory.WEIGHT -> {
                if(!presenter.startMeasurementLoader()) {
                    onComplete()
                }
                dialog.dismiss()
            }
            MeasurementCategory.BLOOD_GLUCOSE -> {
                dialog.dismiss()
                onBack()
            }
            else -> {
                dialog.dismiss()
                onCancel()
            }
        }
    }

    /**
     * Only deep-link events are handled. DATA_PROTECTION opens the privacy policy screen, and
     * other links or events, or a missing activity, do nothing.
     */
    override fun onAction(action: NavigationEvent) {
        if (action is NavigationEvent.DeepLinkClicked) {
            val activity = activity
            if (activity != null) {
                when (action.link) {
                    AccountAction.DATA_PROTECTION -> {
                        FragmentActivity.companion.start(
                            activity,
                            FragmentActivity.ScreenType.PRIVACY_POLICY,
                            AccountScreenExtras.INSTANCE as (android.content.Intent) -> Unit
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The presenter is set on the binding before the root is returned, so layout expressions can
     * call into it. attachToParent is false because the caller adds the view to the parent.
     */
    override fun createContentView(viewBindingInflater: ViewBindingInflater): View {
        val binding = DataBindingUtil.inflate<PairingWifiFragmentBinding>(
            viewBindingInflater.inflater,
            com.obbetia.healthmanager.R.layout.fragment_pairing_wifi,
            viewBindingInflater.parent,
            false
        )
        binding.presenter = mPresenter as PairingWifiFragmentPresenter
        return binding.root
    }

    override fun onDismissed(dialog: DialogFragment, type: DialogType) = Unit

    /**
     * Opens a DecisionDialogFragment of the given type, prefilled through PickerBundleInitializer
     * with the picker configuration and both current selections. The dialog targets this fragment
     * so its result returns here.
     */
    override fun trackDecimalSelection(
        decisionDialogType: DialogType,
        pickerConfiguration: PickerConfiguration,
        selectedPrimary: Int,
        selectedSecondary: Int
    ) {
        val bundleInitializer = PairingWifiFragment.PickerBundleInitializer(pickerConfiguration, selectedPrimary, selectedSecondary)
        activity?.let {
            NavigationUtils.showDialog(
                it,
                DecisionDialogFragment::class.java,
                ShowDialogAction(decisionDialogType, bundleInitializer),
                SetTargetFragmentAction(this),
                true
            )
        }
    }

    override fun showTitle(titleResId: Int) {
        fragmentActions.setTitle(titleResId)
    }

    /**
     * Reinstalls the cancel or back toolbar action whenever the presenter reports that a
     * permission is needed.
     */
    override fun onPermissionRequired() {
        updateCancelAction()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * In a pairing step, replaces all toolbar buttons with a single Cancel button. Tapping it
     * shows the INTEGRATION_CANCEL dialog, keeps a reference for dismissDialog, and delivers
     * confirmation to onConfirmed. Outside a pairing step, the back arrow calls onCancel directly.
     * This runs from onResume and onPermissionRequired.
     */
    private fun updateCancelAction() {
        if (isDevicePairingStep) {
            fragmentActions.clearToolbarButtons()
            fragmentActions.addToolbarButton(
                ToolbarButton(
                    com.obbetia.healthmanager.R.string.Cancel
                ) {
                    dialog = activity?.let {
                        NavigationUtils.showDialog(
                            it,
                            DecisionDialogFragment::class.java,
                            ShowDialogAction(DialogType.INTEGRATION_CANCEL, NoOpBundleAction.INSTANCE as (Bundle) -> Unit),
                            SetTargetFragmentAction(this),
                            true
                        )
                    }
                }
            )
        } else {
            fragmentActions.setNavigation(NavigationType.BACK) { onCancel() }
        }
    }

    /**
     * Pops only the topmost back stack entry.
     */
    override fun onBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Hands off to the activity's own back handling.
     */
    override fun onSetupDone() {
        activity?.onBackPressed()
    }

    override fun onCancel() {
        Timber.d("BHM-3910 wifi fragment onCancel")
        if (isDevicePairingStep) {
            // The loop bound is computed once before the loop. popBackStack only enqueues each
            // pop, so with 3 entries exactly three pops are queued. Without an activity the bound
            // is 1, but the call inside the loop does nothing.
            for (i in 0 until (activity?.supportFragmentManager?.backStackEntryCount ?: 1)) {
                activity?.supportFragmentManager?.popBackStack()
            }
        } else {
            activity?.finish()
        }
    }

    override fun onSkip() = Unit

    override fun onNext() = Unit

    /**
     * Closes the bottom sheet first, then queues one pop per back stack entry. Without an activity
     * the bound is 0 and the loop is skipped.
     */
    override fun onComplete() {
        closeBottomSheet()
        for (i in 0 until (activity?.supportFragmentManager?.backStackEntryCount ?: 0)) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Entered text is ignored and the dialog is only closed.
     */
    override fun onTextEntered(
        dialog: DialogFragment,
        type: DialogType,
        value: String?
    ) {
        dialog.dismiss()
    }


    /**
     * Once the search finishes, removes every toolbar button, including Cancel.
     */
    override fun onSearchDone() {
        fragmentActions.clearToolbarButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields must be set here, before onResume calls updateCancelAction.
        fragmentActions =
            activity as ABaseInnerFragmentActions
        isDevicePairingStep =
            arguments?.getBoolean("args.is-device-pairing-step") ?: false
    }

    override fun onResume() {
        super.onResume()
        updateCancelAction()
    }

    override fun onDeviceSelected(deviceType: DeviceType) {
    }

    /**
     * Starts the system settings screen without expecting a result.
     */
    override fun onOpenSettings() {
        // the phone's own Wi-Fi settings, where the network the scale should join is chosen
        startActivity(android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
    }

    override fun openFragment(fragment: Fragment) {
        navigateTo(fragment, FragmentTransition.OPEN, true)
    }

    /**
     * Nothing is shown if the fragment is no longer attached to an activity. The hint dialog
     * targets this fragment.
     */
    override fun showWeakSignalWarning() {
        // weak Wi-Fi signal alert: title and text
        val title = getString(2131821205)
        val text = getString(2131821204)
        activity?.let {
            NavigationUtils.showDialogWithFlags(
                it,
                HintDialogFragment::class.java,
                HintArgsWriter(
                    title,
                    text
                ),
                TargetFragmentSetter(this),
                8
            )
        }
    }

    /**
     * Fills the dialog's argument bundle with both selected values and the parcelable picker
     * configuration under fixed keys, so the picker opens on the current selection.
     */
    class PickerBundleInitializer(
        private val pickerConfiguration: PickerConfiguration,
        private val selectedPrimary: Int,
        private val selectedSecondary: Int
    ) : Function1<Bundle, Unit> {
        override fun invoke(bundle: Bundle) {
            bundle.putInt("key_selected_primary", selectedPrimary)
            bundle.putInt("key_selected_secondary", selectedSecondary)
            bundle.putParcelable("key_config", pickerConfiguration)
        }
    }
}
