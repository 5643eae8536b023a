/*
 * Drives the device-selection step of pairing: category items are loaded once in the background, a
 * category tap updates the shared pairing state and the selection flags, and updateDeviceList
 * rebuilds deviceItems from a fixed per-category table, sorted by resolved name. Tapping a device
 * item stores selectedDeviceType and tells the listener; startPairing then consumes that type,
 * resets the shared PairingProcess, checks Bluetooth and hands the device to the next step on a
 * delayed runnable. isListEnabled, category and selectedDeviceType are the state these methods
 * share, so selectCategory has to run before updateDeviceList can show anything, and a device has
 * to be tapped before startPairing uses anything but its BF980 fallback.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;
import com.obbetia.healthmanager.presenter.events.DeviceSelectionEvents;

import de.renvivex.mvplib.annotations.MVPIncludeToState;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import app.ui.indication.DispatchRunnable;

import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import measurement.types.MeasurementCategory;

import app.userprofile2.UserMigrationManager;

import app.bloodpressure4.OnboardingStep;

import app.model.radio.ActivityTypeConsumer;
import app.model.radio.PairingRunnable;

import app.data.loader.PairingPresenter;

import app.profile.model.UserProfileDetailData;

import profilesync.ProfileSyncContext;

import app.protocol.CoroutineUtils;

import app.resourcemap.DeviceResources;

import app.ble.steps.ResponseHandler;

/**
 * Presenter for the Device Selection screen in the pairing process.
 * Handles category selection, device list display, and navigation.
 */
