/*
 * Pairs an int favoriteId with a long record id and two optional Long stamps, as an immutable
 * value that Gson maps to JSON through the @SerializedName keys. The constructor checks nothing.
 * Two objects are equal only when all four fields match, and hashCode folds the same four fields
 * in the same order.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MyHeartFavoriteJson {
    @SerializedName("favoriteId")
    private final int favoriteId;

    /**
     * Read from the JSON key "id" and exposed as getRecordId; toString prints it as id=.
     */
    @SerializedName("id")
    private final long recordId;

    @SerializedName("syncUpdate")
    private final Long syncUpdate;

    @SerializedName("itemUpdate")
    private final Long itemUpdate;

    public MyHeartFavoriteJson(int favoriteId, long recordId, Long syncUpdate, Long itemUpdate) {
        this.favoriteId = favoriteId;
        this.recordId = recordId;
        this.syncUpdate = syncUpdate;
        this.itemUpdate = itemUpdate;
    }

    public final int getFavoriteId() {
        return this.favoriteId;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final Long getItemUpdate() {
        return this.itemUpdate;
    }

    public final Long getSyncUpdate() {
        return this.syncUpdate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyHeartFavoriteJson(favoriteId=");
        sb.append(this.favoriteId);
        sb.append(", id=");
        sb.append(this.recordId);
        sb.append(", syncUpdate=");
        sb.append(this.syncUpdate);
        sb.append(", itemUpdate=");
        sb.append(this.itemUpdate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyHeartFavoriteJson)) {
            return false;
        }
        MyHeartFavoriteJson myHeartFavoriteJson = (MyHeartFavoriteJson) other;
        // The primitive fields compare with !=, and the boxed Long stamps go through
        // Intrinsics.areEqual, so two nulls count as equal.
        if (this.favoriteId != myHeartFavoriteJson.favoriteId || this.recordId != myHeartFavoriteJson.recordId || !Intrinsics.areEqual(this.syncUpdate, myHeartFavoriteJson.syncUpdate) || !Intrinsics.areEqual(this.itemUpdate, myHeartFavoriteJson.itemUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A worked case: favoriteId 1, recordId 5 and both stamps null give 31, then (31 + 5) * 31
        // = 1116, then 1116 * 31 = 34596. Adding 0 for itemUpdate leaves 34596.
        int i = this.favoriteId * 31;
        long recordId = this.recordId;
        int i2 = (i + ((int) (recordId ^ (recordId >>> 32)))) * 31;
        Long syncUpdate = this.syncUpdate;
        int itemUpdateHash = 0;
        int hashCode = (i2 + (syncUpdate == null ? 0 : syncUpdate.hashCode())) * 31;
        Long itemUpdate = this.itemUpdate;
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        return hashCode + itemUpdateHash;
    }
}
