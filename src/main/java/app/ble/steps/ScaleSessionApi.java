package app.ble.steps;

import android.content.Context;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import io.reactivex.Observable;

/**
 * Session contract for a scale: device lookup, storage and removal by DeviceType, plus Bluetooth
 * state access.
 */
public interface ScaleSessionApi {
    BTDevice getRegisteredDevice(DeviceType deviceType);

    /** The callers' other name for the device lookup (the session and heart-rate tasks). */
    default BTDevice findDevice(DeviceType deviceType) {
        return getRegisteredDevice(deviceType);
    }

    void setNotificationEnabled(boolean enabled);

    void unregister(Context context, BTDevice device);

    Observable<com.polidea.rxandroidble2.RxBleClient.State> getResultStream();

    boolean isDeviceConnected(Context context, DeviceType deviceType);

    byte[] getPayload();

    com.polidea.rxandroidble2.RxBleClient.State getLastResult();

    BTDevice register(Context context, BTDevice device, Integer value);

    void closeOnlyBTConnection(Context context, DeviceType deviceType);

    boolean isBluetoothEnabled(Context context);

    void reset(DeviceType deviceType);

    boolean isReady();

    /** Starts the scan for the registered devices (the pairing's BM96 sync step). */
    void startScan();

    /** Stops the running scan (the pairing's BM96 memory selection). */
    void stopScan(Context context);
}
