/*
 * Recycler row for choosing a device type. It holds the type, whether the type is selected, and a
 * callback taking the type. It looks up the type's name resource through DeviceResources.
 */
package app.model8;

import com.obbetia.healthmanager.presenter.events.DeviceSelectionEvents;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;

import app.device.model.DeviceType;
import app.resourcemap.DeviceResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceSelectionItem extends MVPEventRecyclerItem<DeviceSelectionEvents> {
    public final Function1<DeviceType, Unit> onSelected;
    public final DeviceResources resourceProvider;
    public final DeviceType type;
    public final boolean selected;

    public DeviceSelectionItem(DeviceType deviceType, boolean selected, DeviceResources deviceTypeResourceProvider, Function1<? super DeviceType, Unit> onSelected) {
        this.type = deviceType;
        this.selected = selected;
        this.resourceProvider = deviceTypeResourceProvider;
        // Unchecked cast from the wildcard; a function whose parameter is a supertype of
        // DeviceType accepts any DeviceType.
        this.onSelected = (Function1<DeviceType, Unit>) onSelected;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558624;
    }

    /**
     * Resolved on each call, not cached.
     */
    public final int getDeviceNameResId() {
        return this.resourceProvider.getDeviceNameRes(this.type);
    }
}
