/*
 * A dialog that binds its layout to a SettingsPresenter and passes the presenter's outcomes on to
 * a host. The presenter is built from the injected user, session and token logic and gets this
 * fragment as its SettingsActions callback. A save asks the host to add a user and tracks an
 * analytics event. A removed unit tells the host the dialog was dismissed. onAttach looks for the
 * host, checking the target fragment before the activity.
 */
package app.category.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dashboard.chart.UserSessionLogic
import app.databinding.ItemBinding2
import app.token.TokenLogic
import app.tracking2.AnalyticsReporter
import app.tracking2.MiscEvent
import app.userprofile2.UserMigrationManager
import de.renvivex.mvplib.presenter.MVPPresenter
import javax.inject.Inject
import presenter.settings.SettingsPresenter
import presenter.settings.SettingsPresenter.SettingsActions

class ProfileSelectionFragment : HiltMvpDialogFragment<MVPPresenter>(), SettingsActions {

    @Inject
    lateinit var userProfileLogic: UserMigrationManager
    @Inject
    lateinit var userSessionLogic: UserSessionLogic
    @Inject
    lateinit var tokenLogic: TokenLogic
    @Inject
    lateinit var appTrackingLogic: AnalyticsReporter

    var listener: ProfileSelectionActions? = null


    interface ProfileSelectionActions {
        fun onAddUserRequested()
        fun onDismissed()
    }

    override fun createPresenter(): MVPPresenter = SettingsPresenter(this, userProfileLogic, userSessionLogic, tokenLogic)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ItemBinding2 = DataBindingUtil.inflate(inflater, 2131558540, container, false)
        binding.setSummary(mPresenter as SettingsPresenter)
        return binding.root
    }

    override fun onUnchanged() {}

    override fun onUnitRemoved() {
        listener?.onDismissed()
    }

    override fun onSaved() {
        listener?.onAddUserRequested()
        appTrackingLogic.trackEvent(MiscEvent.PROFILE_ADD_USER)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither implements ProfileSelectionActions, the method returns without assigning. The
        // listener then keeps its earlier value, null on first attach, and the ?. calls do
        // nothing.
        listener = if (targetFragment is ProfileSelectionActions)
            targetFragment as ProfileSelectionActions
        else if (getActivity() is ProfileSelectionActions) getActivity() as ProfileSelectionActions
        else return
    }

    companion object

}
