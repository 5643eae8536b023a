/*
 * Drives the pairing tutorial pager. On creation it picks the pager title and builds the list of
 * tutorial pages for the selected device. For many device types the page set differs between the
 * TUTORIAL step and any other step. When the pager reports that its data is bound, or the user
 * presses next, onDataBound decides where the flow goes: a new-Bluetooth tutorial, PIN pairing, a
 * device setup screen, or the current pairing step. Outward calls go through a nullable
 * TutorialCallbacks that onDestroy clears, so every call checks it for null first.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.view.MenuItem;

import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;

import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.bloodpressure4.OnboardingStep;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.MeasurementDataLogic;
import profilesync.ProfileSyncContext;
import app.userprofile2.UserMigrationManager;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.PairingProcess;
import pager.ItemListModel;
import pager.PagerDeviceTypeOrdinals;
import pager.TutorialViewModel;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import static pager.ItemListModel.PageType.*;

public final class PairingTutorialFragmentPresenter extends PairingPresenter implements OptionsItemEvents,
        TutorialViewModel.TutorialNavigator {

    /**
     * Null after onDestroy; each use copies it to a local and checks for null, so late pager
     * events become no-ops.
     */
    public TutorialCallbacks tutorialCallbacks;
    public final OnboardingStep step;
    /**
     * Holds the title, the page items and the current page index that the view reads;
     * onPresenterCreated fills the title and items.
     */
    public TutorialViewModel pagerHelper;
    
    /**
     * Together with BF500 and BF980, these types get the "connecting" title in onPresenterCreated.
     */
    public final Set<DeviceType> supportedDevices =
            SetsKt.setOf(new DeviceType[]{DeviceType.AS80, DeviceType.AS81, DeviceType.BM81, DeviceType.BM95,
                    DeviceType.DM20, DeviceType.ME90, DeviceType.PO60, DeviceType.GL49});

    public PairingTutorialFragmentPresenter(DeviceSyncManager deviceSyncManager,
                                            ChartItemFactory chartItemFactory,
                                            MeasurementDataLogic measurementDataLogic,
                                            GoalsManager goalsManager,
                                            PairingProcess pairingProcess,
                                            UserMigrationManager userMigrationManager,
                                            UserSessionLogic userSessionLogic,
                                            WeightScaleLogic weightScaleLogic,
                                            ProfileSyncContext profileSyncContext,
                                            TutorialCallbacks callbacks,
                                            OnboardingStep step) {
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager,
                pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic,
                profileSyncContext, step);
        tutorialCallbacks = callbacks;
        this.step = step;
        // This presenter is passed as the navigator, so the pager calls onLastPage and next back
        // into this class.
        pagerHelper = new TutorialViewModel(this, 0, false, false,
                false, true, 30);
    }

    @Override
    public final void onLastPage(boolean busy) {
        TutorialCallbacks callbacks = tutorialCallbacks;
        if (callbacks != null) {
            callbacks.setLoadingVisible(busy);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops further callbacks from reaching a destroyed host.
        tutorialCallbacks =  null;
    }

    @Override
    public final void onDataBound() {
        // New-Bluetooth devices hand off to their own tutorial and return before
        // pairingLogic.reset, so their pairing state is left untouched.
        if (pairingLogic.selectedDevice != null && pairingLogic.selectedDevice.isDeviceUsingNewBT()) {
            TutorialCallbacks callbacks = tutorialCallbacks;
            if (callbacks != null) {
                callbacks.showNewBtTutorial(pairingLogic.selectedDevice);
            }
            return;
        }
        
        // The reset happens before both the PIN branch and the normal branch, so state from an
        // earlier attempt does not carry over.
        pairingLogic.reset();
        if (step == OnboardingStep.PIN_TUTORIAL) {
            startPinPairing();
        } else {
            DeviceType device = pairingLogic.selectedDevice;
            // BF980 is only flagged as syncing and then continues to openCurrentStep like other
            // devices.
            if (device == DeviceType.BF980) {
                pairingLogic.isSyncing = true;
            } else if (device == DeviceType.GL50_EVO || device == DeviceType.GL49) {
                TutorialCallbacks callbacks = tutorialCallbacks;
                if (callbacks != null) {
                    callbacks.showDeviceSetup(device);
                }
                return;
            }
            openCurrentStep();
        }
    }

    @Override
    public final void next() {
        // Pressing next re-runs the same routing as data binding, so the last page leads into
        // pairing.
        onDataBound();
    }

    @Override
    public final void onOptionsItemSelected(MenuItem item) {
        // A null item yields a null id and the check fails. A non-null id is unboxed for the
        // comparison with the skip resource id.
        Integer itemId = item != null ? item.getItemId() : null;
        if (itemId != null && itemId == R.id.main_menu_skip_tutorial) {
            TutorialViewModel tutorialPager = pagerHelper;
            // Jumps straight to the last page index; an empty item list makes this -1.
            tutorialPager.viewPager.set(tutorialPager.items.size() - 1);
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        ObservableInt title = pagerHelper.title;
        DeviceType device = pairingLogic.selectedDevice;
        boolean connectingTitle;
        // Example: BF500 gets the connecting title even though it is not in supportedDevices. A
        // null device is outside the set and is not BF500 or BF980, so it gets the non-connecting
        // title.
        if (device != DeviceType.BF500 && device != DeviceType.BF980 && !CollectionsKt.contains(supportedDevices, device)) {
            connectingTitle = false;
        } else {
            connectingTitle = true;
        }
        // Without the connecting title, PIN_TUTORIAL shows connect_via_bluetooth and every other
        // step shows pairing_title.
        title.set(!connectingTitle ? (step == OnboardingStep.PIN_TUTORIAL ? R.string.connect_via_bluetooth : R.string.pairing_title) : R.string.pairing_title_connecting);
        TutorialViewModel tutorialPager = pagerHelper;
        // The selected device is read again for the page-list switch.
        device = pairingLogic.selectedDevice;
        OnboardingStep pairingStep = step;
        List items;
        // A null device maps to -1 and gets an empty page list. A type whose map entry matches no
        // case reaches default and throws, so adding a device type requires adding its case.
        switch (device == null ? -1 : PagerDeviceTypeOrdinals.$SwitchMap$device$DeviceType[device.ordinal()]) {
            case -1:
                items = EmptyList.INSTANCE;
                break;
            case 1:
                // Single-page cases show just one setup or battery page.
                items = CollectionsKt.listOf(new ItemListModel(SETUP_AS80, null));
                break;
            case 2:
                items = CollectionsKt.listOf(new ItemListModel(SETUP_AS81, null));
                break;
            case 3:
                // Two-page cases pair a setup page with a code page, independent of the step.
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SETUP_AS87, null), new ItemListModel(CODE_AS87, null)});
                break;
            case 4:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SETUP_AS97, null), new ItemListModel(CODE_AS97, null)});
                break;
            case 5:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SETUP_AS98, null), new ItemListModel(CODE_AS98, null)});
                break;
            case 6:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SETUP_AS99, null), new ItemListModel(CODE_AS99, null)});
                break;
            case 7:
                // Five-page cases walk through battery, date and time settings, and Bluetooth in a
                // fixed order.
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_GL50EVO, null), new ItemListModel(START_GL50EVO, null), new ItemListModel(DATE_GL50EVO, null), new ItemListModel(BLUETOOTH_GL50EVO, null), new ItemListModel(CONNECTION_GL50EVO, null)});
                break;
            case 8:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_GL49, null), new ItemListModel(DATE_GL49, null), new ItemListModel(GOAL_GL49, null), new ItemListModel(BLUETOOTH_GL49, null), new ItemListModel(BEEP_GL49, null)});
                break;
            case 9:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BC57, null), new ItemListModel(TIME_FORMAT_BC57, null), new ItemListModel(DATE_BC57, null), new ItemListModel(TIME_BC57, null), new ItemListModel(BLUETOOTH_BC57, null)});
                break;
            case 10:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BC85, null), new ItemListModel(TIME_FORMAT_BC85, null), new ItemListModel(DATE_BC85, null), new ItemListModel(TIME_BC85, null), new ItemListModel(BLUETOOTH_BC85, null)});
                break;
            case 11:
                // Six-page variants add a user selection or user slot page after the Bluetooth
                // page.
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BC87, null), new ItemListModel(TIME_FORMAT_BC87, null), new ItemListModel(DATE_BC87, null), new ItemListModel(TIME_BC87, null), new ItemListModel(BLUETOOTH_BC87, null), new ItemListModel(USER_SELECTION_BC87, null)});
                break;
            case 12:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BC87W, null), new ItemListModel(TIME_FORMAT_BC87W, null), new ItemListModel(DATE_BC87W, null), new ItemListModel(TIME_BC87W, null), new ItemListModel(BLUETOOTH_BC87W, null), new ItemListModel(USER_SELECTION_BC87W, null)});
                break;
            case 13:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BC54, null), new ItemListModel(TIME_FORMAT_BC54, null), new ItemListModel(DATE_BC54, null), new ItemListModel(TIME_BC54, null), new ItemListModel(BLUETOOTH_BC54, null)});
                break;
            case 14:
            // Stacked case labels give two device types an identical page list.
            case 15:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_SERIES_800, null), new ItemListModel(TIME_FORMAT_SERIES_800, null), new ItemListModel(DATE_SERIES_800, null), new ItemListModel(TIME_SERIES_800, null), new ItemListModel(BLUETOOTH_SERIES_800, null)});
                break;
            case 16:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM54, null), new ItemListModel(TIME_FORMAT_BM54, null), new ItemListModel(YEAR_BM54, null), new ItemListModel(DATE_TIME_BM54, null), new ItemListModel(BLUETOOTH_BM54, null)});
                break;
            case 17:
                // Reuses the BM54 battery and Bluetooth pages around SERIES600-specific format,
                // date and time pages.
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM54, null), new ItemListModel(TIME_FORMAT_SERIES600, null), new ItemListModel(DATE_YEAR_SERIES600, null), new ItemListModel(TIME_SERIES600, null), new ItemListModel(BLUETOOTH_BM54, null)});
                break;
            case 18:
            case 19:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM57, null), new ItemListModel(TIME_FORMAT_BM57, null), new ItemListModel(DATE_BM57, null), new ItemListModel(TIME_BM57, null), new ItemListModel(BLUETOOTH_BM57, null)});
                break;
            case 20:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM77, null), new ItemListModel(TIME_FORMAT_BM77, null), new ItemListModel(DATE_BM77, null), new ItemListModel(TIME_BM77, null), new ItemListModel(BLUETOOTH_BM77, null)});
                break;
            case 21:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM81, null), new ItemListModel(TIME_FORMAT_BM81, null), new ItemListModel(DATE_BM81, null), new ItemListModel(TIME_BM81, null), new ItemListModel(BLUETOOTH_BM81, null), new ItemListModel(USER_SLOT_BM81, null)});
                break;
            case 22:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM85, null), new ItemListModel(TIME_FORMAT_BM85, null), new ItemListModel(DATE_BM85, null), new ItemListModel(TIME_BM85, null), new ItemListModel(BLUETOOTH_BM85, null)});
                break;
            case 23:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM93, null), new ItemListModel(DATE_AND_TIME_BM93, null), new ItemListModel(USER_SLOT_BM93, null)});
                break;
            case 24:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM96, null), new ItemListModel(USER_SLOT_BM96, null)});
                break;
            case 25:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_BM95, null), new ItemListModel(USER_SLOT_BM95, null)});
                break;
            case 26:
                items = CollectionsKt.listOf(new ItemListModel(BATTERY_DM20, null));
                break;
            case 27:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_ME90, null), new ItemListModel(SETUP_ME90, null)});
                break;
            case 28:
                items = CollectionsKt.listOf(new ItemListModel(BATTERY_PO60, null));
                break;
            case 29:
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(BATTERY_FT95, null), new ItemListModel(BLUETOOTH_FT95, null)});
                break;
            case 30:
                // From here on, TUTORIAL shows battery and setup pages, while any other step,
                // including PIN_TUTORIAL, shows the PIN entry pages.
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_BF105, null), new ItemListModel(SCALE_SETUP, null), new ItemListModel(SCALE_DOCKING_BF105, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_BF_105_PIN_SET, null), new ItemListModel(SCALE_PIN_BF_105_PIN_ARROW, null), new ItemListModel(SCALE_PIN_BF_105_PIN_APPEARS, null)});
                break;
            case 31:
            case 32:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_2X, null), new ItemListModel(SCALE_SETUP, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_SET, null), new ItemListModel(SCALE_PIN_ARROW, null)});
                break;
            case 33:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_ACTIVATION_GS435, null), new ItemListModel(SCALE_SETUP, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_FIRST_PAGE_GS435, null), new ItemListModel(SCALE_PIN_SECOND_PAGE_GS435, null)});
                break;
            case 34:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_4X, null), new ItemListModel(SCALE_SETUP, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_BF_850_PIN_SET, null), new ItemListModel(SCALE_PIN_BF_850_PIN_APPEARS, null)});
                break;
            case 35:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_4X, null), new ItemListModel(SCALE_SETUP, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_BF_950_PIN_SET, null), new ItemListModel(SCALE_PIN_BF_950_PIN_APPEARS, null)});
                break;
            case 36:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BF_980_PLACE_SCALE, null), new ItemListModel(SCALE_BF_980_PRESS_SET, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_BF_950_PIN_SET, null), new ItemListModel(SCALE_PIN_BF_950_PIN_APPEARS, null)});
                break;
            case 37:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_3X, null), new ItemListModel(SCALE_SETUP, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_SET, null), new ItemListModel(SCALE_PIN_ARROW, null)});
                break;
            case 38:
                // The same battery and setup pages are shown for every step.
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_3X_BF_500, null), new ItemListModel(SCALE_SETUP, null)});
                break;
            case 39:
            case 40:
            case 41:
            case 42:
                // Four case labels share the battery and setup pages, with no PIN variant.
                items = CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_3X, null), new ItemListModel(SCALE_SETUP, null)});
                break;
            case 43:
                items = pairingStep == OnboardingStep.TUTORIAL
                        ? CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_BATTERY_4X, null), new ItemListModel(SCALE_SETUP_BF1000, null), new ItemListModel(SCALE_PIN_BF1000, null)})
                        : CollectionsKt.listOf(new ItemListModel[]{new ItemListModel(SCALE_PIN_BF_1000_PIN_SET, null), new ItemListModel(SCALE_PIN_BF_1000_PIN_ARROW, null), new ItemListModel(SCALE_PIN_BF_1000_PIN_APPEARS, null)});
                break;
            default:
                // Reached for any switch value not listed above, for example a device type whose
                // map entry matches no case.
                throw new NoWhenBranchMatchedException();
        }
        // Replaces the pager's items with the list chosen above, which can be empty.
        tutorialPager.setItems(items);
    }

    /**
     * An immutable holder of three flags, all fixed in the constructor.
     */
    public static final class TutorialFlags {
        public final boolean enabled;
        public final boolean checked;
        public final boolean visible;

        public TutorialFlags(boolean enabled, boolean checked, boolean visible) {
            this.enabled = enabled;
            this.checked = checked;
            this.visible = visible;
        }
    }

    /**
     * Outward calls to the host. The presenter makes them only while tutorialCallbacks is
     * non-null, that is, before onDestroy.
     */
    public interface TutorialCallbacks {
        /**
         * Called from onLastPage with the pager's busy flag.
         */
        void setLoadingVisible(boolean visible);

        /**
         * Called from onDataBound for a selected device that uses the new Bluetooth flow.
         */
        void showNewBtTutorial(DeviceType deviceType);

        /**
         * Called from onDataBound, outside PIN_TUTORIAL, for GL50_EVO and GL49.
         */
        void showDeviceSetup(DeviceType deviceType);
    }
}
