/*
 * Presenter for a device-connect screen with a two-entry list, a title showing the network SSID,
 * and connection attempts that run in the background. onPresenterCreated fills the list with a
 * connect entry and a second entry, and both are bound to the shared itemsEnabled flag. onResume
 * loads Wi-Fi data, and ConnectResultListener writes its SSID into title. The second entry
 * disables the items and starts a connection task. ConnectResultListener enables the items again
 * and shows the result in a bottom sheet.
 */
package devicesettings.async;

import de.renvivex.mvplib.util.ObservableString;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ListItemBase;
import app.callbacks.DashboardLoadErrorHandler;
import app.device.model.DeviceType;
import usersettings.UserSettingsConverter;
import app.profile.items2.DeviceTypeItem;
import app.profile.items2.ErrorListItem;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.WeightScaleWifiSetup;
import app.resourcemap.DeviceResources;

public final class DeviceConnectPresenter extends ActivityTrackerSyncController implements DeviceTypeItem.DeviceTypeActions, ErrorListItem.ErrorActions {
    public final DeviceConnectActions actions;
    public final UserSettingsConverter deviceManager;
    public final DeviceType deviceType;
    public final WeightScaleWifiSetup repository;
    /**
     * Starts empty. The result loaded in onResume replaces it with the SSID.
     */
    public ObservableString title;
    public final ObservableArrayList<ListItemBase> items;
    /**
     * Item shown in the bottom sheet after a successful connection. It is built once, with this
     * presenter as its DeviceTypeActions.
     */
    public DeviceTypeItem connectRequest;
    /**
     * Shared enabled state of both list entries. RetryClickAction clears it when a connection task
     * starts, and ConnectResultListener sets it again when the task succeeds.
     */
    public final ObservableBoolean itemsEnabled;

    public DeviceConnectPresenter(DeviceConnectActions actions, UserSettingsConverter deviceManager, DeviceType userDeviceType,
            DeviceSyncManager syncManager, DeviceResources deviceResources, WeightScaleWifiSetup repository) {
        super(syncManager);
        this.title = new ObservableString("");
        this.items = new ObservableArrayList();
        // created but never kept
        new ObservableBoolean(false);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(userDeviceType, "userDeviceType");
        this.actions = actions;
        this.deviceManager = deviceManager;
        this.deviceType = userDeviceType;
        this.repository = repository;
        this.connectRequest = new DeviceTypeItem(userDeviceType, deviceResources, this);
        this.itemsEnabled = new ObservableBoolean(true);
    }

    @Override
    public void setSyncEnabled(boolean isEnabled) {
        // When sync becomes unavailable the screen is closed through the actions. Enabling sync
        // does nothing here.
        if (!isEnabled) {
            this.actions.onClose();
        }
    }

    @Override
    public void onRetry2() {
        // Both callbacks from the bottom sheet's items only close the sheet.
        closeBottomSheet();
    }

    @Override
    public void onDeviceClick() {
        closeBottomSheet();
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();

        // Clearing first keeps the list at exactly two entries if this runs again.
        this.items.clear();
        this.items.add(new ListItemBase(
                ListItemBase.ListItemType.LIST_ITEM_TEXT,
                Integer.valueOf(2131820712),
                new ConnectItemClickAction(this),
                null,
                null,
                this.itemsEnabled,
                null, 216));
        this.items.add(new ListItemBase(
                ListItemBase.ListItemType.LIST_ITEM_TEXT,
                Integer.valueOf(2131822151),
                new RetryClickAction(this),
                null,
                null,
                this.itemsEnabled,
                null, 216));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Task id 70015 with callback id 1 sends the WifiData result to the branch of
        // ConnectResultListener that updates the title.
        doInBackground(70015, new WifiSignalTask(this, 1))
                .addOnSuccess(new ConnectResultListener(this, 1))
                .addOnError(DashboardLoadErrorHandler.logDefaultError16)
                .execute();
    }

    public interface DeviceConnectActions {
        void onClose();
        void onDeviceConnect(DeviceType deviceType);
    }
}
