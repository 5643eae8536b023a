/*
 * Pairs a found device with its search status. The only constructor sets the status to StatusIdle,
 * so every result starts idle. equals and hashCode use both fields.
 */
package app.btsearch;

import kotlin.jvm.internal.Intrinsics;

public final class BtSearchResult {

    public final BTFoundDevice foundDevice;
    public final BtSearchStatus status;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BTDeviceSearchResult(foundDevice=");
        builder.append(this.foundDevice);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtSearchResult)) {
            return false;
        }
        BtSearchResult btSearchResult = (BtSearchResult) obj;
        // The status classes do not override equals, so statuses match only when they are the same
        // instance, such as the shared INSTANCE objects.
        return Intrinsics.areEqual(this.foundDevice, btSearchResult.foundDevice) && Intrinsics.areEqual(this.status, btSearchResult.status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode() + (this.foundDevice.hashCode() * 31);
    }

    public BtSearchResult(BTFoundDevice foundBtDevice) {
        BtSearchStatus.StatusIdle statusIdle = BtSearchStatus.StatusIdle.INSTANCE;
        Intrinsics.checkNotNullParameter(foundBtDevice, "foundDevice");
        this.foundDevice = foundBtDevice;
        this.status = statusIdle;
    }
}
