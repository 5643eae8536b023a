/*
 * Represents one device row with edit, delete and details callbacks and a nested list of detail
 * rows. The constructor stores its inputs and then fills events from buildItems using the device's
 * scanRecord, so every field buildItems reads must be assigned first. buildItems adds a battery
 * row for supported device types and two rows of formatted dates. For some device types it also
 * adds a spacer and a delete row whose action calls onDelete.
 */
package app.model8;

import android.content.Context;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.analytics.MVPItemDiffCallback;
import app.ble.BleHelper;
import app.bloodpressure4.DashboardSummary;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.model.list.ItemBase;
import app.model.list.ListItemBase;
import app.resourcemap.DeviceResources;
import app.settings.DateTimeFormatSettings;
import app.settings.DeviceInformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import measurement.types.MeasurementCategory;

public final class DeviceItem extends ItemBase {
    /**
     * Holds the rows built by buildItems; it is filled once, in the constructor.
     */
    public final DashboardSummary<MVPRecyclerItem> events;
    public final boolean showWarning;
    public final DeviceMeasurement deviceTypeInfo;
    public final Function0<Unit> onEdit;
    public final DeviceResources resourceProvider;
    public final DateTimeFormatSettings deviceInfo;
    public final Function0<Unit> onDelete;
    public final Function0<Unit> onDetails;
    public MVPItemDiffCallback<MVPRecyclerItem> detailItems;
    public final boolean showAction;
    public final Context context;

    /**
     * Returns a new list on each call and does not change events itself.
     */
    public final ArrayList<MVPRecyclerItem> buildItems(DeviceInformation from) {
        ArrayList<MVPRecyclerItem> items = new ArrayList<>();
        // Only supported types get the battery row, and its icon is written into the row's checked
        // field.
        if (this.resourceProvider.isSupportedDevice((this.deviceTypeInfo.deviceType))) {
            KeyValueListItem keyValueListItem = new KeyValueListItem(2131820986, null);
            ObservableInt checked = keyValueListItem.checked;
            Integer battery = from.battery;
            // Battery icon chosen by charge percentage range.
            if ((battery != null) && new IntRange(81, 100).contains(((battery).intValue()))) {
                int intValue = 2131231121;
                checked.set(intValue);
                items.add(keyValueListItem);
            } else if ((battery != null) && new IntRange(61, 80).contains(((battery).intValue()))) {
                int intValue = 2131231123;
                checked.set(intValue);
                items.add(keyValueListItem);
            } else if ((battery != null) && new IntRange(41, 60).contains(((battery).intValue()))) {
                int intValue = 2131231122;
                checked.set(intValue);
                items.add(keyValueListItem);
            } else if ((battery != null) && new IntRange(11, 40).contains(((battery).intValue()))) {
                int intValue = 2131231120;
                checked.set(intValue);
                items.add(keyValueListItem);
            } else {
                int intValue = 2131231283;
                checked.set(intValue);
                items.add(keyValueListItem);
            }
        }
        // The install date row comes first, then the last-connected row, both formatted through
        // the same converter and settings.
        items.add(new KeyValueListItem(2131820996, BleHelper.SECONDS_CONVERTER.formatRelativeTime(this.context, this.deviceInfo, from.installDate, false)));
        items.add(new KeyValueListItem(2131820997, BleHelper.SECONDS_CONVERTER.formatRelativeTime(this.context, this.deviceInfo, from.lastConnectedDate, false)));
        // Starts true, and only a non-weight device outside the six listed types clears it. A null
        // device type has a null category and matches none of the six, so it gets the delete row.
        boolean hideDeleteAction = true;
        DeviceType deviceType = this.deviceTypeInfo.deviceType;
        if ((deviceType != null ? DeviceModels.deviceCategory(deviceType) : null) != MeasurementCategory.WEIGHT) {
            DeviceType type = this.deviceTypeInfo.deviceType;
            if ((type != DeviceType.BM93) && (type != DeviceType.BM96) && (type != DeviceType.AS87) && (type != DeviceType.AS97) && (type != DeviceType.AS98) && (type != DeviceType.AS99)) {
                hideDeleteAction = false;
            }
        }
        if (!hideDeleteAction) {
            items.add(new EmptySpaceItem(2131165423));
            ListItemBase.ListItemType listItemType = ListItemBase.ListItemType.LIST_ITEM_TEXT;
            Integer action = 2131821003;
            // Local class that calls onDelete only when it is invoked, ignoring the item type it
            // receives.
            final class DeleteHandler implements Function1<ListItemBase.ListItemType, Unit> {
                @Override
                public Unit invoke(ListItemBase.ListItemType it) {
                    DeviceItem.this.onDelete.invoke();
                    return Unit.INSTANCE;
                }

            }
            items.add(new ListItemBase(listItemType, (action), new DeleteHandler(), null, null, null, null, 248));
        }

        return items;
    }


    public DeviceItem(Context context, DateTimeFormatSettings deviceInfo, DeviceResources deviceTypeResourceProvider, DeviceMeasurement deviceTypeInfo, boolean showWarning, boolean showAction, Function0<Unit> onEdit, Function0<Unit> onDelete, Function0<Unit> onDetails) {
        super(2131558622, 0, 2, null);
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.resourceProvider = deviceTypeResourceProvider;
        this.deviceTypeInfo = deviceTypeInfo;
        this.showWarning = showWarning;
        this.showAction = showAction;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDetails = onDetails;
        this.events = new DashboardSummary<>();
        this.detailItems = new MVPItemDiffCallback<>();
        // Runs last because buildItems reads resourceProvider, deviceTypeInfo, context and
        // deviceInfo, all of which are set above.
        this.events.setItems(this.buildItems(deviceTypeInfo.scanRecord));
    }


}
