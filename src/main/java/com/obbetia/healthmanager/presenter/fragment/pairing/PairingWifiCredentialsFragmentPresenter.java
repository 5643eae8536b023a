/*
 * Runs the Wi-Fi credentials step. Bound observables hold the password, the network name, two
 * validity flags and a loading flag, and the actions interface shows the title and reports
 * setup-done or connect requests. Creation sets the title, subscribes to device state only outside
 * pairing, closes any bottom sheet and, when a device type is known, starts a background task.
 * startConnect runs only with a valid password; it shows loading and starts a second task whose
 * worker and success callback share one BooleanRef. isHandleEvents gates the connection callbacks,
 * and pairingLogic.isAutoAdvance is false while the screen is resumed and true after pause.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import app.ble.scan.MultiCaseCallback;
import app.ralviro.PresenterBackgroundTask;
import app.device.model.DeviceType;
import app.bloodpressure4.OnboardingStep;
import logging.AppLog;
import app.data.loader.SuccessCallback;
import app.presenter.callbacks.FragmentResultCallback;
import usersettings.UserSettingsConverter;
import app.model.radio.WifiCredentialsErrorHandler;
import app.profile.items2.DeviceTypeItem;
import app.profile.items2.ErrorListItem;
import app.wifi.WifiData;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.resourcemap.DeviceResources;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.data.contracts.SessionStore;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import app.health.WifiConnectionState;
import app.health.ScanResult2;
import profilesync.ProfileSyncContext;
import app.contract3.ProductSource;

import de.renvivex.mvplib.util.ObservableString;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PairingWifiCredentialsFragmentPresenter extends ABasePairingConnectFragmentPresenter implements DeviceTypeItem.DeviceTypeActions, ErrorListItem.ErrorActions {
    // stability marker, always 0
    public static final int STABILITY = 0;
    public static final int REQUEST_CODE = STABILITY;
    public static final int WIFI_REQUEST_CODE = STABILITY;

    /**
     * validatePassword reads this text's length.
     */
    public final ObservableString password;

    /**
     * Starts from the network name passed to the constructor.
     */
    public ObservableString wifiName;

    public final ObservableBoolean ssidVisible;

    /**
     * Set true by startConnect and set false by showSetCredentialsFailure.
     */
    public final ObservableBoolean showLoading;

    /**
     * This is the gate for startConnect: nothing is sent while it is false.
     */
    public final ObservableBoolean passwordValid;

    public ObservableBoolean wifiNameValid;

    /**
     * The same object is also handed to the superclass as its view.
     */
    public final PairingWifiCredentialsActions actions;

    /**
     * When true, the title comes from the device name resource, no device-state subscription is
     * made, and onConnectionStateChanged does nothing.
     */
    public final boolean isPairingStep;

    public UserSettingsConverter wifiSetupData;

    public final SessionStore wifiDeviceHelper;

    /**
     * Set true at construction and on every resume. The three connection callbacks act only while
     * it is true.
     */
    public boolean isHandleEvents;

    /**
     * showSetCredentialsFailure uses this to choose which list of error hints to show.
     */
    public WifiConnectionState wifiConnectState;

    public WifiData selectedWifi;

    /**
     * Bound to the main looper. startConnect clears everything pending on it before it starts a
     * new attempt.
     */
    public Handler handler;

    public DeviceType userDeviceType;

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        AppLog.logger.log("wifiName: " + this.wifiName);
        this.ssidVisible.set(false);
        // During pairing the title is the device's name resource; outside pairing it is a fixed
        // resource.
        this.actions.showTitle(this.isPairingStep ? this.deviceResources.getDeviceNameRes(this.userDeviceType) : 2131822456);
        if (!this.isPairingStep) {
            this.subscribeDeviceStateChanges(this.userDeviceType);
        }

        BottomSheetLayout.Actions sheetActions = this.bottomSheetActions;
        if (sheetActions != null) {
            sheetActions.closeBottomSheet();
        }
        // Without a device type there is no device to query, so no background work starts.
        DeviceType deviceType = this.getDeviceType2();
        if (deviceType != null) {
            doInBackground(70011, new MultiCaseCallback(this, 29)).addOnSuccess(new SuccessCallback(this, 19)).addOnError(new WifiCredentialsErrorHandler(this, deviceType, 1)).execute();
        }

    }

    @Override
    public final void onDeviceDisconnected() {
        // Disconnect, connect and reset events all just close the sheet, and only while events are
        // handled.
        if (this.isHandleEvents) {
            BottomSheetLayout.Actions sheetActions = this.bottomSheetActions;
            if (sheetActions != null) {
                sheetActions.closeBottomSheet();
            }
        }

    }

    @Override
    public final void onDeviceConnected() {
        if (this.isHandleEvents) {
            BottomSheetLayout.Actions sheetActions = this.bottomSheetActions;
            if (sheetActions != null) {
                sheetActions.closeBottomSheet();
            }
        }

    }

    @Override
    public final void onStepReset() {
        if (this.isHandleEvents) {
            BottomSheetLayout.Actions sheetActions = this.bottomSheetActions;
            if (sheetActions != null) {
                sheetActions.closeBottomSheet();
            }
        }

    }

    @Override
    public final void onDeviceClick() {
        this.actions.onConnectRequested();
    }

    @Override
    public final void onRetry2() {
        retryConnection();
    }

    public final void showSetCredentialsFailure() {
        AppLog.logger.log("onSetCredentialsFail wifiConnectState: " + this.wifiConnectState);
        this.showLoading.set(false);
        ScanResult2.ScanFailure failure;
        // A DISCONNECTED state gives a five-entry hint list. Any other state, including null,
        // gives a three-entry list. Both lists use the same error code.
        if (this.wifiConnectState == WifiConnectionState.DISCONNECTED) {
            failure = new ScanResult2.ScanFailure(2131820749, CollectionsKt.listOf(new Integer[]{2131822443, 2131822436, 2131822439, 2131822440, 2131822437}));
        } else {
            failure = new ScanResult2.ScanFailure(2131820749, CollectionsKt.listOf(new Integer[]{2131822438, 2131822441, 2131822436}));
        }

        // This presenter is passed as the item's ErrorActions, so the item's retry reaches
        // onRetry2 and then retryConnection.
        ErrorListItem failureItem = new ErrorListItem(failure.errorCode, failure.values, this, true);
        showExpandedBottomSheetVariable(failureItem, 2131558847, false, false, 2131230930);
    }

    public PairingWifiCredentialsFragmentPresenter(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, DeviceResources deviceResources, AnalyticsReporter analyticsReporter, ProductSource productSourceSelections, PairingWifiCredentialsActions actions, boolean isPairingStep, DeviceType userDeviceType, UserSettingsConverter wifiSetupData, String wifiName, SessionStore wifiDeviceHelper) {
        // This presenter is registered for the WIFI_SETUP onboarding step, with the four boolean
        // options off.
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, deviceResources, analyticsReporter, productSourceSelections, actions, userDeviceType, OnboardingStep.WIFI_SETUP, false, false, false, false, 753664);
        this.actions = actions;
        this.isPairingStep = isPairingStep;
        this.userDeviceType = userDeviceType;
        this.wifiSetupData = wifiSetupData;
        this.wifiDeviceHelper = wifiDeviceHelper;
        this.password = new ObservableString();
        this.wifiName = new ObservableString(wifiName);
        this.ssidVisible = new ObservableBoolean(false);
        this.showLoading = new ObservableBoolean(false);
        this.passwordValid = new ObservableBoolean(false);
        this.wifiNameValid = new ObservableBoolean(false);
        this.handler = new Handler(Looper.getMainLooper());
        // Events are handled from the start, before the first onResume.
        this.isHandleEvents = true;
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        AppLog.logger.log("onDeviceConnectionListener isConnected: " + connected + " , isPairingStep: " + this.isPairingStep);
        // Outside pairing, any connection change ends the setup through the view; during pairing
        // it is only logged.
        if (!this.isPairingStep) {
            this.actions.onSetupDone();
        }

    }

    public final void validatePassword() {
        ObservableBoolean valid = this.passwordValid;
        String text = this.password.get();
        // A null text counts as length 0. For example, "abc12345" (8 characters) is valid and
        // "abc1234" (7 characters) is not.
        valid.set((text != null ? text.length() : 0) >= 8);
    }

    /**
     * With hasCustomItem true, the result is always valid. Otherwise the result depends on whether
     * the password field's text is non-empty.
     */
    public final void validateWifiName(boolean hasCustomItem) {
        ObservableBoolean valid = this.wifiNameValid;
        boolean isValid = false;
        if (!hasCustomItem) {
            String text = this.password.get();
            if ((text != null ? text.length() : 0) > 0) {
                isValid = true;
            }
        } else {
            isValid = true;
        }

        valid.set(isValid);
    }

    public final void startConnect() {
        // An invalid password returns before the loading flag or the handler is touched.
        if (!this.passwordValid.get()) {
            return;
        }
        this.showLoading.set(true);
        // A null token removes every pending callback and message on the handler.
        this.handler.removeCallbacksAndMessages(null);
        // The flag starts true and is shared by the background task and its success callback, so
        // both see any change either one makes.
        BooleanRef pendingFlag = new BooleanRef();
        pendingFlag.element = true;
        DeviceType deviceType = this.getDeviceType2();
        if (deviceType != null) {
            doInBackground(70012, new PresenterBackgroundTask(this, deviceType, pendingFlag, 2)).addOnSuccess(new FragmentResultCallback(this, pendingFlag, 2)).addOnError(new WifiCredentialsErrorHandler(this, deviceType, 0)).execute();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLog.logger.log("onResume -> isHandleEvents: " + this.isHandleEvents + " will be set true");
        // Resuming re-enables event handling and stops the pairing process from advancing on its
        // own while this screen is shown.
        this.isHandleEvents = true;
        this.pairingLogic.isAutoAdvance = false;
    }

    @Override
    public final void onConnectDevice() {
        super.onConnectDevice();
        AppLog.logger.log("onTryAgain");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Once the screen is paused, the pairing process may advance automatically again.
        this.pairingLogic.isAutoAdvance = true;
    }

    public interface PairingWifiCredentialsActions extends ABasePairingConnectFragmentPresenter.PairingView {
        void onSetupDone();

        void onConnectRequested();
    }
}
