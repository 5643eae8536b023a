/*
 * Supplies the DM20 device-settings screen by passing that device type and every collaborator
 * unchanged to DeviceSettingsFragmentPresenter, then overriding only the rows it shows. The rows
 * are one expandable about group whose single child is a text row for uninstalling the service,
 * handled by a DrinkManagerSettingsViewHandler that receives this presenter. The group gets
 * onShowUninstallDevice as its callback. The view also serves as the Actions callback and is cast
 * only when first needed.
 */
package com.obbetia.healthmanager.presenter.fragment.settings

import androidx.databinding.ObservableArrayList
import app.contract2.StateHolder
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.device.model.DeviceType
import app.holder.ServiceHolder
import app.model.list.ListItemBase
import app.model8.ExpandableListItem
import app.resourcemap.DeviceResources
import app.userprofile2.UserMigrationManager
import com.obbetia.healthmanager.R
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import profilesync.ProfileSyncContext

class DrinkManagerSettingsFragmentPresenter(
	view : DeviceSettingsFragmentPresenter.DeviceSettingsView?,
	isAdditionalInformationEnabled: Boolean,
	deviceSyncManager     : DeviceSyncManager,
	measurementDataLogic  : MeasurementDataLogic,
	profileSyncContext    : ProfileSyncContext,
	deviceResources       : DeviceResources,
	userMigrationManager  : UserMigrationManager,
	weightScaleLogic      : WeightScaleLogic,
	pairingProcess        : PairingProcess,
	serviceHolder         : ServiceHolder,
	userSessionLogic      : UserSessionLogic,
	stateHolder           : StateHolder,
) : DeviceSettingsFragmentPresenter(
		DeviceType.DM20,
		view,
		isAdditionalInformationEnabled,
		deviceSyncManager,
		measurementDataLogic,
		profileSyncContext,
		deviceResources,
		userMigrationManager,
		weightScaleLogic,
		pairingProcess,
		serviceHolder,
		userSessionLogic,
		stateHolder,
) {

	/**
	 * The cast runs on first access and its result is cached; a view that does not implement
	 * Actions, or a null view, throws at that access rather than at construction.
	 */
	@JvmField val actions: Lazy<Actions> = lazy {
		view as Actions
	}

  /**
   * Created once per presenter, so each buildSettingsItems call puts this same row instance into a
   * new group.
   */
  private val listItem: ListItemBase by lazy {
    ListItemBase(
      ListItemBase.ListItemType.LIST_ITEM_TEXT,
      R.string.pref_uninstall_service,
      DrinkManagerSettingsViewHandler(this),
    )
  }

  /**
   * Each call returns a new single-element list: one about group wrapping an observable child list
   * that holds the uninstall row.
   */
  override fun buildSettingsItems(): java.util.ArrayList<MVPRecyclerItem> {
    val listItems = ObservableArrayList<MVPRecyclerItem>()
    listItems.addAll(arrayListOf(listItem))

    return arrayListOf(
      ExpandableListItem(
        R.string.pref_about,
        listItems,
        this::onShowUninstallDevice,
        true,
      )
    )
  }

  /**
   * Implemented by the view and reached through actions.
   */
  interface Actions {
    fun refreshSettings()
  }
}
