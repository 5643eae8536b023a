/*
 * Base presenter for the pairing screens. It holds the logic objects the pairing steps share,
 * emits PairingEvents to move between onboarding steps, watches the selected device's connection
 * state and drives PIN entry. PIN pairing runs in order: startPinPairing starts the consent-code
 * task and shows the pin sheet, typing a PIN launches PairingCheckTask, and that task's result or
 * error goes to the success callback with kind 1 and the error callback with kind 0. The
 * connection subscription is one shared field; each subscribe call disposes the previous
 * subscription, and onPause disposes it too.
 */
package app.data.loader;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.r_2;

import com.obbetia.healthmanager.presenter.events.PairingEvents;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPEventEmitter;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ToggleItem;

import app.alarmsettings.SaveGoalSuccessHandler;

import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;

import app.ble.scan.MultiCaseCallback;

import app.elrario.BTDevice;

import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.data.DeviceCallbacks;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import profilesync.ProfileSyncContext;

import app.userprofile2.UserMigrationManager;

import measurement.types.MeasurementCategory;

import java.util.Objects;
import java.util.regex.Pattern;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class PairingPresenter extends LayoutPresenter
{
    public final ChartItemFactory dashboardLogic;
    public final MeasurementDataLogic dataLogic;
    public final DeviceSyncManager bluetoothLogic;
    public final GoalsManager goalsLogic;
    public final PairingProcess pairingLogic;
    public final UserMigrationManager profileLogic;
    public final UserSessionLogic userSessionLogic;
    public final WeightScaleLogic weightScaleLogic;
    public final ProfileSyncContext dateTimeFormatLogic;
    public final OnboardingStep currentStep;
    /**
     * Created once in the constructor; the step methods report completion through getEvents() on
     * it.
     */
    public final MVPEventEmitter<PairingEvents> events;
    /**
     * Holds at most one live subscription; it is null when the device or its syncState was missing
     * at the last subscribe.
     */
    public Disposable connectionSubscription;
    public final ToggleItem pinEntry;

    /**
     * Empty hook; PresenterErrorHandler kind 0 calls it when the measurement loader fails.
     */
    public void onConnectionClosed() {
    }

    public DeviceType getDeviceType() {
        return this.pairingLogic.selectedDevice;
    }

    /**
     * PairingCheckTask and DeviceConnectionMonitor read the type through this method, while
     * PresenterErrorCallback kind 0 reads pairingLogic.selectedDevice directly, so an override of
     * either getter can make them disagree.
     */
    public DeviceType getDeviceType2() {
        return getDeviceType();
    }

    /**
     * A null device type gives false, because the category is then null.
     */
    public final boolean isWeightScale() {
        final DeviceType deviceType2 = this.getDeviceType2();
        MeasurementCategory measurementCategory;
        if (deviceType2 != null) {
            measurementCategory = DeviceModels.deviceCategory(deviceType2);
        }
        else {
            measurementCategory = null;
        }
        return measurementCategory == MeasurementCategory.WEIGHT;
    }

    /**
     * Empty hook fed by DeviceConnectionMonitor: true on CONNECTED, false on DISCONNECTED or when
     * Bluetooth is not enabled.
     */
    public void onConnectionStateChanged(final boolean b) {
    }

    /**
     * Clears the syncing flag, destroys any operation under id 32008 and starts a new one under
     * that id. Success goes to SuccessCallback kind 0, and failure goes to PresenterErrorHandler
     * kind 0, which returns to device selection. The return value says only whether this presenter
     * is the scale user measurement screen, not whether the load worked.
     */
    public final boolean startMeasurementLoader() {
        this.pairingLogic.isSyncing = false;
        this.destroyLoader(32008);
        this.doInBackground(32008, new MultiCaseCallback(this, 17)).addOnSuccess(new SuccessCallback(this, 0)).addOnError(new PresenterErrorHandler(this, 0)).execute();
        return this instanceof PairingScaleUserMeasurementFragmentPresenter;
    }

    public final void openDeviceIntegration() {
        this.events.getEvents().onPairingStepCompleted(OnboardingStep.DEVICE_INTEGRATION);
    }

    public final void openPinTutorial() {
        this.events.getEvents().onPairingStepCompleted(OnboardingStep.PIN_TUTORIAL);
    }

    /**
     * Unlike the two methods above, the step reported is the one given to the constructor.
     */
    public final void openCurrentStep() {
        this.events.getEvents().onPairingStepCompleted(this.currentStep);
    }

    public void onPairingCancelled() {
    }

    public PairingPresenter(final DeviceSyncManager deviceSyncManager, final ChartItemFactory dashboardLogic, final MeasurementDataLogic dataLogic, final GoalsManager goalsLogic, final PairingProcess pairingLogic, final UserMigrationManager profileLogic, final UserSessionLogic userSessionLogic, final WeightScaleLogic weightScaleLogic, final ProfileSyncContext dateTimeFormatLogic, final OnboardingStep currentStep) {
        Intrinsics.checkNotNullParameter(deviceSyncManager, "bluetoothLogic");
        Intrinsics.checkNotNullParameter(dashboardLogic, "dashboardLogic");
        Intrinsics.checkNotNullParameter(dataLogic, "dataLogic");
        Intrinsics.checkNotNullParameter(goalsLogic, "goalsLogic");
        Intrinsics.checkNotNullParameter(pairingLogic, "pairingLogic");
        Intrinsics.checkNotNullParameter(profileLogic, "profileLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(weightScaleLogic, "weightScaleLogic");
        Intrinsics.checkNotNullParameter(dateTimeFormatLogic, "dateTimeFormatLogic");
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        this.bluetoothLogic = deviceSyncManager;
        this.dashboardLogic = dashboardLogic;
        this.dataLogic = dataLogic;
        this.goalsLogic = goalsLogic;
        this.pairingLogic = pairingLogic;
        this.profileLogic = profileLogic;
        this.userSessionLogic = userSessionLogic;
        this.weightScaleLogic = weightScaleLogic;
        this.dateTimeFormatLogic = dateTimeFormatLogic;
        this.currentStep = currentStep;
        // The text callback strips all whitespace and parses the rest as an int, so "12 34"
        // becomes 1234; an empty or non-numeric entry makes parseInt throw NumberFormatException
        // before anything is launched.
        this.pinEntry = new ToggleItem(new ToggleItem.ToggleCallbacks() {
            @Override
            public final void onTextChanged(final String input) {
                Intrinsics.checkNotNullParameter(input, "pin");
                final PairingPresenter pairingPresenter = PairingPresenter.this;
                Objects.requireNonNull(pairingPresenter);
                final Pattern compile = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                final String replaceAll = compile.matcher(input).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                final int int1 = Integer.parseInt(replaceAll);
                // The toggles change before the user check, so they flip even when no user is
                // selected and no check starts.
                PairingPresenter.this.pinEntry.toggleThree.set(true);
                PairingPresenter.this.pinEntry.toggleOne.set(false);
                final WeightUser selectedUser = pairingPresenter.pairingLogic.selectedUser;
                if (selectedUser != null) {
                    // Runs under id 1008. The TutorialFlags result goes to
                    // PresenterSuccessCallback kind 1, and failures go to PresenterErrorCallback
                    // kind 0, which closes the sheet and reports the failure for the connected
                    // device.
                    pairingPresenter.doInBackground(1008, new PairingCheckTask(pairingPresenter, selectedUser, int1)).addOnSuccess(new PresenterSuccessCallback(pairingPresenter, 1)).addOnError(new PresenterErrorCallback(pairingPresenter, 0)).execute();
                }
            }
            
            @Override
            public final void onPrimary() {
                // The sheet's primary action only closes the sheet.
                PairingPresenter.this.closeBottomSheet();
            }
        });
        final MVPEventEmitter<PairingEvents> create = MVPEventEmitter.create(PairingEvents.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(PairingEvents::class.java)");
        this.events = create;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription is disposed but kept in the field; the next subscribe call disposes it
        // again before replacing it.
        final Disposable connectionSubscription = this.connectionSubscription;
        if (connectionSubscription != null) {
            connectionSubscription.dispose();
        }
    }
    
    public final void subscribeDeviceState(final DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        final DeviceSyncManager bluetoothLogic = this.bluetoothLogic;
        Disposable subscribe = null;
        final BTDevice connectedDevice = bluetoothLogic.getConnectedDevice(deviceType, null, false);
        final Disposable connectionSubscription = this.connectionSubscription;
        if (connectionSubscription != null) {
            connectionSubscription.dispose();
        }
        // With no connected device or no syncState, subscribe stays null and the field ends null,
        // so no states arrive until a later call finds the device.
        if (connectedDevice != null) {
            final Observable syncState = connectedDevice.syncState;
            if (syncState != null) {
                // States are observed on the main thread, so onConnectionStateChanged runs there;
                // stream errors go to DeviceCallbacks.ERROR_PRINTER.
                subscribe = syncState.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceConnectionMonitor(this), DeviceCallbacks.ERROR_PRINTER);
            }
        }
        this.connectionSubscription = subscribe;
    }
    
    /**
     * As subscribeDeviceState, for the standalone Wi-Fi screens that end on a change of the
     * scale's connection: the state the device holds when they subscribe (its BehaviorSubject
     * replays it, CONNECTED while they scan through it) is no change, so only later states are
     * passed on.
     */
    public final void subscribeDeviceStateChanges(final DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        final BTDevice connectedDevice = this.bluetoothLogic.getConnectedDevice(deviceType, null, false);
        if (this.connectionSubscription != null) {
            this.connectionSubscription.dispose();
        }
        // Both branches overwrite the field, so a missing device leaves it null rather than
        // holding the disposed subscription. Example: states CONNECTED then DISCONNECTED produce a
        // single call, onConnectionStateChanged(false).
        this.connectionSubscription = connectedDevice == null || connectedDevice.syncState == null ? null
                : connectedDevice.syncState.skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceConnectionMonitor(this), DeviceCallbacks.ERROR_PRINTER);
    }

    public final void startPinPairing() {
        final ToggleItem pinEntry = this.pinEntry;
        // Resets the pin sheet's text and toggleOne before the sheet is shown, so a reopened sheet
        // does not keep the previous entry.
        pinEntry.inputText.set("");
        pinEntry.toggleOne.set(false);
        // Starts DeviceConnectionMonitor's background role under id 32007 while the sheet is
        // shown; its success and error go to shared static handlers rather than to callbacks bound
        // to this presenter.
        this.doInBackground(32007, new DeviceConnectionMonitor(this)).addOnSuccess(SaveGoalSuccessHandler.successCase1).addOnError(DashboardErrorHandler.logError4).execute();
        // Shows pinEntry expanded, with both flags true and 2131230936 as the int argument, not
        // the 2131230935 default of the $default helpers.
        this.showExpandedBottomSheet(this.pinEntry, true, true, 2131230936);
        // Posts r_2(this, 7) to the main looper 100 ms after the sheet request above.
        new Handler(Looper.getMainLooper()).postDelayed(new r_2(this, 7), 100L);
    }

    public final WeightScaleLogic getScaleLogic() {
        return weightScaleLogic;
    }
}
