package app.ble.steps;

import android.content.Context;

import app.elrario.BTDevice;
import app.device.model.DeviceType;

/**
 * Session contract for a scale: device lookup, storage and removal by DeviceType, plus Bluetooth
 * state access.
 */
public interface ScaleSessionApi {
    BTDevice getDevice(DeviceType deviceType);

    void setEnabled(boolean enabled);

    void storeDevice(Context context, BTDevice device);

    av.j_2<com.polidea.rxandroidble2.RxBleClient.State> observeBluetoothState();

    boolean isDeviceKnown(Context context, DeviceType deviceType);

    byte[] getPayload();

    com.polidea.rxandroidble2.RxBleClient.State getBluetoothState();

    BTDevice updateDevice(Context context, BTDevice device, Integer value);

    void forgetDevice(Context context, DeviceType deviceType);

    boolean isAvailable(Context context);

    void releaseDevice(DeviceType deviceType);

    boolean isBusy();
}
