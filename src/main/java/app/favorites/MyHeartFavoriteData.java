/*
 * Represents a favorite as a BaseSyncable value: a non-null string id, an int articleId and sync
 * info, compared and hashed by all three. The id also serves as the timestamp: getTimestampSeconds
 * returns it unchanged and getTimestamp reads it as seconds since the epoch.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;

public final class MyHeartFavoriteData implements BaseSyncable {
    public final String favoriteId;
    public final int articleId;
    public final SyncInfoData syncInfo;

    @Override
    public String getTimestampSeconds() {
        return this.favoriteId;
    }

    @Override
    public SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    public String toString() {
        // toString labels favoriteId as id.
        return new StringBuilder("MyHeartFavoriteData(id=").append(this.favoriteId).append(", articleId=").append(this.articleId)
                .append(", syncInfo=").append(this.syncInfo).append(')').toString();
    }

    @Override
    public int hashCode() {
        int result = this.favoriteId.hashCode();
        result = result * 31 + Integer.hashCode(this.articleId);
        // syncInfo is not null-checked in the constructor; a null one hashes as 0.
        result = result * 31 + (this.syncInfo == null ? 0 : this.syncInfo.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyHeartFavoriteData)) {
            return false;
        } else {
            MyHeartFavoriteData that = (MyHeartFavoriteData)other;
            if (!Intrinsics.areEqual(this.favoriteId, that.favoriteId)) {
                return false;
            } else if (this.articleId != that.articleId) {
                return false;
            } else {
                // Two null syncInfo values count as equal, matching the 0 that hashCode uses for
                // null.
                return Intrinsics.areEqual(this.syncInfo, that.syncInfo);
            }
        }
    }

    public MyHeartFavoriteData(final String favoriteId, final int articleId, final SyncInfoData syncInfo) {
        // A null favoriteId fails here, reported under the name id.
        Intrinsics.checkNotNullParameter(favoriteId, "id");
        this.favoriteId = favoriteId;
        this.articleId = articleId;
        this.syncInfo = syncInfo;
    }

    @Override
    public Date getTimestamp() {
        // The id must be a decimal long or parseLong throws NumberFormatException; for id "90" the
        // result is 90 * 1000 = 90000 ms, a minute and a half after the epoch.
        return new Date(TimeUnit.SECONDS.toMillis(Long.parseLong(this.favoriteId)));
    }

    public String getFavoriteId() {
        return this.favoriteId;
    }

    public int getArticleId() {
        return this.articleId;
    }
}
