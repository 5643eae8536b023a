/*
 * Shows one step of a device pairing tutorial, choosing the step from an OnboardingStep ordinal
 * that newInstance stores in the arguments. createPresenter hands the injected logic objects, this
 * fragment (as the presenter's TutorialCallbacks) and the step to a
 * PairingTutorialFragmentPresenter. createContentView then binds the layout to that presenter's
 * pagerHelper. The presenter calls back into showNewBtTutorial, showDeviceSetup or
 * setLoadingVisible. showNewBtTutorial opens an integration activity. showDeviceSetup opens a
 * decision dialog targeted at this fragment, and its confirm or text answer sets
 * pairingLogic.isFirstLaunch before reopening the current step.
 */
package app.pairing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure.BloodPressureIntegrationActivity
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import de.renvivex.mvplib.presenter.MVPPresenter
import measurement.types.MeasurementCategory
import app.bloodpressure4.OnboardingStep
import app.data.loader.NavigationEvent
import app.databinding.RecyclerItemBinding7
import app.device.model.DeviceModels
import app.device.model.DeviceType
import app.dashboard.chart.ChartItemFactory
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.resourcemap.DeviceResources
import app.ui.dialog.BaseMvpFragment
import app.ui.dialog.DecisionDialogFragment
import app.ui.dialog.SetTargetFragmentAction
import app.ui.dialog.ShowDialogAction
import app.analytics.DialogType
import app.analytics.ViewBindingInflater
import legal.AccountAction
import legal.LegalDocument
import app.di.NavigationUtils
import app.userprofile2.UserMigrationManager
import profilesync.ProfileSyncContext

