package app.ble.steps;

import android.content.Context;

import app.elrario.BtDevice;
import app.device.model.DeviceType;

/**
 * Session contract for a scale: device lookup, storage and removal by DeviceType, plus Bluetooth
 * state access.
 */
public interface ScaleSessionApi {
    BtDevice getDevice(DeviceType deviceType);

    void setEnabled(boolean enabled);

    void storeDevice(Context context, BtDevice device);

    av.j_2<bu.f0_2.a_2> observeBluetoothState();

    boolean isDeviceKnown(Context context, DeviceType deviceType);

    byte[] getPayload();

    bu.f0_2.a_2 getBluetoothState();

    BtDevice updateDevice(Context context, BtDevice device, Integer value);

    void forgetDevice(Context context, DeviceType deviceType);

    boolean isAvailable(Context context);

    void releaseDevice(DeviceType deviceType);

    boolean isBusy();
}
