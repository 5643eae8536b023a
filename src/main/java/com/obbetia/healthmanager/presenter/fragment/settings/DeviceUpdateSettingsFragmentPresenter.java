package com.obbetia.healthmanager.presenter.fragment.settings;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.activity.items.PresenterSuccessHandler;
import app.ble.steps.ActionDispatcher;
import app.model.radio.BackgroundTaskDispatcher;
import app.bloodpressure4.CircleStyle;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.WeightScaleLogic;
import app.data.ScaleCallbacks;
import app.data.loader.SuccessCallback;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.holder.ServiceHolder;
import app.menu.DashboardErrorHandler;
import app.resourcemap.DeviceResources;
import app.userprofile2.UserMigrationManager;
import com.polidea.rxandroidble2.RxBleClient;
import common.PermissionRequest;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import devicesettings.async.ActivityTrackerSyncController;
import devicesettings.async.ScaleConnectionChecker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import profilesync.ProfileSyncContext;

/**
 * Presenter of a scale's firmware-update screen (DeviceUpdateSettingsFragment): the device's
 * picture and name, then, once the scale is reached (ScaleConnectionChecker mode 0), its status
 * and advertised data are read (PresenterSuccessHandler's device-update branch): the first read
 * stores the firmware revision; a later read with another revision means the update ran and the
 * screen closes, otherwise the scale's reason byte is shown. Bluetooth permissions are asked for
 * through the view before connecting, as the device settings presenter asks for them.
 */
public final class DeviceUpdateSettingsFragmentPresenter extends ActivityTrackerSyncController {

    /** Kind of PresenterSuccessHandler that handles a device-update result (its default branch). */
    public static final int UPDATE_RESULT_KIND = 18;

    public final DeviceType deviceType;
    /** The device the binding shows (picture and placeholder). */
    public final DeviceType device;
    public Callbacks callbacks;
    public final MeasurementDataLogic dataLogic;
    public final ProfileSyncContext dateTimeFormatLogic;
    /** Resolves the device's picture for the binding. */
    public final DeviceResources deviceImageResolver;
    public final UserMigrationManager userProfileLogic;
    /** The scale logic; keeps the firmware revision read before the update. */
    public final WeightScaleLogic pairingStore;
    public final PairingProcess pairingLogic;
    public final ServiceHolder deviceLogic;

    public final ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<>();
    /** True once the scale answered with its status. */
    public final ObservableBoolean autoSyncState = new ObservableBoolean(false);
    public CircleStyle deviceStatus;
    /** The stored record of the device (its scan record holds the firmware revision). */
    public DeviceMeasurement deviceInfo;
    /** True until the first status read has stored the firmware revision. */
    public boolean firstLoad = true;
    /** Set once a reachable connection state started the status read. */
    public boolean autoSyncEnabled;
    /** The connection-state subscription, disposed once the scale is reached. */
    public Disposable loadingSubscription;
    /** Set once a status read has started; the next read is a later one. */
    public boolean statusRequested;
    public boolean hasResumed;

    public interface Callbacks {
        void onDismissed();

        void onCountChanged(int messageResId);

        void onPermissionRequested(PermissionRequest permissionState);
    }

    public DeviceUpdateSettingsFragmentPresenter(DeviceType deviceType, Callbacks callbacks, DeviceSyncManager bluetoothLogic, MeasurementDataLogic dataLogic, ProfileSyncContext dateTimeFormatLogic, DeviceResources deviceTypeResourceProvider, UserMigrationManager userProfileLogic, WeightScaleLogic weightScaleLogic, PairingProcess pairingLogic, ServiceHolder deviceLogic) {
        super(bluetoothLogic);
        this.deviceType = deviceType;
        this.device = deviceType;
        this.callbacks = callbacks;
        this.dataLogic = dataLogic;
        this.dateTimeFormatLogic = dateTimeFormatLogic;
        this.deviceImageResolver = deviceTypeResourceProvider;
        this.userProfileLogic = userProfileLogic;
        this.pairingStore = weightScaleLogic;
        this.pairingLogic = pairingLogic;
        this.deviceLogic = deviceLogic;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        loadUi();
    }

    /**
     * The first resume asks for the permissions (location first, else the Android 12 Bluetooth
     * ones, as the device settings presenter asks); the view connects once they are granted.
     * Later resumes connect again, so the scale is read again after its update.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.hasResumed) {
            reloadDeviceState();
            return;
        }
        this.hasResumed = true;
        Callbacks view = this.callbacks;
        if (view != null) {
            view.onPermissionRequested(this.deviceRepository.getBluetoothState() == RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED
                    ? PermissionRequest.ASK_LOCATION_PERMISSION : PermissionRequest.ASK_ANDROID_12_PERMISSION);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Disposable subscription = this.loadingSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /** Reads the device's stored record (BackgroundTaskDispatcher's device-update load, SuccessCallback case 25). */
    public final void loadUi() {
        doInBackground(34001, new BackgroundTaskDispatcher(this, 5))
                .addOnSuccess(new SuccessCallback(this, 25))
                .execute();
    }

    /** Connects to the scale and waits for a state in which it can be read. */
    public final void reloadDeviceState() {
        Context context = getContext();
        this.autoSyncEnabled = false;
        Disposable previous = this.loadingSubscription;
        if (previous != null) {
            previous.dispose();
        }
        boolean connected = this.deviceRepository.isDeviceConnected(context, this.deviceType);
        BTDevice btDevice = connected ? DeviceSyncManager.getDevice(this.deviceRepository, this.deviceType)
                : this.deviceRepository.connectDevice(context, this.deviceType, null, null);
        if (btDevice == null || btDevice.syncState == null) {
            this.loadingSubscription = null;
            return;
        }
        this.loadingSubscription = btDevice.syncState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScaleConnectionChecker(this, !connected, 0), ScaleCallbacks.ERROR_PRINTER_6);
    }

    /** Reads the scale's status and advertised data (the device-update result). */
    public final void loadSettings() {
        if (this.statusRequested) {
            this.firstLoad = false;
        }
        this.statusRequested = true;
        doInBackground(34002, new ActionDispatcher(this, 26))
                .addOnSuccess(new PresenterSuccessHandler(this, UPDATE_RESULT_KIND))
                .addOnError(new DashboardErrorHandler(this, 5))
                .execute();
    }
}
