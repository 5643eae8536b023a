/*
 * Generic pair of a list of items of type T and a list of DeleteModelData, either of which may be
 * null; the no-argument constructor leaves both null.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SyncDataHolderData<T> {
    public final List<T> data;
    /**
     * Non-final, so it can be replaced; equals and hashCode use its current value.
     */
    public List<DeleteModelData> deleted;

    public SyncDataHolderData() {
        this(null, null);
    }

    public SyncDataHolderData(List<? extends T> data, List<DeleteModelData> deleted) {
        // Stores the given list reference; the cast from List<? extends T> is unchecked.
        this.data = (List<T>) data;
        this.deleted = deleted;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncDataHolderData)) {
            return false;
        }
        SyncDataHolderData syncDataHolderData = (SyncDataHolderData) obj;
        return Intrinsics.areEqual(this.data, syncDataHolderData.data) && Intrinsics.areEqual(this.deleted, syncDataHolderData.deleted);
    }

    public int hashCode() {
        List<T> data = this.data;
        int deletedHash = 0;
        // Null lists hash as 0, so a holder with both lists null hashes to 0.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        List<DeleteModelData> deleted = this.deleted;
        if (deleted != null) {
            deletedHash = deleted.hashCode();
        }
        return result + deletedHash;
    }

    public String toString() {
        return "SyncDataHolderData(data=" + this.data + ", deleted=" + this.deleted + ')';
    }
}
