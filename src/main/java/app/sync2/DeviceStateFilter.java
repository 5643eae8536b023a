/*
 * An RxJava Predicate that tests DeviceConnectionState values for one device and passes only
 * CONNECTED. Each test logs the Bluetooth client state. When Bluetooth is READY and the state is
 * CONNECTING, it shows the transferring notification. When Bluetooth is not READY, it maps the
 * client state to a failure state and pushes that into btDevice.syncState. For activity trackers,
 * it can also push CONNECTED once per service start, clearing the shared service.isStarted flag.
 */
package app.sync2;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.utils.service.SyncService;

import app.bloodpressure4.DeviceConnectionState;

import app.elrario.BTDevice;

import app.device.model.DeviceType;

import com.polidea.rxandroidble2.RxBleClient;

import logging.AppLog;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateFilter implements Predicate {
    public final SyncService service;
    public final DeviceType deviceType;
    public final BTDevice btDevice;

    @Override
    public final boolean test(Object state) {
        SyncService service = this.service;
        DeviceType deviceType = this.deviceType;
        BTDevice btDevice = this.btDevice;
        DeviceConnectionState currentState = (DeviceConnectionState) state;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
        Intrinsics.checkNotNullParameter(btDevice, "$btDevice");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        // The Bluetooth state is read fresh on every test rather than captured once.
        RxBleClient.State bluetoothState = service.getBluetoothLogic().getBluetoothState();
        AppLog.Logger log = AppLog.logger;
        String message = "register device, " + deviceType + " , state: " + bluetoothState + ",  (currentState: " + currentState + " )";
        boolean result = false;
        log.debug(message);
        if (bluetoothState == RxBleClient.State.READY) {
            switch (currentState) {
                case CONNECTING:
                    String string = service.getString(R.string.synchronisation_notification_transferring);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.synch…otification_transferring)");
                    // UnitIntentLambda is passed as the Intent callback, and it leaves the Intent
                    // unchanged.
                    service.showNotification(string, deviceType, UnitIntentLambda.INSTANCE);
                    break;
            }
        } else {
            DeviceConnectionState mappedState;
            int index;
            if (bluetoothState == null) {
                index = -1;
            } else {
                // indexOf gives -1 for an absent state, so adding 1 maps the three listed states
                // to 1, 2 and 3 and any other state to 0. For example, BLUETOOTH_NOT_ENABLED gives
                // 2 and so FAILURE_BLUETOOTH_NOT_ENABLED. A null state (-1) and unlisted states
                // (0) both end as FAILURE_OTHER.
                index = java.util.Arrays.asList(RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED, RxBleClient.State.BLUETOOTH_NOT_ENABLED, RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED).indexOf(bluetoothState) + 1;
            }
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        mappedState = DeviceConnectionState.FAILURE_OTHER;
                    } else {
                        mappedState = DeviceConnectionState.FAILURE_LOCATION_SERVICES_NOT_ENABLED;
                    }
                } else {
                    mappedState = DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED;
                }
            } else {
                mappedState = DeviceConnectionState.FAILURE_LOCATION_PERMISSION_NOT_GRANTED;
            }
            // The failure state is emitted only when it differs from the state being tested, so a
            // device already in that failure state is not pushed it again.
            if (currentState != mappedState) {
                btDevice.syncState.onNext(mappedState);
            }
        }
        if (deviceType.isActivityTrackerDevice()) {
            log.debug("Device is ActivityTracker, " + service.isStarted);
            // All three conditions are needed: the service was just started, the device is idle,
            // and device info is known. Clearing isStarted first means later IDLE states for this
            // service start are not promoted again.
            if (service.isStarted && currentState == DeviceConnectionState.IDLE && btDevice.info != null) {
                log.debug("Device is ActivityTracker change state to CONNECTED");
                service.isStarted = false;
                btDevice.syncState.onNext(DeviceConnectionState.CONNECTED);
            }
        }
        log.debug("deviceConnectingMap state " + currentState.name() + ", mac=" + btDevice.displayName + ", con=" + btDevice.info);
        // result is never changed from false, so the predicate returns true only for CONNECTED.
        return currentState == DeviceConnectionState.CONNECTED ? true : result;
    }

    public DeviceStateFilter(SyncService service, DeviceType deviceType, BTDevice btDevice) {
        this.service = service;
        this.deviceType = deviceType;
        this.btDevice = btDevice;
    }
}
