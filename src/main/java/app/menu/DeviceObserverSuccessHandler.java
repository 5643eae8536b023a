/*
 * Handles device-related results for the dashboard. Type 0 reads a Pair of device presence and
 * missing location permission. When devices exist, it marks a permission check as active and asks
 * the view for the matching permission. Any other type subscribes on the main thread to each
 * connected device's sync state and stores each subscription in the presenter's map, keyed by
 * device-type ordinal.
 */
package app.menu;

import app.elrario.BTDevice;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.device.model.DeviceMeasurement;

import common.PermissionRequest;

import java.util.HashMap;
import java.util.List;

import app.ble.steps.DeviceTaskHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class DeviceObserverSuccessHandler implements AsyncOperation.IOnSuccess {

    public final int type;

    public final DashboardFragmentPresenter presenter;

    public DeviceObserverSuccessHandler(DashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnSuccess
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                {
                    DashboardFragmentPresenter presenter = this.presenter;
                    kotlin.Pair result = (kotlin.Pair) obj;
                    boolean hasDevices = (Boolean) result.getFirst();
                    boolean locationPermissionMissing = (Boolean) result.getSecond();
                    // Without devices nothing is requested, and the permission-check flag is left
                    // as it was.
                    if (hasDevices) {
                        presenter.isPermissionCheckActive = true;
                        // A missing location permission takes precedence; otherwise the Android 12
                        // permission request is made.
                        PermissionRequest permissionType = locationPermissionMissing ? PermissionRequest.ASK_LOCATION_PERMISSION : PermissionRequest.ASK_ANDROID_12_PERMISSION;
                        DashboardFragmentPresenter.DashboardView dashboardView = presenter.view;
                        if (dashboardView != null) {
                            dashboardView.requestPermission(permissionType);
                        }
                    }
                    return;
                }
            default:
                {
                    DashboardFragmentPresenter presenter = this.presenter;
                    List<DeviceMeasurement> devices = (List<DeviceMeasurement>) obj;
                    for (DeviceMeasurement deviceMeasurement : devices) {
                        timber.log.Timber.Forest.d("initializeDeviceObserver " + deviceMeasurement);
                        // Keys are device-type ordinals, so for two devices of the same type the
                        // later put replaces the earlier entry.
                        HashMap<Integer, Disposable> deviceObservers = presenter.syncStateDisposables;
                        Integer ordinal = deviceMeasurement.deviceType.ordinal();
                        BTDevice device = ((app.data.loader.PairingPresenter) presenter).bluetoothLogic.getConnectedDevice(deviceMeasurement.deviceType, presenter.getContext(), true);
                        Observable syncState;
                        Disposable disposable;
                        // A device that is not connected, or one without a syncState, stores null
                        // under its ordinal and replaces any earlier entry for that type.
                        if (device != null && (syncState = device.syncState) != null) {
                            // Events go to a DeviceTaskHandler with selector 11. ON_ERROR_MISSING
                            // passes any error to RxJavaPlugins as an unhandled error.
                            disposable = syncState.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceTaskHandler(deviceMeasurement, presenter, 11), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                        } else {
                            disposable = null;
                        }
                        deviceObservers.put(ordinal, disposable);
                    }
                    return;
                }
        }
    }
}
