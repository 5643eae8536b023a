/*
 * Records the sync status of one device type. It holds either an explicit SyncState with no sync
 * data, or sync data paired with the Waiting state. Equality and hashing cover all three fields,
 * so two records match only when type, state and data all match.
 */
package app.bluetooth3;

import app.garbera.SynchronizationData;
import app.device.model.DeviceType;
import kotlin.jvm.internal.Intrinsics;

public final class BtDeviceSyncData {
    public final DeviceType deviceType;
    public final SyncState syncState;
    public final SynchronizationData syncData;

    /**
     * The state is stored as given, with no null check, and syncData stays null.
     */
    public BtDeviceSyncData(DeviceType deviceType, SyncState syncState) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
        this.syncState = syncState;
        this.syncData = null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BTDeviceSyncData(deviceType=");
        sb.append(this.deviceType);
        sb.append(", syncState=");
        sb.append(this.syncState);
        sb.append(", syncData=");
        sb.append(this.syncData);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Supplying sync data always forces the state to Waiting, so this constructor cannot pair data
     * with any other state.
     */
    public BtDeviceSyncData(DeviceType deviceType, SynchronizationData syncData) {
        SyncState.Waiting waiting = SyncState.Waiting.INSTANCE;
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
        this.syncState = waiting;
        this.syncData = syncData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtDeviceSyncData)) {
            return false;
        }
        BtDeviceSyncData other = (BtDeviceSyncData) obj;
        return deviceType == other.deviceType && Intrinsics.areEqual(syncState, other.syncState) && Intrinsics.areEqual(syncData, other.syncData);
    }

    public final int hashCode() {
        // Folds the fields in the order deviceType, syncState, syncData with multiplier 31.
        // syncState is dereferenced directly, so it must be non-null here; a null syncData adds 0.
        int hashCode = (this.syncState.hashCode() + (this.deviceType.hashCode() * 31)) * 31;
        SynchronizationData synchronizationData = this.syncData;
        return hashCode + (synchronizationData == null ? 0 : synchronizationData.hashCode());
    }
}
