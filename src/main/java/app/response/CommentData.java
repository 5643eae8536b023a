/*
 * Immutable comment record whose id doubles as its Unix timestamp in seconds, carrying optional
 * sync metadata through the BaseSyncable interface. getTimestampSeconds returns the id string
 * unchanged and getTimestamp parses the same string, so the id must hold a whole number of seconds
 * for the Date accessor to work.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;

import io.realm.t0_2;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;

public final class CommentData implements BaseSyncable {
    public final String id;
    public final String comment;
    public final SyncInfoData syncInfo;

    /**
     * id and comment are rejected when null; syncInfo is not checked and may be null.
     */
    public CommentData(String id, String comment, SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.comment = comment;
        this.syncInfo = syncInfo;
    }

    @Override
    public final String getTimestampSeconds() {
        return this.id;
    }

    @Override
    public final Date getTimestamp() {
        // Parses the id as seconds and scales it to milliseconds; for example, id "90" gives a
        // Date 90000 ms after the epoch. A non-numeric id makes Long.parseLong throw
        // NumberFormatException.
        return new Date(TimeUnit.SECONDS.toMillis(Long.parseLong(this.id)));
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentData)) {
            return false;
        }
        CommentData commentData = (CommentData) other;
        if (!Intrinsics.areEqual(this.id, commentData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, commentData.comment)) {
            return false;
        }
        // syncInfo is compared with a null-tolerant check, so two instances with null syncInfo and
        // equal id and comment are equal.
        if (!Intrinsics.areEqual(this.syncInfo, commentData.syncInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null syncInfo adds 0 to the hash, matching the null-tolerant comparison in equals.
        return (this.syncInfo == null ? 0 : this.syncInfo.hashCode()) + t0_2.b(this.comment, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("CommentData(id=");
        b.append(this.id);
        b.append(", comment=");
        b.append(this.comment);
        b.append(", syncInfo=");
        b.append(this.syncInfo);
        b.append(')');
        return b.toString();
    }

    public String getId() {
        return this.id;
    }

    public String getComment() {
        return this.comment;
    }
}