public final class PairingDeviceSelectionFragmentPresenter
        extends PairingPresenter
        implements DeviceSelectionEvents {

    // === Dependencies ===
    public final DeviceResources dataSource;

    // === UI State ===
    public MeasurementCategory category; // Currently selected category
    /**
     * Written by the click callback of each device item and read by startPairing, which clears it
     * again once pairing has been scheduled; while it is null, startPairing falls back to BF980.
     */
    public DeviceType selectedDeviceType; // Device type selected by user
    public final ObservableArrayList<SelectableIconItem> categoryItems = new ObservableArrayList<>(); // Category list
    public final ObservableArrayList<DeviceSelectionItem> deviceItems = new ObservableArrayList<>(); // Device list for current category
    /**
     * Recomputed by selectCategory from the selected flags of categoryItems; updateDeviceList
     * builds a list only while it is true and clears deviceItems otherwise.
     */
    public final ObservableBoolean isListEnabled = new ObservableBoolean(false); // True while any category is selected
    /**
     * Device types in this set are still listed, but their items are built with the enabled
     * argument false.
     */
    public final HashSet<DeviceType> excludedDevices = new HashSet<>();

    // === Saved State for MVP ===
    @MVPIncludeToState
    private final ObservableInt deviceListAnimation = new ObservableInt(0);
    /**
     * Set to false when startPairing hands off to the next step and when selectCategory finds the
     * device list empty; onResume posts its delayed runnable only while it is false.
     */
    @MVPIncludeToState
    private final ObservableBoolean isDeviceListVisible = new ObservableBoolean(false);
    @MVPIncludeToState
    private int restoredScrollPosition;

    // === Listener ===
    public interface DeviceSelectionListener {
        /**
         * Called from a device item's click callback with the tapped type.
         */
        void onDeviceTypeSelected(DeviceType deviceType);
        /**
         * Called by startPairing instead of pairing when a BF980 is chosen while the active
         * profile is not online.
         */
        void onDeviceNotReady();
        /**
         * Called by startPairing after the next step has been scheduled and the pick has been
         * cleared.
         */
        void onDeviceListShown();
        /**
         * Called by startPairing when Bluetooth is off; selectedDeviceType is kept, so
         * onRefreshDevices can start pairing again afterwards.
         */
        void onBluetoothDisabled();
    }
    public DeviceSelectionListener listener;

    /**
     * Only the data source and the listener are kept here; everything else goes to the base
     * presenter together with the DEVICE_SELECTION onboarding step.
     */
    public PairingDeviceSelectionFragmentPresenter(
            DeviceSyncManager deviceSyncManager,
            ChartItemFactory chartItemFactory,
            MeasurementDataLogic measurementDataLogic,
            GoalsManager goalsManager,
            PairingProcess pairingProcess,
            UserMigrationManager userMigrationManager,
            UserSessionLogic userSessionLogic,
            WeightScaleLogic weightScaleLogic,
            ProfileSyncContext profileSyncContext,
            DeviceResources dataSource,
            DeviceSelectionListener listener
    ) {
        super(
                deviceSyncManager,
                chartItemFactory,
                measurementDataLogic,
                goalsManager,
                pairingProcess,
                userMigrationManager,
                userSessionLogic,
                weightScaleLogic,
                profileSyncContext,
                OnboardingStep.DEVICE_SELECTION
        );
        this.dataSource = dataSource;
        this.listener = listener;
    }

    /**
     * Makes the list visible and rebuilds it before the animation field is set, so the animation
     * is chosen from the same isListEnabled value the rebuild used; with no category selected the
     * field is reset to 0.
     */
    public static void showDeviceListAndRefresh(PairingDeviceSelectionFragmentPresenter presenter) {
        presenter.isDeviceListVisible.set(true);
        presenter.updateDeviceList();
        // List animation resource while a category is selected
        presenter.deviceListAnimation.set(presenter.isListEnabled.get() ? 2132017153 : 0);
    }

    /**
     * Shows the list without rebuilding it and without touching the animation field.
     */
    public static void showDeviceList(PairingDeviceSelectionFragmentPresenter presenter) {
        presenter.isDeviceListVisible.set(true);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();

        // Categories are loaded only while the category list is empty
        if (categoryItems.isEmpty()) {
            Context context = getContext();
            // Without a context no load starts and no error is reported; the next creation with an
            // empty category list tries again.
            if (context != null) {
                doInBackground(
                        1,
                        new ResponseHandler(this, context, 21)
                )
                        .addOnSuccess(new PresenterSuccessCallback(this, 18))
                        .addOnError(DashboardErrorHandler.printStackError0)
                        .execute();
            }
        }

        // A restored, non-empty device list is kept as it is; otherwise it is rebuilt from the
        // current category, which leaves it empty while no category is selected.
        if (deviceItems.isEmpty()) {
            updateDeviceList();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The runnable is posted only while the device list is hidden, 400 ms after resume; a
        // Handler built without arguments uses the looper of the calling thread.
        if (!isDeviceListVisible.get()) {
            new Handler().postDelayed(new DispatchRunnable(this, 4), 400);
        }
    }

    @Override
    public final void onRefreshDevices() {
        // Pairing restarts only if a device is still picked; a successful startPairing clears
        // selectedDeviceType, so a refresh right after it does nothing.
        if (selectedDeviceType != null) {
            startPairing();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the pick means a later startPairing without a new tap falls back to BF980.
        selectedDeviceType = null;
    }

    /**
     * Starts the pairing process with the selected device.
     */
    public final void startPairing() {
        // Fall back to BF980 when no device type is selected
        DeviceType deviceType = selectedDeviceType != null ? selectedDeviceType : DeviceType.BF980;

        // A BF980 cannot be paired while the active profile is not online
        boolean isUserSelectionRequired = false;
        // Only the BF980 path checks the profile; with no active profile at all the check passes
        // and pairing goes on.
        if (deviceType == DeviceType.BF980) {
            UserProfileDetailData activeUser = userSessionLogic.getActiveProfile();
            if (activeUser != null && !activeUser.isUserOnline) {
                isUserSelectionRequired = true;
            }
        }

        // The shared PairingProcess is reset before Bluetooth is checked, so a failed Bluetooth
        // check still leaves it cleared; with a null context the reset happens but no listener
        // method is called.
        if (!isUserSelectionRequired) {
            // Reset the pairing process state
            PairingProcess process = pairingLogic;
            process.isConnected = false;
            process.retryCount = 0;
            process.selectedDevice = null;
            process.isUserStepDone = false;
            process.selectedUser = null;
            process.isWifiSelected = false;
            process.isSuccess = false;
            process.reset();

            // Check if Bluetooth is enabled
            Context context = getContext();
            if (context != null) {
                if (bluetoothLogic.isBluetoothEnabled(context)) {
                    // Hiding the list and storing the device come after the reset above, which
                    // sets selectedDevice to null; storing the device earlier would be wiped.
                    isDeviceListVisible.set(false);

                    // Set the selected device in pairingLogic
                    pairingLogic.selectedDevice = deviceType;

                    // The next step runs 300 ms later on the main looper, while selectedDeviceType
                    // is cleared at once, so onRefreshDevices does nothing until another device is
                    // tapped.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new PairingRunnable(this, 0), 300);

                    selectedDeviceType = null;
                    DeviceSelectionListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onDeviceListShown();
                    }
                } else {
                    DeviceSelectionListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onBluetoothDisabled();
                    }
                }
            }

        } else {
            DeviceSelectionListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onDeviceNotReady();
            }
        }
    }

    /**
     * Called when a category is selected by the user.
     */
    public final void selectCategory(MeasurementCategory selectedCategory) {
        // Update pairingLogic with user-selected category
        pairingLogic.deviceCategory = selectedCategory;

        // Find the selected item
        SelectableIconItem selectedItem = null;
        // Looks up the item whose type equals the requested category; when none matches, a fresh
        // ACTIVITY item is built and used for the rest of the method, although it is never added
        // to categoryItems.
        Iterator<SelectableIconItem> iterator = categoryItems.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                selectedItem = new SelectableIconItem(MeasurementCategory.ACTIVITY, null, new ActivityTypeConsumer(this), 14);
                break;
            }
            SelectableIconItem item = (SelectableIconItem) iterator.next();
            if (item.type == selectedCategory) {
                selectedItem = item;
                break;
            }
        }

        // Reset the pressed state of all items
        for (SelectableIconItem item : categoryItems) {
            item.pressed.set(false);
        }

        // Taken from the list as it was before this tap; it later picks the delay of the first
        // runnable: 0 ms when items were shown, 500 ms when the list was empty and has just been
        // hidden.
        boolean hasDevices = !deviceItems.isEmpty();
        if (!hasDevices) {
            isDeviceListVisible.set(false);
        }

        // Deselect all other categories
        ArrayList<SelectableIconItem> filteredItems = new ArrayList<>();
        // Every item whose type differs from the chosen one loses its selected flag; the chosen
        // item's own flag is only read, never written, in this method.
        Iterator it = categoryItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            if (((SelectableIconItem) element).type != selectedItem.type) {
                filteredItems.add((SelectableIconItem)element);
            }
        }
        ArrayList<SelectableIconItem> updatedSelectableItems = filteredItems;

        for (SelectableIconItem item2 : updatedSelectableItems) {
            item2.selected.set(false);
        }

        // Set current category
        category = selectedItem.selected.get() ? selectedItem.type : null;

        // Remember whether any category is selected
        ObservableBoolean listEnabledField = isListEnabled;
        // After the loop above only the chosen item can still be selected, so isListEnabled ends
        // up equal to that item's flag; an empty category list gives false. Example: if the tap
        // left the chosen flag false, category becomes null and isListEnabled false, so
        // updateDeviceList later clears the devices.
        ArrayList allItems = categoryItems;
        boolean hasSelectedItem = false;
        if (!(allItems instanceof java.util.Collection) || !allItems.isEmpty()) {
            Iterator iterator2 = allItems.iterator();
            while (iterator2.hasNext()) {
                if (((SelectableIconItem) iterator2.next()).selected.get()) {
                    hasSelectedItem = true;
                    break;
                }
            }
        }
        listEnabledField.set(hasSelectedItem);

        // Both runnables are posted after the flags are set; the first uses the current thread's
        // looper and the delay from hasDevices, the second always waits 600 ms on the main looper.
        new Handler().postDelayed(new PairingRunnable(this, 9), hasDevices ? 0L : 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new PairingRunnable(this, 1), 600);
    }

    /**
     * Updates the list of devices based on the selected category.
     */
    public final void updateDeviceList() {
        // Three outcomes: with no category selected the list is cleared; with the flag set but
        // category null the method returns and keeps the old items; otherwise the list is rebuilt
        // from scratch.
        if (isListEnabled.get()) {
            MeasurementCategory selectedCategory = category;
            if (selectedCategory != null) {
                deviceItems.clear();

                List<DeviceType> devices;
                // Any category not named in a case goes to the default list of BF models, GS435
                // and SRBF1. BM93, BM95 and BM96 appear under both BLOOD_PRESSURE and ECG, so
                // those models are offered in either category.
                switch (selectedCategory) {
                    case ACTIVITY: {
                        devices = CoroutineUtils.listOf(new DeviceType[]{ DeviceType.AS87, DeviceType.AS98, DeviceType.AS99 });
                        break;
                    }
                    case TEMPERATURE: {
                        devices = CoroutineUtils.singletonList2(DeviceType.FT95);
                        break;
                    }
                    case BLOOD_PRESSURE: {
                        devices = CoroutineUtils.listOf(new DeviceType[]{ DeviceType.BC54, DeviceType.BC57, DeviceType.BC85, DeviceType.BC87, DeviceType.BM69, DeviceType.SERIES800, DeviceType.BC87W, DeviceType.BM54, DeviceType.SERIES600, DeviceType.BM57, DeviceType.BM77, DeviceType.BM81, DeviceType.BM85, DeviceType.BM93, DeviceType.BM95, DeviceType.BM96, DeviceType.SRBM1 });
                        break;
                    }
                    case DRINKING: {
                        devices = CoroutineUtils.singletonList2(DeviceType.DM20);
                        break;
                    }
                    case ECG: {
                        devices = CoroutineUtils.listOf(new DeviceType[]{ DeviceType.BM93, DeviceType.BM95, DeviceType.BM96, DeviceType.ME90 });
                        break;
                    }
                    case BLOOD_GLUCOSE: {
                        devices = CoroutineUtils.listOf(new DeviceType[]{ DeviceType.GL49, DeviceType.GL50_EVO });
                        break;
                    }
                    case PULSE_OXY: {
                        devices = CoroutineUtils.singletonList2(DeviceType.PO60);
                        break;
                    }
                    default: {
                        devices = CoroutineUtils.listOf(new DeviceType[]{ DeviceType.BF105, DeviceType.BF405, DeviceType.BF500, DeviceType.BF600, DeviceType.BF700, DeviceType.BF710, DeviceType.BF720, DeviceType.BF850, DeviceType.BF915, DeviceType.BF950, DeviceType.BF980, DeviceType.BF1000, DeviceType.GS435, DeviceType.SRBF1 });
                        break;
                    }
                }

                Iterator iterator = devices.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        DeviceType deviceType = (DeviceType) iterator.next();
                        // Create and add device item
                        deviceItems.add(new DeviceSelectionItem(
                                deviceType,
                                !excludedDevices.contains(deviceType),
                                this.dataSource,
                                new Function1() {
                                    @Override
                                    public final Object invoke(Object value) {
                                        // The callback only records the tapped type and informs
                                        // the listener; pairing itself starts later, through
                                        // startPairing.
                                        DeviceType selectedType = (DeviceType) value;
                                        selectedDeviceType = selectedType;
                                        DeviceSelectionListener currentListener = listener;
                                        if (currentListener != null) {
                                            currentListener.onDeviceTypeSelected(selectedType);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }
                        ));
                    } else {
                        Context context = getContext();
                        // Sorting needs a context to resolve the names and is skipped for zero or
                        // one item; without a context the items keep the table order above.
                        // Example: ACTIVITY gives AS87, AS98 and AS99, which are then reordered by
                        // their resolved names.
                        if (context != null && deviceItems.size() > 1) {
                            // Sort devices alphabetically by name
                            CollectionsKt.sortWith(deviceItems, new DeviceNameComparator(context));
                        }
                        return;
                    }
                }
            } else {
                return;
            }
        } else {
            // No category selected: clear the device items
            deviceItems.clear();
        }
    }

    /**
     * Kept with the presenter's state; this class only stores and returns the value and never
     * reads it itself.
     */
    public final int getRestoredScrollPosition() {
        return restoredScrollPosition;
    }

    public final void setRestoredScrollPosition(int restoredScrollPosition) {
        this.restoredScrollPosition = restoredScrollPosition;
    }

    /**
     * Holds 0 or the value chosen in showDeviceListAndRefresh; no other method here writes it.
     */
    public final ObservableInt getDeviceListAnimation() {
        return deviceListAnimation;
    }

    public final ObservableBoolean getDeviceListVisible() {
        return isDeviceListVisible;
    }
}
