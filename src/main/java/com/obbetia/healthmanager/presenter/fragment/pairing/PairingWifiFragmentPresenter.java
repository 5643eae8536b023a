/*
 * Runs Wi-Fi network search and choice during device setup. Creation clears
 * pairingLogic.isWifiSelected, sets the step state to searching, fills the title and the two-line
 * status text, subscribes to device state outside pairing, and starts a scan. scanWifi runs a
 * background task for the current device type and passes a forceRefresh flag to its success
 * handler. selectNetwork expands the tapped item, matches it to scanned WifiData by SSID and
 * updates anyItemSelected. A connect event rescans and disconnect or reset return the step to
 * searching, all gated by isHandleEvents. onDestroy stops scanning.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import app.profile.items.WifiItem;
import app.device.model.DeviceType;
import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.OnboardingStep;
import logging.AppLog;
import app.presenter.callbacks.ReportErrorHandler;
import usersettings.UserSettingsConverter;
import app.model.radio.MeasurementState;
import app.model.radio.PairingSuccessHandler;
import app.wifi.WifiData;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.ble.steps.MultiTaskOperation;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;
import app.contract3.ProductSource;

import de.renvivex.mvplib.util.ObservableString;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PairingWifiFragmentPresenter extends ABasePairingConnectFragmentPresenter {
    // stability marker, always 0
    public static final int STABILITY = 0;
    public static final int REQUEST_CODE = STABILITY;

    /**
     * Holds two string resources joined by a newline, set on creation when a context exists.
     */
    public final ObservableString statusText;

    public final ObservableBoolean scanning;

    /**
     * These are the view's network rows. selectNetwork compares each row's nameRes and reads its
     * wifiName and expanded fields.
     */
    public final DashboardSummary<WifiItem> networkItems;

    public final PairingWifiActions actions;

    public final boolean isPairingStep;

    public final ObservableBoolean noNetworksVisible;

    public final ObservableBoolean anyItemSelected;

    public UserSettingsConverter wifiSetupData;

    public final ObservableBoolean scanErrorVisible;

    public boolean scanInProgress;

    public boolean isActive;

    /**
     * The id of the last tapped row, compared against each item's nameRes.
     */
    public int selectedNetworkId;

    /**
     * Scanned networks that rows are matched against by SSID. While this is null, no match is
     * made.
     */
    public List<WifiData> wifiNetworks;

    /**
     * Keeps the last match. A tap with no matching network leaves the previous value in place.
     */
    public WifiData selectedNetwork;

    public final Handler handler;

    /**
     * Set true at construction and on creation, and set false by stopScan.
     */
    public boolean isScanEnabled;

    /**
     * Set true at construction and on each resume. It gates the three device callbacks.
     */
    public boolean isHandleEvents;

    public final boolean canSelect;

    public DeviceType userDeviceType;

    @Override
    public final void onDeviceConnected() {
        if (this.isHandleEvents) {
            // Each reconnect forces a fresh scan.
            this.scanWifi(true);
        }

    }

    public final void stopScan() {
        // Clearing with a null token drops every pending callback and message on the handler.
        this.isScanEnabled = false;
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void scanWifi(boolean forceRefresh) {
        DeviceType deviceType = this.getDeviceType2();
        if (deviceType != null) {
            // The forceRefresh flag is carried to PairingSuccessHandler. A null device type starts
            // no scan.
            doInBackground(70009, new MultiTaskOperation(this, deviceType, 18)).addOnSuccess(new PairingSuccessHandler(this, forceRefresh)).addOnError(new ReportErrorHandler(this, deviceType, 2)).execute();
        }

    }

    @Override
    public final void onDeviceDisconnected() {
        if (this.isHandleEvents) {
            this.stepState.set(MeasurementState.SEARCH_WIFI_NETWORKS);
        }

    }

    @Override
    public final void onStepReset() {
        if (this.isHandleEvents) {
            this.stepState.set(MeasurementState.SEARCH_WIFI_NETWORKS);
        }

    }

    /**
     * Example: with rows of nameRes 5 and 7, selectNetwork(7) collapses row 5, expands row 7 and,
     * if a scanned network's SSID equals row 7's wifiName, stores that network. selectNetwork(9)
     * collapses every row and sets anyItemSelected to false.
     */
    public final void selectNetwork(int resId) {
        this.selectedNetworkId = resId;
        Iterator<WifiItem> itemIterator = this.networkItems.iterator();
        while (itemIterator.hasNext()) {
            WifiItem item = itemIterator.next();
            item.expanded.set(item.nameRes == resId);
            if (item.nameRes == resId) {
                List<WifiData> networks = this.wifiNetworks;
                if (networks != null) {
                    WifiData match = null;
                    for (WifiData network : networks) {
                        // Objects.equals lets a null SSID match a null wifiName without throwing.
                        if (Objects.equals(network.ssid, item.wifiName)) {
                            match = network;
                            break;
                        }
                    }

                    // Only the first network with that SSID is taken.
                    if (match != null) {
                        AppLog.logger.log("selected wifi item matches wifi data " + match + ", ssid: " + match.ssid + ", rssi: " + match.rssi + ", complete: " + match.complete);
                        this.selectedNetwork = match;
                    }
                }
            }
        }

        // A second pass checks whether any current row carries the chosen id, so the flag follows
        // the list as it is now.
        boolean selected = false;
        Iterator<WifiItem> selectionIterator = this.networkItems.iterator();
        while (selectionIterator.hasNext()) {
            WifiItem item = selectionIterator.next();
            if (item.nameRes == this.selectedNetworkId) {
                selected = true;
                break;
            }
        }

        this.anyItemSelected.set(selected);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();

        AppLog.logger.log("onPresenterCreated (PairingWifiFragmentPresenter)");
        // Clears any Wi-Fi choice left in the shared process before a new search begins.
        this.pairingLogic.isWifiSelected = false;
        this.scanning.set(false);
        this.stepState.set(MeasurementState.SEARCH_WIFI_NETWORKS);
        this.actions.showTitle(this.isPairingStep ? this.deviceResources.getDeviceNameRes(this.userDeviceType) : 2131822456);
        Context context = this.getContext();
        // Without a context the status text keeps its previous value.
        if (context != null) {
            this.statusText.set(context.getString(2131821094) + "\n" + context.getString(2131821093));
        }

        if (!this.isPairingStep) {
            this.subscribeDeviceStateChanges(this.userDeviceType);
        }

        // Hides both flags and enables scanning before the first scan starts, so the view opens in
        // the searching state.
        this.noNetworksVisible.set(false);
        this.anyItemSelected.set(false);
        this.isScanEnabled = true;
        this.scanWifi(true);
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // Outside pairing, any connection change ends setup through the view.
        if (!this.isPairingStep) {
            this.actions.onSetupDone();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLog.logger.log("onResume isHandleEvents: " + this.isHandleEvents + " will change to true");
        // Resuming re-enables event handling and stops automatic advancing while this screen is
        // shown.
        this.isHandleEvents = true;
        this.pairingLogic.isAutoAdvance = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The superclass is torn down first, then pending scan callbacks are cleared.
        this.stopScan();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Once the screen is paused, the pairing process may advance automatically again.
        this.pairingLogic.isAutoAdvance = true;
    }

    public PairingWifiFragmentPresenter(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, DeviceResources deviceResources, AnalyticsReporter analyticsReporter, ProductSource productSourceSelections, UserSettingsConverter wifiSetupData, PairingWifiActions actions, boolean isPairingStep, DeviceType userDeviceType) {
        // This presenter is registered for the WIFI_SETUP onboarding step, with the four boolean
        // options off.
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, deviceResources, analyticsReporter, productSourceSelections, actions, userDeviceType, OnboardingStep.WIFI_SETUP, false, false, false, false, 1015808);
        this.wifiSetupData = wifiSetupData;
        this.actions = actions;
        this.isPairingStep = isPairingStep;
        this.userDeviceType = userDeviceType;
        this.statusText = new ObservableString();
        this.scanning = new ObservableBoolean(false);
        this.networkItems = new DashboardSummary<>();
        this.isActive = true;
        this.noNetworksVisible = new ObservableBoolean(false);
        this.anyItemSelected = new ObservableBoolean(false);
        this.scanErrorVisible = new ObservableBoolean(false);
        this.handler = new Handler(Looper.getMainLooper());
        this.isScanEnabled = true;
        // canSelect is fixed at true and is never changed here.
        this.canSelect = true;
        this.isHandleEvents = true;
    }

    public interface PairingWifiActions extends ABasePairingConnectFragmentPresenter.PairingView {
        void onSearchDone();

        /** The chosen network's signal is weak: warn once before connecting the device to it. */
        void showWeakSignalWarning();

        void onSetupDone();

        void openFragment(Fragment fragment);
    }
}
