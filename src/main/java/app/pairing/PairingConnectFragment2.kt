/*
 * Hosts one step of a device pairing or measurement flow. It picks one of four presenter types
 * from its argument bundle, binds that presenter to the inflated layout, and serves as the
 * presenter's view by carrying out its navigation, dialog and toolbar requests. The host activity
 * doubles as the navigator and is cast in onCreate, and most navigation methods branch on whether
 * that activity is DeviceSettingsTakeMeasurementActivity. Decision dialogs are shown with this
 * fragment as their target, and their answers return through onConfirmed and onTextEntered. On
 * destroy, the pairing outcome decides whether the device is unregistered or its Bluetooth
 * connection is closed.
 */
package app.pairing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.analytics.DialogType
import app.analytics.ViewBindingInflater
import app.ui.dialog.BaseMvpFragment as ABaseMainInnerFragment
import app.ui.dialog.DecisionDialogFragment
import app.ui.dialog.NoOpBundleAction
import app.ui.dialog.SetTargetFragmentAction
import app.ui.dialog.ShowDialogAction
import app.ui.bloodpressure.PickerConfiguration
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingConnectFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingSingleMeasurementFragmentPresenter
import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import com.obbetia.healthmanager.utils.service.SyncService
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PairingConnectBinding3
import profilesync.ProfileSyncContext
import app.device.model.DeviceModels
import app.device.model.DeviceType
import app.info.InfoFragment
import app.ui.list.ToolbarButton
import legal.AccountAction
import legal.LegalDocument
import logging.AppLog
import app.dashboard.chart.ChartItemFactory
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import measurement.types.MeasurementCategory
import app.data.loader.NavigationEvent
import app.tutorial.FragmentExtensionsKt as FragmentNavigation
import app.ui.bloodpressure.DecimalPickerItem
import app.userprofile2.UserMigrationManager
import app.contract3.ProductSource as ActivityPulseRepo
import app.resourcemap.DeviceResources
import app.bloodpressure4.WeightUser
import app.tracking2.AnalyticsReporter
import app.di.NavigationUtils
import javax.inject.Inject

