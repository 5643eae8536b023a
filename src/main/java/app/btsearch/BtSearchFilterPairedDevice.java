/*
 * Value object pairing a DeviceType with a MAC address string, used as the element type of
 * FilterPairedDevices. Both fields are checked non-null at construction, and equals and hashCode
 * cover both fields.
 */
package app.btsearch;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class BtSearchFilterPairedDevice {

    public final DeviceType deviceType;
    public final String macAddress;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BTDeviceSearchFilterPairedDevice(deviceType=");
        builder.append(this.deviceType);
        builder.append(", macAddress=");
        return builder.append(this.macAddress).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtSearchFilterPairedDevice)) {
            return false;
        }
        BtSearchFilterPairedDevice btSearchFilterPairedDevice = (BtSearchFilterPairedDevice) obj;
        // deviceType is matched by reference and macAddress by String equality, so address
        // matching is case-sensitive.
        return this.deviceType == btSearchFilterPairedDevice.deviceType && Intrinsics.areEqual(this.macAddress, btSearchFilterPairedDevice.macAddress);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the deviceType hash plus the macAddress hash, consistent with equals
        // over the same two fields.
        return this.macAddress.hashCode() + (this.deviceType.hashCode() * 31);
    }

    public BtSearchFilterPairedDevice(DeviceType deviceType, String macAddress) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.deviceType = deviceType;
        this.macAddress = macAddress;
    }
}