class PairingTutorialFragment : HiltTutorialFragmentBase<PairingTutorialFragmentPresenter>(),
    DecisionDialogFragment.Actions,
    PairingTutorialFragmentPresenter.TutorialCallbacks {

    companion object {
        /**
         * The step is stored as its ordinal, so the saved value depends on the declaration order
         * of OnboardingStep; tutorialType maps it back with values()[index].
         */
        fun newInstance(tutorialStep: OnboardingStep): PairingTutorialFragment {
            return PairingTutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt("args.tutorial_type", tutorialStep.ordinal)
                }
            }
        }
    }

    /**
     * None of these lateinit fields is assigned here; they must be set before createPresenter
     * reads them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var pairingLogic: PairingProcess

    lateinit var goalsLogic: GoalsManager

    lateinit var weightScaleLogic: WeightScaleLogic

    lateinit var profileLogic: UserMigrationManager

    lateinit var userSessionLogic: UserSessionLogic

    lateinit var bluetoothLogic: DeviceSyncManager

    lateinit var dataLogic: MeasurementDataLogic

    lateinit var dashboardLogic: ChartItemFactory

    lateinit var dateTimeFormatLogic: ProfileSyncContext

    /**
     * Assigned in onCreate by casting the host activity, so a host that does not implement
     * Navigator fails there with ClassCastException.
     */
    lateinit var fragmentActions: BaseMvpFragment.Navigator

    lateinit var deviceTypeResourceProvider: DeviceResources

    override fun getNavigationType() = BaseMvpFragment.NavigationType.BACK

    override fun getOptionsMenuResId(): Int? {
        // Only the TUTORIAL step gets an options menu; every other step returns null.
        return when (tutorialType) {
            OnboardingStep.TUTORIAL -> 2131623943
            else -> null
        }
    }

    override fun getMenuResId(): Int? {
        // Returns null while the presenter or its pairing device type is null. GS435 on the
        // PIN_TUTORIAL step gets a fixed string id, and any other case gets the device's name
        // resource.
        return (mPresenter as PairingTutorialFragmentPresenter?)?.pairingLogic?.deviceType?.let { deviceType ->
            when {
                deviceType == app.device.model.DeviceType.GS435 && tutorialType == OnboardingStep.PIN_TUTORIAL -> {
                    2131821158
                }
                else -> deviceTypeResourceProvider.getDeviceNameRes(deviceType)
            }
        }
    }

    val tutorialType: OnboardingStep
        get() {
            // Without an arguments bundle the step falls back to TUTORIAL; a bundle lacking the
            // key yields getInt's default 0, i.e. the first declared step.
            val index = arguments?.getInt("args.tutorial_type")
                ?: OnboardingStep.TUTORIAL.ordinal
            return OnboardingStep.values()[index]
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentActions = activity as BaseMvpFragment.Navigator
        // The PIN step removes the toolbar buttons as soon as the fragment is created.
        if (tutorialType == OnboardingStep.PIN_TUTORIAL) {
            fragmentActions.clearToolbarButtons()
        }
    }

    override fun onAction(action: NavigationEvent) {
        when {
            // Only DeepLinkClicked is handled, and within it only DATA_PROTECTION opens the
            // privacy policy screen; other links and events are ignored, as is everything when the
            // fragment has no activity.
            action is NavigationEvent.DeepLinkClicked -> {
                activity?.let { fa ->
                    when (val link = (action as NavigationEvent.DeepLinkClicked).link) {
                        AccountAction.DATA_PROTECTION ->
                            FragmentActivity.companion.start(fa, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE as (Intent) -> Unit)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun createContentView(viewBindingInflater: ViewBindingInflater): View {
        val binding: RecyclerItemBinding7 = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558504,
            viewBindingInflater.parent, false)
        // The presenter must already exist here, since its pagerHelper becomes the binding's item.
        binding.item = (mPresenter as PairingTutorialFragmentPresenter).pagerHelper

        return binding.root
    }

    override fun createPresenter(): PairingTutorialFragmentPresenter {
        // Arguments are positional and must follow the presenter constructor's order; passing this
        // lets the presenter drive the callbacks below.
        return PairingTutorialFragmentPresenter(
            bluetoothLogic,
            dashboardLogic,
            dataLogic,
            goalsLogic,
            pairingLogic,
            profileLogic,
            userSessionLogic,
            weightScaleLogic,
            dateTimeFormatLogic,
            this,
            tutorialType
        )
    }

    override fun showNewBtTutorial(deviceType: DeviceType) {
        activity?.let { fragmentActivity ->
            when (DeviceModels.deviceCategory(deviceType)) {
                MeasurementCategory.BLOOD_PRESSURE -> {
                    val intent = Intent(fragmentActivity, BloodPressureIntegrationActivity::class.java)
                    intent.putExtra("args.device-type", deviceType.ordinal)
                    fragmentActivity.startActivityForResult(intent, 1001)
                }
                MeasurementCategory.WEIGHT -> {
                    val intent = Intent(fragmentActivity, ScaleIntegrationActivity::class.java)
                    intent.putExtra("args.device-type", deviceType.ordinal)
                    fragmentActivity.startActivityForResult(intent, 1001)
                }
                else -> {}
            }
        }
    }

    override fun showDeviceSetup(deviceType: DeviceType) {
        // The device name resource is resolved first and then formatted into the dialog text.
        val glucoseDeviceText =
            getString(2131821025, getString(deviceTypeResourceProvider.getDeviceNameRes(deviceType)))
        // Returns without showing anything when detached; SetTargetFragmentAction(this) makes this
        // fragment receive the dialog's callbacks below.
        NavigationUtils.showDialog(
            activity ?: return,
            DecisionDialogFragment::class.java,
            ShowDialogAction(
                DialogType.GLUCOSE_EXISTING_MEASUREMENT
            ) {
                it.putString(
                    "args.glucose_device_text",
                    glucoseDeviceText
                )
            },
            SetTargetFragmentAction(this),
            true
        )
    }

    override fun onDismissed(dialog: DialogFragment, type: DialogType) {
        // do nothing here
    }

    override fun onTextEntered(dialog: DialogFragment, type: DialogType, argument: String?) {
        // A text answer to the glucose dialog marks this as not a first launch and reruns the
        // current step; other dialog types are ignored and stay open.
        if (type == DialogType.GLUCOSE_EXISTING_MEASUREMENT) {
            val presenter = mPresenter as PairingTutorialFragmentPresenter
            presenter.pairingLogic.isFirstLaunch = false
            presenter.openCurrentStep()
            dialog.dismiss()
        }
    }

    override fun onConfirmed(dialog: DialogFragment, type: DialogType) {
        // Confirming is the same as a text answer except that isFirstLaunch is set to true.
        if (type == DialogType.GLUCOSE_EXISTING_MEASUREMENT) {
            val presenter = mPresenter as PairingTutorialFragmentPresenter
            presenter.pairingLogic.isFirstLaunch = true
            presenter.openCurrentStep()
            dialog.dismiss()
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        // The menu is visible only on the TUTORIAL step while not loading; for example
        // visible=true on TUTORIAL hides it, and PIN_TUTORIAL never shows it.
        setMenuVisibility(tutorialType == OnboardingStep.TUTORIAL && !visible)
    }
}
