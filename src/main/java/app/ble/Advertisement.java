/*
 * Wraps one BLE ScanResult and exposes its device, the device's name and a readable summary; each
 * accessor reads the stored scan result again on every call.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import kotlin.jvm.internal.Intrinsics;

public final class Advertisement {
    public final ScanResult scanResult;

    public final BluetoothDevice getDevice() {
        BluetoothDevice device = this.scanResult.getDevice();
        // Throws if the scan result has no device, so getDevice never returns null.
        Intrinsics.checkNotNullExpressionValue(device, "scanResult.device");
        return device;
    }

    public final String getName() {
        return getDevice().getName();
    }

    @Override // java.lang.Object
    public final String toString() {
        ScanRecord scanRecord = this.scanResult.getScanRecord();
        // txPower prints as null when the scan result has no scan record.
        return "Advertisement(name=" + getName() + ", bluetoothDevice=" + getDevice() + ", rssi=" + this.scanResult.getRssi() + ", txPower=" + (scanRecord != null ? Integer.valueOf(scanRecord.getTxPowerLevel()) : null) + ')';
    }

    public Advertisement(ScanResult scanResult) {
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        this.scanResult = scanResult;
    }
}
