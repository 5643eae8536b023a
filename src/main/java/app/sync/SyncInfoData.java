/*
 * Holds two optional Long stamps, syncUpdateInSeconds and itemUpdateInSeconds, each mirrored in a
 * shorter alias field set to the same value. Equality, hashing and text use only the first pair;
 * since all four fields are final and set together, the aliases always agree. Nothing is mutable,
 * so copyWithItemUpdate builds a new instance to change a stamp.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import datetime.UtcCalendarHelper;

public final class SyncInfoData {
    /**
     * Shared, stateless factory instance.
     */
    public static final Factory FACTORY = new Factory();
    public final Long syncUpdateInSeconds;
    public final Long itemUpdateInSeconds;
    public final Long syncUpdate;
    public final Long itemUpdate;

    public SyncInfoData() {
        // Mask 3 sets both bits, so both stamps are null.
        this(null, null, 3);
    }

    public SyncInfoData(Long syncUpdateInSeconds, Long itemUpdateInSeconds) {
        this.syncUpdateInSeconds = syncUpdateInSeconds;
        this.itemUpdateInSeconds = itemUpdateInSeconds;
        this.syncUpdate = syncUpdateInSeconds;
        this.itemUpdate = itemUpdateInSeconds;
    }

    // Bits of mask tell which arguments fall back to null.
    public SyncInfoData(Long syncUpdateInSeconds, Long itemUpdateInSeconds, int mask) {
        // E.g. mask 2 keeps syncUpdateInSeconds and nulls itemUpdateInSeconds; mask 0 keeps both.
        this((mask & 1) != 0 ? null : syncUpdateInSeconds, (mask & 2) != 0 ? null : itemUpdateInSeconds);
    }

    public static SyncInfoData copyWithItemUpdate(SyncInfoData syncInfoData, Long itemUpdateInSeconds) {
        // Keeps the sync stamp and replaces only the item stamp; a null source throws
        // NullPointerException.
        return new SyncInfoData(syncInfoData.syncUpdateInSeconds, itemUpdateInSeconds);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncInfoData)) {
            return false;
        }
        SyncInfoData syncInfoData = (SyncInfoData) obj;
        return Intrinsics.areEqual(this.syncUpdateInSeconds, syncInfoData.syncUpdateInSeconds) && Intrinsics.areEqual(this.itemUpdateInSeconds, syncInfoData.itemUpdateInSeconds);
    }

    public int hashCode() {
        Long syncUpdate = this.syncUpdateInSeconds;
        int itemUpdateHash = 0;
        // Null stamps hash as 0; a record with both null hashes to 0.
        int result = (syncUpdate == null ? 0 : syncUpdate.hashCode()) * 31;
        Long itemUpdate = this.itemUpdateInSeconds;
        if (itemUpdate != null) {
            itemUpdateHash = itemUpdate.hashCode();
        }
        return result + itemUpdateHash;
    }

    public String toString() {
        return "SyncInfoData(syncUpdateInSeconds=" + this.syncUpdateInSeconds + ", itemUpdateInSeconds=" + this.itemUpdateInSeconds + ')';
    }

    public static final class Factory {
        public SyncInfoData create() {
            // Mask 1 forces syncUpdateInSeconds to null. A new record therefore has no sync time
            // yet, and its item time comes from UtcCalendarHelper.currentUtcSeconds().
            return new SyncInfoData(null, Long.valueOf(UtcCalendarHelper.currentUtcSeconds()), 1);
        }
    }

    /**
     * Getters read the InSeconds fields, which equal the alias fields.
     */
    public Long getSyncUpdateInSeconds() {
        return this.syncUpdateInSeconds;
    }

    public Long getItemUpdateInSeconds() {
        return this.itemUpdateInSeconds;
    }
}
