/*
 * Carries device sync results as domain objects: a list of DeviceModelData and a list of
 * DeleteModelData. It has the same shape as SyncDeviceApiJson, but exposes public final fields
 * instead of getters and has no JSON key bindings.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import app.sync.DeleteModelData;
import app.sync.DeviceModelData;

import java.util.List;

public final class SyncDeviceApiData {
    public final List<DeleteModelData> deletedModels;
    public final List<DeviceModelData> deviceModels;

    /**
     * Both lists start null rather than empty, so readers must check each field before iterating.
     */
    public SyncDeviceApiData() {
        this(null, null);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SyncDeviceApiData(deviceModels=");
        b.append(this.deviceModels);
        b.append(", deletedModels=");
        return b.append(this.deletedModels).append(')').toString();
    }

    public SyncDeviceApiData(List<DeviceModelData> deviceModels, List<DeleteModelData> deletedModels) {
        this.deviceModels = deviceModels;
        this.deletedModels = deletedModels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncDeviceApiData) {
                SyncDeviceApiData syncDeviceApiData = (SyncDeviceApiData) other;
                return Intrinsics.areEqual(this.deviceModels, syncDeviceApiData.deviceModels) && Intrinsics.areEqual(this.deletedModels, syncDeviceApiData.deletedModels);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<DeviceModelData> deviceModels = this.deviceModels;
        // Folds deviceModels, then deletedModels, with multiplier 31 and 0 for null. An empty List
        // hashes to 1, so two empty lists give 1 * 31 + 1 = 32.
        int result = deviceModels == null ? 0 : deviceModels.hashCode();
        List<DeleteModelData> deletedModels = this.deletedModels;
        return (result * 31) + (deletedModels != null ? deletedModels.hashCode() : 0);
    }
}
