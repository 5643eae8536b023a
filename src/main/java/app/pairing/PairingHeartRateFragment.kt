/*
 * Runs the heart-rate pairing screen. It builds its presenter from injected logic objects plus the
 * device type and pairing flag read from its arguments, binds that presenter to the inflated
 * layout, and answers the presenter's listener callbacks by navigating. State is shared through
 * the arguments bundle, which newInstance fills and both onCreate and createPresenter read, and
 * through the host activity, cast to Navigator for the toolbar, title and back navigation. Every
 * injected lateinit field must be assigned before createPresenter reads it, or Kotlin throws
 * UninitializedPropertyAccessException. Finishing registers the known device with the sync
 * service, and cancelling or moving on unwinds the back stack.
 */
package app.pairing

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.DialogType
import app.analytics.ViewBindingInflater
import app.databinding.PairingHeartRateBinding
import app.device.model.DeviceType
import app.di.NavigationUtils
import app.animation.DelegatingClickListener
import app.contract3.ProductSource
import app.dashboard.chart.ChartItemFactory
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import logging.AppLog
import profilesync.ProfileSyncContext
import app.resourcemap.DeviceResources
import app.tracking2.AnalyticsReporter
import app.ui.bloodpressure.PickerConfiguration
import app.ui.dialog.BaseMvpFragment.NavigationType
import app.ui.dialog.BaseMvpFragment.Navigator
import app.ui.dialog.DecisionDialogFragment
import app.ui.dialog.SetTargetFragmentAction
import app.ui.dialog.ShowDialogAction
import app.userprofile2.UserMigrationManager
import ui.ClickHandler
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter
import com.obbetia.healthmanager.utils.service.SyncService
import de.renvivex.mvplib.presenter.MVPPresenter

class PairingHeartRateFragment : PairingHeartRateBaseFragment<PairingHeartRateFragmentPresenter>(), PairingHeartRateFragmentPresenter.HeartRateListener  {