@AndroidEntryPoint
open class PairingConnectFragment2 : HiltConnectFragmentBase<ABasePairingConnectFragmentPresenter>(),
    ABasePairingConnectFragmentPresenter.PairingView, DecisionDialogFragment.Actions {

    /**
     * These services are only handed on to the presenter chosen in createPresenter, except
     * bluetoothLogic, which onDestroy also uses directly.
     */
    @Inject lateinit var dataLogic: MeasurementDataLogic
    @Inject lateinit var goalsLogic: GoalsManager
    @Inject lateinit var dashboardLogic: ChartItemFactory
    @Inject lateinit var pairingLogic: PairingProcess
    @Inject lateinit var appTrackingLogic: AnalyticsReporter
    @Inject lateinit var userSessionLogic: UserSessionLogic
    @Inject lateinit var deviceTypeResourceProvider: DeviceResources
    @Inject lateinit var activityPulseMeasurementDatabaseRepo: ActivityPulseRepo
    @Inject lateinit var profileLogic: UserMigrationManager
    @Inject lateinit var weightScaleLogic: WeightScaleLogic
    @Inject lateinit var dateTimeFormatLogic: ProfileSyncContext
    @Inject lateinit var bluetoothLogic: DeviceSyncManager

    /**
     * Assigned in onCreate by casting the host activity, so the activity must implement Navigator;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentActions: ABaseMainInnerFragment.Navigator
    /**
     * Holds only the integration-cancel dialog, so dismissDialog closes that dialog and not the
     * pickers opened by trackDecimalSelection.
     */
    var bottomSheetDialog: DialogFragment? = null

    companion object {
        /**
         * Stores -1 as device type, which createPresenter maps to a null DeviceType; the
         * user-measurement flag is always false here, so that presenter branch can only be reached
         * through other arguments.
         */
        fun newInstance(isScaleUserDataStep: Boolean = false): PairingConnectFragment2 {
            val fragment = PairingConnectFragment2()
            fragment.arguments = Bundle().apply {
                putInt("args.device_type", -1)
                putBoolean("args.is_scale_user_data_step", isScaleUserDataStep)
                putBoolean("args.is_scale_user_measurement_step", false)
            }
            return fragment
        }

        /**
         * The last-step flag is read only by the default PairingConnectFragmentPresenter branch;
         * the user-measurement key is absent, and Bundle.getBoolean then yields false.
         */
        fun newLastStepInstance(): PairingConnectFragment2 {
            val fragment = PairingConnectFragment2()
            fragment.arguments = Bundle().apply {
                putInt("args.device_type", -1)
                putBoolean("args.is_scale_user_data_step", false)
                putBoolean("args.is_last_step", true)
            }
            return fragment
        }
    }

    /**
     * Branches are tried in order: inside a pairing or device-settings flow, an id is returned
     * only when the host is DeviceSettingsTakeMeasurementActivity, and null otherwise.
     */
    final override fun getMenuResId(): Int? =
        when {
            mPresenter.isPairingProcess || mPresenter.isDeviceSettingsFlow() -> if (activity is DeviceSettingsTakeMeasurementActivity) 2131821099 else null
            arguments?.getBoolean("args.is_scale_user_measurement_step") == true -> 2131821011
            else -> {
                // Only -1 or missing arguments give null here; an absent key makes getInt return
                // 0, which takes the else branch like any real device type.
                when(arguments?.getInt("args.device_type")?.let { if (it == -1) null else it } ){
                    null -> 2131821306
                    else -> 2131821099
                }
            }
        }

    override fun createPresenter(): ABasePairingConnectFragmentPresenter {
        // The first matching condition wins, so a bundle that carries both the user-data flag and
        // weight_users gets PairingScaleGetUserDataFragmentPresenter.
        var result =  when {
            arguments?.getBoolean("args.is_scale_user_data_step") == true -> {
                PairingScaleGetUserDataFragmentPresenter(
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
                    arguments?.getInt("args.device_type")?.let {
                        // -1 maps to null; an absent key reads as 0 and so resolves to the first
                        // DeviceType constant rather than to null.
                        if (it == -1) null else DeviceType.values()[it]
                    }
                )
            }

            // Checked before the user-measurement flag, so a parcelable weight user selects this
            // presenter whatever that flag holds.
            arguments?.getParcelable<WeightUser>("weight_users") != null -> {
                PairingScaleUserMeasurementFragmentPresenter(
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
                    arguments?.getInt("args.device_type")?.let {
                        if (it == -1) null else DeviceType.values()[it]
                    },
                    arguments?.getBoolean("user_type"),
                    arguments?.getParcelable("weight_users")
                )
            }

            arguments?.getBoolean("args.is_scale_user_measurement_step") == true -> {
                PairingSingleMeasurementFragmentPresenter(
                    profileLogic,
                    userSessionLogic,
                    bluetoothLogic,
                    dataLogic,
                    weightScaleLogic,
                    goalsLogic,
                    dashboardLogic,
                    dateTimeFormatLogic,
                    pairingLogic,
                    activityPulseMeasurementDatabaseRepo,
                    deviceTypeResourceProvider,
                    appTrackingLogic,
                    this,
                    arguments?.getInt("args.device_type")?.let {
                        if (it == -1) null else DeviceType.values()[it]
                    }
                )
            }

            else -> {
                PairingConnectFragmentPresenter(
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
                    arguments?.getInt("args.device_type")?.let {
                        if (it == -1) null else DeviceType.values()[it]
                    },
                    this.arguments?.getBoolean("args.is_first_measurement") ?: false,
                    this.arguments?.getBoolean("args.is_last_step") ?: false,
                    // the step is left to its default (CONNECT)
                    65536
                )
            }
        }

        // Logs the chosen presenter, which shows which branch matched.
        AppLog.d("PairingConnectFragment presenter $result ")

        return result
    }

    /**
     * NONE only when a pairing process runs outside DeviceSettingsTakeMeasurementActivity; a null
     * presenter falls through to BACK.
     */
    final override fun getNavigationType(): ABaseMainInnerFragment.NavigationType =
        if (activity !is DeviceSettingsTakeMeasurementActivity && mPresenter?.isPairingProcess == true) ABaseMainInnerFragment.NavigationType.NONE else ABaseMainInnerFragment.NavigationType.BACK

    /**
     * Runs the back behaviour and always reports it as handled. The settings activity is finished,
     * a pairing process asks for confirmation through the cancel dialog, and any other case pops
     * one back-stack entry.
     */
    final override fun isBottomSheetEnabled(): Boolean {
        when {
            activity is DeviceSettingsTakeMeasurementActivity -> activity?.finish()
            mPresenter?.isPairingProcess == true -> showIntegrationCancelDialog()
            else -> onBack()
        }
        return true
    }

    /**
     * Also always returns true. After a successful pairing the whole activity is finished;
     * otherwise one back-stack entry is popped.
     */
    final override fun hasSearch(): Boolean {
        AppLog.d("handleExpandedSheetBackPress, pairingLogic?.isSuccess: ${mPresenter?.pairingLogic?.isSuccess}")
        val weightUserDataIntegrationFinished = mPresenter?.pairingLogic?.isSuccess == true
        if(weightUserDataIntegrationFinished){
            activity?.finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
        return true
    }

    /**
     * Registration is requested only when both a context and the presenter's device info exist,
     * using the device type and macAddress from that info.
     */
    final override fun onFinished() {
        dismissDialog()
        context?.let { context ->
            mPresenter?.getDeviceInfo()?.let { measurement ->
                SyncService.requestRegisterDevice(context, measurement.deviceType, measurement.macAddress)
            }
        }
    }

    /**
     * Shows an InfoFragment with the title and description strings under KEY_TITLE and
     * KEY_DESCRIPTION, passing -1 as the code to showDialogFragment.
     */
    final override fun onOpenSettings(){
        val title = getString(R.string.goal_weight_pregnancy_info_title)
        val info = getString(R.string.goal_weight_pregnancy_info_description)
        val infoFragment = InfoFragment()
        infoFragment.arguments = Bundle().apply {
            putString("KEY_TITLE", title)
            putString("KEY_DESCRIPTION", info)
        }
        FragmentNavigation.showDialogFragment(this, infoFragment, -1)
    }

    /**
     * Overwrites bottomSheetDialog on every call, and sets it to null when there is no activity.
     * The dialog's target is this fragment, which implements DecisionDialogFragment.Actions.
     */
    fun showIntegrationCancelDialog() {
        bottomSheetDialog = activity?.let {
            NavigationUtils.showDialog(it, DecisionDialogFragment::class.java,
                ShowDialogAction(DialogType.INTEGRATION_CANCEL, NoOpBundleAction.INSTANCE as (Bundle) -> Unit), SetTargetFragmentAction(this), true
            )
        }
    }

    /**
     * Cancelling reopens the same confirmation dialog.
     */
    override fun onCancel() {
        showIntegrationCancelDialog()
    }

    override fun onDismissed(dialog: DialogFragment, type: DialogType) {
    }

    /**
     * Weight devices try to start the measurement loader and complete the flow at once if it does
     * not start. Other devices pop one entry for blood glucose and call onNext otherwise. A null
     * device type has no category, so it ends in onNext.
     */
    final override fun onConfirmed(dialog: DialogFragment, type: DialogType) {
        val deviceType = mPresenter.getCurrentDeviceType()
        val isWeightDevice = deviceType?.let { DeviceModels.deviceCategory(it) } == MeasurementCategory.WEIGHT
        if(isWeightDevice){
            // The dialog is dismissed after onComplete, which has already queued the back-stack
            // pops.
            if (!mPresenter.startMeasurementLoader()) onComplete()
            dialog.dismiss()
        } else {
            val deviceType = mPresenter.getCurrentDeviceType()
            val measurement = deviceType?.let { DeviceModels.deviceCategory(it) }
            dialog.dismiss()

            if (measurement == MeasurementCategory.BLOOD_GLUCOSE){
                onBack()
            } else {
                onNext()
            }
        }
    }

    /**
     * The picked values and the picker configuration travel in the dialog's arguments; this dialog
     * is not kept in bottomSheetDialog.
     */
    final override fun trackDecimalSelection(decisionDialogType: DialogType, pickerConfiguration: PickerConfiguration, primary: Int, secondary: Int){
        val addExtras: Bundle.() -> Unit = {
            putInt("key_selected_primary", primary)
            putInt("key_selected_secondary", secondary)
            putParcelable("key_config", pickerConfiguration)
        }
        activity?.let {
            NavigationUtils.showDialog(it, DecisionDialogFragment::class.java,
                ShowDialogAction(decisionDialogType, addExtras), SetTargetFragmentAction(this), true
            )
        }
    }


    override fun createContentView(inflater: ViewBindingInflater): View {
        // The view is inflated without attaching it to the parent and is returned instead. Binding
        // the presenter lets the layout reach it.
        val binding = DataBindingUtil.inflate<PairingConnectBinding3>(inflater.inflater, R.layout.fragment_pairing_connect, inflater.parent, false)
        binding.setPresenter(mPresenter)
        return binding.getRoot()
    }

    final override fun showTitle(title: Int) {
        fragmentActions.setTitle(title)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host activity that is not a Navigator fails here with ClassCastException.
        // setupBottomActions uses fragmentActions, so it must run after this assignment.
        fragmentActions = activity as ABaseMainInnerFragment.Navigator
        if (mPresenter?.isPairingProcess == true || activity is DeviceSettingsTakeMeasurementActivity) {
            setupBottomActions()
        }
    }

    final override fun onDestroy() {
        // Closes the cancel dialog before the fragment goes away.
        dismissDialog()
        fragmentActions.clearToolbarButtons()
        mPresenter?.let { presenter ->
            AppLog.d("pairing connect fragment, on destroy, (presenter.isPairingProcess: ${presenter.isPairingProcess}, isSuccess: ${presenter.pairingLogic.isSuccess} ")
            // An unfinished pairing is rolled back by asking SyncService to unregister the current
            // device type; this needs both a context and a non-null type.
            if (presenter.isPairingProcess && !presenter.pairingLogic.isSuccess){
                context?.let { context ->
                    presenter.getCurrentDeviceType()?.let {
                        SyncService.requestUnregisterDevice(context, it)
                    }
                }
            }

            // After a successful pairing, the connection is flagged as disconnecting before the
            // type check, so the four listed scales get the flag too. Only the other types then
            // have their Bluetooth connection closed.
            if (presenter.isPairingProcess && presenter.pairingLogic.isSuccess) {
                AppLog.d("disconnectAfterIntegration ")

                // disconnect after the integration is closed
                bluetoothLogic.connection.setDisconnecting(true)

                context?.let { context ->

                    val deviceType = presenter.getCurrentDeviceType()

                    deviceType?.let {

                        // these scales are not disconnected
                        val isPS2Pro = when(deviceType){
                            DeviceType.BF700, DeviceType.BF710, DeviceType.BF980, DeviceType.GS435  -> true
                            else -> false
                        }

                        if(!isPS2Pro){
                            AppLog.d("disconnectAfterIntegration for type: $deviceType ")
                            bluetoothLogic.closeBluetoothConnection(context, it)
                        }
                    }
                }
            }
        }
        // super.onDestroy runs last, after the cleanup that still uses the presenter and the
        // context.
        super.onDestroy()
    }

    /**
     * In the settings activity, the navigation button finishes the activity. Otherwise the toolbar
     * is cleared first, so repeated calls, such as from onPermissionRequired, do not add a second
     * cancel button.
     */
    fun setupBottomActions() {
        when {
            activity is DeviceSettingsTakeMeasurementActivity -> {
                fragmentActions.setNavigation(ABaseMainInnerFragment.NavigationType.BACK) { activity?.finish() }
            }
            else -> {
                fragmentActions.clearToolbarButtons()
                fragmentActions.addToolbarButton(ToolbarButton(2131820707, { showIntegrationCancelDialog() }))
            }
        }

    }

    override fun onBack(){
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * FragmentManager pops are asynchronous, so the loop queues one pop for each entry counted
     * now, which empties the back stack. Without an activity the count defaults to 1, and the
     * null-safe call does nothing.
     */
    final override fun onNext() {
        if(activity is DeviceSettingsTakeMeasurementActivity){
            activity?.finish()
            return
        }
        val backstackCount = activity?.supportFragmentManager?.backStackEntryCount ?: 1
        for (i in 0 until backstackCount) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Leaves the two bottom entries in place. With 5 entries the loop runs for i = 2, 3 and 4 and
     * queues 3 pops; with 2 or fewer entries nothing is popped.
     */
    final override fun onSkip() {
        val backstackCount = activity?.supportFragmentManager?.backStackEntryCount ?: 1
        for (i in 2 until backstackCount) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Closes the bottom sheet and then queues a pop for every back-stack entry; the count is 0
     * when there is no activity.
     */
    final override fun onComplete(){
        closeBottomSheet()

        val backstackCount = activity?.supportFragmentManager?.backStackEntryCount ?: 0
        for (i in 0 until backstackCount) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    final fun dismissDialog() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Rebuilds the toolbar actions when the presenter reports that a permission is needed.
     */
    final override fun onPermissionRequired() {
        setupBottomActions()
    }

    /**
     * The dialog is dismissed in every case, including unmatched types and a picker item that
     * cannot be read from the dialog.
     */
    final override fun onTextEntered(dialog: DialogFragment, type: DialogType, selectedValue: String?) {
        when(type){
            DialogType.DECIMAL_VALUE_SELECTION_WATER -> {
                DecimalPickerItem.fromDialog(dialog)?.let { pickerItem ->
                    mPresenter?.let { presenter ->
                        val watergoal: Float = pickerItem.primaryValue.get().toFloat() + (pickerItem.secondaryValue.get() / 10.0f)
                        presenter.getWaterConfiguratorItem()?.let { waterItem ->
                            waterItem.viewModel.setWaterAmount(watergoal)
                            mPresenter.onWaterAmountChanged(watergoal)
                        }
                    }
                }
            }
            // Uses the same tenths rule, so 70 and 3 become 70.3; the value is written to the
            // presenter's tempoPicker only if one exists.
            DialogType.DECIMAL_VALUE_SELECTION -> {
                DecimalPickerItem.fromDialog(dialog)?.let { pickerItem ->
                    dialog.context?.let { context ->
                        mPresenter?.let { presenter ->
                            // the weight goal item (its picker raised this dialog) shows the picked value
                            presenter.tempoPicker?.updateValueText(context, pickerItem.primaryValue.get() + (pickerItem.secondaryValue.get().toFloat()/10), true)
                        }
                    }
                }
            }
            // Hours and minutes are passed unchanged to the time picker presenter.
            DialogType.DECIMAL_VALUE_SELECTION_SLEEP_GOAL -> {
                DecimalPickerItem.fromDialog(dialog)?.let { pickerItem ->
                    mPresenter?.getTimePickerPresenter()?.selectHoursMinutes(pickerItem.primaryValue.get(), pickerItem.secondaryValue.get())
                }
            }
            else -> Unit
        }
        dialog.dismiss()
    }

    /**
     * Only a DeepLinkClicked event whose link is DATA_PROTECTION opens the privacy policy screen;
     * every other event is ignored.
     */
    override fun onAction(action: NavigationEvent){
        when (action) {
            is NavigationEvent.DeepLinkClicked -> {

               activity?.let {activity ->
                   when (action.link) {
                       AccountAction.DATA_PROTECTION -> {
                           FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE as (Intent) -> Unit)
                       }
                       else -> {}
                   }
               }

            }

            else -> {}
        }
    }

    /**
     * Code 15 is the request that onDeviceSelected uses. Any result for it triggers a back press
     * whatever the resultCode, and other codes go to the superclass.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            15 -> activity?.onBackPressed()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The screen type and the device type are passed as enum ordinals, the same integer encoding
     * this fragment reads back from args.device_type.
     */
    final override fun onDeviceSelected(deviceType: DeviceType) {
        val intent = Intent(activity, FragmentActivity::class.java)
        intent.putExtra("args.fragment_type", FragmentActivity.ScreenType.INITIAL_DEVICE_SETTINGS.ordinal)
        intent.putExtra("args.device_type", deviceType.ordinal)
        startActivityForResult(intent, 15)
    }
}
