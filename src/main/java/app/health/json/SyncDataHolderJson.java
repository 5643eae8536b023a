/*
 * Wraps one category of a sync payload for Gson: the data key carries records of type T and the
 * deleted key carries DeleteModelJson entries. equals and hashCode combine both lists.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SyncDataHolderJson<T> {

    @SerializedName("data")
    private final List<T> data;

    @SerializedName("deleted")
    private final List<DeleteModelJson> deleted;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("SyncDataHolderJson(data=");
        b.append(this.data);
        b.append(", deleted=");
        return b.append(this.deleted).append(')').toString();
    }

    @SuppressWarnings("unchecked")
    public SyncDataHolderJson(List<? extends T> data, List<DeleteModelJson> deleted) {
        this.data = (List<T>) data;
        this.deleted = deleted;
    }

    public final List<T> getData() {
        return this.data;
    }

    public final List<DeleteModelJson> getDeleted() {
        return this.deleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The raw instanceof check ignores T, so holders of different item types are equal
            // whenever both of their lists are equal, for example when all four are null.
            if (other instanceof SyncDataHolderJson) {
                SyncDataHolderJson syncDataHolderJson = (SyncDataHolderJson) other;
                if (Intrinsics.areEqual(this.data, syncDataHolderJson.data) && Intrinsics.areEqual(this.deleted, syncDataHolderJson.deleted)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<T> data = this.data;
        int result = data == null ? 0 : data.hashCode();
        List<DeleteModelJson> deleted = this.deleted;
        return (result * 31) + (deleted != null ? deleted.hashCode() : 0);
    }
}