    /**
     * Pops a single back-stack entry; with no activity attached, nothing happens.
     */
    override fun onBack() {
        AppLog.logger.log("onShowPreviousScreen")
        if (activity?.supportFragmentManager != null) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Asks the presenter to retry rather than requesting anything from this fragment.
     */
    override fun onPermissionRequired() {
        AppLog.logger.log("onShowScaleGetUserList")
        (mPresenter as PairingHeartRateFragmentPresenter).retry()
    }

    /**
     * While pairing, the toolbar is reset before the back navigation is set, and a
     * DelegatingClickListener handles it; otherwise a ClickHandler does. fragmentActions must
     * already be assigned, which onCreate ensures.
     */
    private fun updateNavigation() {
        val listener: View.OnClickListener = if (isPairing) {
            fragmentActions.resetToolbar()
            DelegatingClickListener(this, 6)
        } else {
            ClickHandler(this, 4)
        }

        fragmentActions.setNavigation(NavigationType.BACK, listener)
    }

    /**
     * These fields are assigned from outside this class; createPresenter passes all of them to the
     * presenter.
     */
    lateinit var deviceTypeResourceProvider: DeviceResources
    /**
     * Assigned in onCreate by casting the host activity, so a host that is not a Navigator throws
     * ClassCastException there.
     */
    lateinit var fragmentActions: Navigator
    /**
     * Stays false unless the arguments hold true under "args.is-pairing", which newInstance always
     * stores.
     */
    var isPairing: Boolean = false
    lateinit var dashboardLogic: ChartItemFactory
    lateinit var bluetoothLogic: DeviceSyncManager
    lateinit var pairingLogic: PairingProcess
    lateinit var dataLogic: MeasurementDataLogic
    lateinit var goalsLogic: GoalsManager
    lateinit var profileLogic: UserMigrationManager
    lateinit var userSessionLogic: UserSessionLogic
    lateinit var weightScaleLogic: WeightScaleLogic
    lateinit var dateTimeFormatLogic: ProfileSyncContext
    lateinit var appTrackingLogic: AnalyticsReporter
    lateinit var activityPulseMeasurementDatabaseRepo: ProductSource


    companion object Factory{
        /**
         * The enum is stored by ordinal and decoded in createPresenter through
         * DeviceType.values(). For example, ordinal 2 maps back to the third constant, so
         * reordering the constants changes the meaning of saved arguments.
         */
        fun newInstance(deviceType: DeviceType): PairingHeartRateFragment {
            val args = Bundle()
            args.putInt("args.device-type", deviceType.ordinal)
            args.putBoolean("args.is-pairing", true)

            val fragment = PairingHeartRateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDeviceSelected(deviceType: DeviceType) {
        // Not used
    }

    /**
     * While pairing, the whole back stack is unwound; otherwise the hosting activity is finished.
     */
    override fun onCancel() {
        val log = AppLog.logger
        log.log(" onCancel heart rate setting for user , fragment onCancel")
        if (isPairing) {
            val count: Int
            // The count is read once before the loop because popBackStack only queues a pop. With
            // 3 entries, three pops are queued and the stack empties.
            count = if (activity != null && activity?.supportFragmentManager != null)
                activity?.supportFragmentManager!!.backStackEntryCount
            else
                1

            for (i in 0 until count) {
                if (activity != null) {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }else{
            activity?.finish()
        }
    }

    /**
     * Registration is requested only when a context, a presenter and its device info are all
     * present; otherwise finishing does nothing beyond logging.
     */
    override fun onFinished() {
        val log = AppLog.logger
        log.log("onFinish")

        // if a device is known at this stage, start the sync service for it
        val context = context
        if (context != null){
            val presenter = this.mPresenter
            if(presenter != null){
                val deviceMeasures = (presenter as PairingHeartRateFragmentPresenter).getDeviceInfo()
                if(deviceMeasures != null){
                    SyncService.requestRegisterDevice(context, deviceMeasures.deviceType, deviceMeasures.macAddress)
                }
            }
        }
    }


    /**
     * Closes any bottom sheet and pops every fragment from the back stack.
     */
    override fun onNext() {
        // check if some bottom sheet is displayed - close it
        closeBottomSheet()

        // Without a fragment manager the count falls back to 0, so no pop is attempted, unlike
        // onCancel's fallback of 1.
        val count: Int
        count = if (activity != null && activity?.supportFragmentManager != null)
            activity?.supportFragmentManager!!.backStackEntryCount
        else
            0

        for (i in 0 until count) {
            if (activity != null) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Navigator must be set before updateNavigation uses it.
        fragmentActions = activity as Navigator
        val args = arguments
        isPairing = args?.getBoolean("args.is-pairing") ?: false

        updateNavigation()
        closeBottomSheet()
    }

    override fun createPresenter(): PairingHeartRateFragmentPresenter {
        val args = arguments
        // A missing key reads as false, matching the default in onCreate.
        val isPairing = args?.getBoolean("args.is-pairing", false) ?: false
        // A missing key reads as 0, selecting the first DeviceType constant; an ordinal beyond
        // values() throws ArrayIndexOutOfBoundsException.
        val deviceType = DeviceType.values()[args?.getInt("args.device-type") ?: 0]
        // The fragment passes itself as the HeartRateListener, so the presenter's callbacks arrive
        // at the overrides in this class.
        return PairingHeartRateFragmentPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, deviceTypeResourceProvider, appTrackingLogic, isPairing, activityPulseMeasurementDatabaseRepo, deviceType, this)
    }

    override fun getMenuResId(): Int? {
        // The menu follows the pairing flag set in onCreate.
        return if (isPairing) R.menu.menu_onboarding else R.menu.menu_merged_profile
    }


    /**
     * Reapplies the toolbar navigation chosen by the pairing flag.
     */
    override fun onOpenSettings() {
        updateNavigation()
    }

    /**
     * Selects the connection-failure page at this position: the failure pager and its tabs follow
     * the presenter's selected index (errorVisibility), as the user's own page choice sets it.
     */
    fun selectTab(position: Int) {
        (mPresenter as PairingHeartRateFragmentPresenter).errorVisibility.set(position)
    }

    override fun onSkip() {
        // Not used
    }

    /**
     * The layout is inflated without attaching it to the parent, and the presenter is bound so
     * that the layout's expressions read its state.
     */
    override fun createContentView(inflater: ViewBindingInflater): View {
        val binding = DataBindingUtil.inflate<PairingHeartRateBinding>(inflater.inflater, R.layout.fragment_pairing_heart_rate, inflater.parent, false)
        binding.presenter = mPresenter as PairingHeartRateFragmentPresenter
        return binding.root
    }

    override fun getNavigationType(): NavigationType {
        // A standalone presenter switches this screen to CUSTOM navigation.
        return if ((mPresenter as PairingHeartRateFragmentPresenter).isStandalone) NavigationType.CUSTOM else NavigationType.BACK
    }

    override fun onHeartRateComplete() {
        // Completion goes through the activity's back handling rather than popping the stack
        // directly.
        activity?.onBackPressed()
    }

    override fun onComplete() {
        // Not used
    }

    /**
     * The current picker values and configuration are packed into a bundle builder that
     * ShowDialogAction applies, and the DecisionDialogFragment receives this fragment through
     * SetTargetFragmentAction.
     */
    override fun trackDecimalSelection(decisionDialogType: DialogType, pickerConfiguration: PickerConfiguration, selectedPrimary: Int, selectedSecondary: Int) {
        // show dialog
        val data: Bundle.() -> Unit = {
            putInt("key_selected_primary", selectedPrimary)
            putInt("key_selected_secondary", selectedSecondary)
            putParcelable("key_config", pickerConfiguration)
        }

        activity?.let {
            NavigationUtils.showDialog(it, DecisionDialogFragment::class.java, ShowDialogAction(decisionDialogType, data), SetTargetFragmentAction(this),
                    true)
        }
    }

    override fun showTitle(title: Int) {
        // Forwards the title resource id to the host's Navigator.
        fragmentActions.setTitle(title)
    }


}
