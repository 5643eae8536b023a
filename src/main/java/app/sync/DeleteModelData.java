/*
 * Value record pairing an id with a long itemUpdate; equality and hashing use both fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteModelData {
    public String id;
    public final long itemUpdate;

    public DeleteModelData(String id, long itemUpdate) {
        // A null id throws here; later assignments to the public id are not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.itemUpdate = itemUpdate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteModelData)) {
            return false;
        }
        DeleteModelData deleteModelData = (DeleteModelData) obj;
        return Intrinsics.areEqual(this.id, deleteModelData.id) && this.itemUpdate == deleteModelData.itemUpdate;
    }

    public int hashCode() {
        // The long is folded to 32 bits by XOR of its halves; for itemUpdate 5 the term is just 5.
        return (this.id.hashCode() * 31) + (int) (this.itemUpdate ^ (this.itemUpdate >>> 32));
    }

    public String toString() {
        return "DeleteModelData(id=" + this.id + ", itemUpdate=" + this.itemUpdate + ')';
    }
}
