/*
 * Maps the JSON body of a device sync for Gson: the data key holds DeviceModelJson records and the
 * deleted key holds DeleteModelJson entries, both read back through getters.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SyncDeviceApiJson {

    /**
     * The Java name deviceModels differs from the JSON key data, and serialization follows the
     * annotation string.
     */
    @SerializedName("data")
    private final List<DeviceModelJson> deviceModels;

    @SerializedName("deleted")
    private final List<DeleteModelJson> deleted;

    /**
     * Sets both lists to null directly. Gson runs this constructor and then fills only the keys
     * present in the JSON, so a missing key stays null.
     */
    public SyncDeviceApiJson() {
        this.deviceModels = null;
        this.deleted = null;
    }

    /**
     * Prints the deleted list under the label deletedModels, the same label SyncDeviceApiData uses
     * for its field of that name.
     */
    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SyncDeviceApiJson(deviceModels=");
        b.append(this.deviceModels);
        b.append(", deletedModels=");
        return b.append(this.deleted).append(')').toString();
    }

    public SyncDeviceApiJson(List<DeviceModelJson> deviceModels, List<DeleteModelJson> deleted) {
        this.deviceModels = deviceModels;
        this.deleted = deleted;
    }

    public final List<DeleteModelJson> getDeleted() {
        return this.deleted;
    }

    public final List<DeviceModelJson> getDeviceModels() {
        return this.deviceModels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncDeviceApiJson) {
                SyncDeviceApiJson syncDeviceApiJson = (SyncDeviceApiJson) other;
                return Intrinsics.areEqual(this.deviceModels, syncDeviceApiJson.deviceModels) && Intrinsics.areEqual(this.deleted, syncDeviceApiJson.deleted);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<DeviceModelJson> deviceModels = this.deviceModels;
        int result = deviceModels == null ? 0 : deviceModels.hashCode();
        List<DeleteModelJson> deleted = this.deleted;
        return (result * 31) + (deleted != null ? deleted.hashCode() : 0);
    }
}
