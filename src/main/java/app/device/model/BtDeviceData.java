/*
 * Holds one Bluetooth device's UUID, name, set of discovery names, MAC address and connected MAC
 * address as a value object with field-wise equality. uuid and name are final. discoverNames and
 * both addresses are public and assignable, so changing them on an instance already used as a hash
 * key changes its hashCode.
 */
package app.device.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.UUID;

public final class BtDeviceData {
    public String connectedMacAddress;
    public Set<String> discoverNames;
    public String macAddress;
    public final String name;
    public final UUID uuid;

    public BtDeviceData(UUID uuid, String name, Set<String> discoverNames, String macAddress, String connectedMacAddress) {
        // Only uuid, name and discoverNames are rejected when null; macAddress and
        // connectedMacAddress may be null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(discoverNames, "discoverNames");
        this.uuid = uuid;
        this.name = name;
        this.discoverNames = discoverNames;
        this.macAddress = macAddress;
        this.connectedMacAddress = connectedMacAddress;
    }

    /**
     * Returns a new instance equal to btDeviceData except for connectedMacAddress. The
     * discoverNames set is passed by reference, so both instances share it. btDeviceData itself
     * must be non-null, since its fields are read directly.
     */
    public static BtDeviceData withConnectedMacAddress(BtDeviceData btDeviceData, String connectedMacAddress) {
        UUID uuid = btDeviceData.uuid;
        String name = btDeviceData.name;
        Set<String> discoverNames = btDeviceData.discoverNames;
        String macAddress = btDeviceData.macAddress;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(discoverNames, "discoverNames");
        return new BtDeviceData(uuid, name, discoverNames, macAddress, connectedMacAddress);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtDeviceData)) {
            return false;
        }
        BtDeviceData btDeviceData = (BtDeviceData) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so two null addresses count as equal,
        // matching the null handling in hashCode.
        return Intrinsics.areEqual(this.uuid, btDeviceData.uuid) && Intrinsics.areEqual(this.name, btDeviceData.name) && Intrinsics.areEqual(this.discoverNames, btDeviceData.discoverNames) && Intrinsics.areEqual(this.macAddress, btDeviceData.macAddress) && Intrinsics.areEqual(this.connectedMacAddress, btDeviceData.connectedMacAddress);
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields as equals with the usual multiply-by-31 scheme, using 0
        // for a null address. With both addresses null the result is hashCombine * 961.
        int hashCode = this.uuid.hashCode();
        int hashCombine = (hashCode * 31 + this.name.hashCode()) * 31 + this.discoverNames.hashCode();
        String macAddress = this.macAddress;
        int connectedHash = 0;
        int hashCode2 = (hashCombine * 31) + (macAddress == null ? 0 : macAddress.hashCode());
        String connectedMacAddress = this.connectedMacAddress;
        if (connectedMacAddress != null) {
            connectedHash = connectedMacAddress.hashCode();
        }
        return (hashCode2 * 31) + connectedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BTDeviceData(uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", discoverNames=");
        sb.append(this.discoverNames);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", connectedMacAddress=");
        return sb.append(this.connectedMacAddress).append(')').toString();
    }
}
