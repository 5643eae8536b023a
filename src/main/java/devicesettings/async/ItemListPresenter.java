/*
 * Presenter for a list of unknown measurements read from a registered scale, with a multi-select
 * mode. reloadItems runs SelectedItemsTask mode 0 under loader id 1014. ListResultListener then
 * rebuilds listItems from the result, and ListErrorHandler clears the refreshing flag if the load
 * fails. Checking or unchecking a WeightItem calls onWeightChanged, which keeps selectedItems up
 * to date. The selection bottom sheet opens when the first item is selected and closes when the
 * last one is cleared. The other SelectedItemsTask modes read selectedItems to assign or delete
 * measurements.
 */
package devicesettings.async;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import java.util.HashMap;

import app.bf700.UnknownMeasurementData;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceType;
import app.profile.items2.WeightItem;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;
import evnetro.EvneTroDependencies;

public final class ItemListPresenter extends ActivityTrackerSyncController implements WeightItem.WeightActions {
    public final ItemListActions actions;
    public final ObservableArrayList<MVPRecyclerItem> listItems;
    public final ObservableBoolean refreshing;
    public final ProfileSyncContext settings;
    /**
     * True while the selection bottom sheet is open, which keeps the sheet from being shown twice.
     */
    public boolean selectionActive;
    public final UserMigrationManager unitPreference;
    public final EvneTroDependencies useCases;
    /**
     * Selected measurements keyed by measurementIndex, so selecting the same index twice keeps a
     * single entry.
     */
    public final HashMap<Integer, UnknownMeasurementData> selectedItems;
    public final ObservableBoolean loadingFlag;
    public final ObservableBoolean deleteLoading;

    /**
     * May be null, in which case no sync subscription is made. The background tasks throw if it is
     * null when they run.
     */
    public DeviceType deviceType;

    public ItemListPresenter(ItemListActions actions,
                             DeviceType deviceType,
                             EvneTroDependencies evneTroDependencies,
                             ProfileSyncContext settings,
                             UserMigrationManager unitPreference,
                             DeviceSyncManager deviceSyncManager){
        super(deviceSyncManager);

        this.listItems = new ObservableArrayList<>();
        this.selectedItems = new HashMap();
        this.loadingFlag = new ObservableBoolean(false);
        this.deleteLoading = new ObservableBoolean(false);
        this.refreshing = new ObservableBoolean(false);

        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        this.deviceType = deviceType;
        this.useCases = evneTroDependencies;
        this.settings = settings;
        this.unitPreference = unitPreference;
    }

    @Override
    public void onWeightChanged(boolean isSelected,
                                UnknownMeasurementData item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (isSelected) {
            this.selectedItems.put(item.measurementIndex, item);
        } else {
            this.selectedItems.remove(Integer.valueOf(item.measurementIndex));
        }
        // Example: selecting one item makes the size 1 and opens the sheet. Selecting a second
        // item only adds to the map. Clearing both brings the size back to 0 and exits selection
        // mode.
        if (!this.selectionActive && this.selectedItems.size() > 0) {
            this.selectionActive = true;
            showBottomSheet(this, 2131558846,
                    true,
                    2131230930);
        } else if (this.selectionActive && this.selectedItems.size() == 0) {
            exitSelectionMode();
        }
    }

    @Override
    public void setSyncEnabled(boolean isEnabled) {
        // When sync becomes unavailable the actions are told the screen is finished. Enabling sync
        // does nothing.
        if (!isEnabled) {
            this.actions.onFinished();
        }
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        reloadItems();
        DeviceType deviceType = this.deviceType;
        // The list is loaded even without a device type, but the subscription needs one.
        if (deviceType != null) {
            updateSyncSubscription(deviceType);
        }
    }

    /**
     * Only resets the flag and closes the sheet. selectedItems is left as it is, and reloadItems
     * clears it separately.
     */
    public final void exitSelectionMode() {
        this.selectionActive = false;
        closeBottomSheet();
    }

    public final void reloadItems() {
        this.refreshing.set(true);
        // The selection is dropped before reloading, and the success callback clears it again.
        this.selectedItems.clear();
        if (this.selectionActive) {
            exitSelectionMode();
        }
        // Destroys any earlier loader with id 1014 before a new load starts under the same id.
        this.destroyLoader(1014);
        this.doInBackground(1014, new SelectedItemsTask(this, 0))
                .addOnSuccess(new ListResultListener(this, 0))
                .addOnError(new ListErrorHandler(this, 0))
                .execute();
    }

    public interface ItemListActions {
        void onFinished();
    }
}
