/*
 * Recycler item for one installed device, identified by its name and type and drawn with the
 * item_dashboard_installed_devices layout.
 */
package app.dashboard

import app.device.model.DeviceType
import app.resourcemap.DeviceResources
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.events.DashboardEvents
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.renvivex.mvplib.util.ObservableString

class DashboardInstalledDeviceItem(
	val deviceName: String?,
	val deviceType: DeviceType,
	val deviceTypeResourceProvider: DeviceResources
) : MVPEventRecyclerItem<DashboardEvents>() {

	val title = ObservableString()

	override fun getLayoutId() = R.layout.item_dashboard_installed_devices

	override fun getItemId() = 35

	/**
	 * Only deviceType and deviceName decide equality, so two items with null names and the same
	 * type are equal. The resource provider and title are ignored.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as DashboardInstalledDeviceItem

		if (deviceType != other.deviceType) return false
		if (deviceName != other.deviceName) return false

		return true
	}
}
