/*
 * Lets the user pick a weight user during pairing from a WeightUser list passed in the arguments
 * under "key_users". createPresenter builds a PairingUserSelectionFragmentPresenter from that list
 * and the injected logic objects. createContentView binds the layout directly to the presenter,
 * and each onResume resets the host toolbar.
 */
package app.pairing

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.dialog.BaseMvpFragment
import app.analytics.ViewBindingInflater
import app.bloodpressure4.WeightUser
import app.dashboard.chart.ChartItemFactory
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.databinding.PairingUserSelectionBinding
import profilesync.ProfileSyncContext
import app.userprofile2.UserMigrationManager
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter
import de.renvivex.mvplib.presenter.MVPPresenter

class PairingUserSelectionFragment2 : BaseSelectionFragment() {

    companion object {}

    /**
     * The title is a fixed resource id, independent of device or step.
     */
    override fun getMenuResId(): Int? = 2131822116

    /**
     * These lateinit fields are not assigned in this class and must be set before createPresenter
     * runs. profileLogic and userProfileLogic share a type, but both are passed separately.
     */
    lateinit var pairingLogic: PairingProcess

    lateinit var goalsLogic: GoalsManager

    lateinit var weightScaleLogic: WeightScaleLogic

    lateinit var profileLogic: UserMigrationManager

    lateinit var userSessionLogic: UserSessionLogic

    lateinit var bluetoothLogic: DeviceSyncManager

    lateinit var dashboardLogic: ChartItemFactory

    lateinit var dataLogic: MeasurementDataLogic

    lateinit var dateTimeFormatLogic: ProfileSyncContext

    lateinit var userProfileLogic: UserMigrationManager

    lateinit var fragmentActions: BaseMvpFragment.Navigator

    override fun createPresenter(): PairingUserSelectionFragmentPresenter {
        // Missing arguments or a missing "key_users" entry give an empty list, and entries may be
        // null as typed.
        val users = arguments?.getParcelableArrayList<WeightUser?>("key_users")?.let { it.toMutableList() } ?: emptyList()
        // Positional arguments must match the presenter constructor's order, with the users list
        // last.
        return PairingUserSelectionFragmentPresenter(bluetoothLogic,
            dashboardLogic,
            dataLogic,
            goalsLogic,
            pairingLogic,
            profileLogic,
            userSessionLogic,
            weightScaleLogic,
            dateTimeFormatLogic,
            userProfileLogic,
            users
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement Navigator; the reference set here is what onResume uses
        // later.
        fragmentActions = activity as BaseMvpFragment.Navigator
    }

    override fun createContentView(viewBindingInflater: ViewBindingInflater): View {
        val binding: PairingUserSelectionBinding =
            DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558535,
                viewBindingInflater.parent, false)
        // The layout binds to the presenter itself rather than to a helper object.
        binding.setPresenter(mPresenter as PairingUserSelectionFragmentPresenter)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from another screen, so the toolbar is reset
        // each time this fragment comes back.
        fragmentActions.resetToolbar()
    }
}
