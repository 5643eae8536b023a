/*
 * Immutable snapshot holding a dashboard tile click counter, an optional last close time, and an
 * optional flag for whether a notification dialog was displayed. Value equality covers all three
 * fields.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileRalviRoData {
    public final int dashboardTileClickCount;
    /**
     * Nullable, unlike the counter; null is a distinct value for equals and hashes as 0.
     */
    public final Long lastCloseDateTime;
    /**
     * Has three states (null, true, false), and null is not equal to false.
     */
    public final Boolean notificationDialogDisplayed;

    public UserProfileRalviRoData(int dashboardTileClickCount, Long lastCloseDateTime, Boolean notificationDialogDisplayed) {
        this.dashboardTileClickCount = dashboardTileClickCount;
        this.lastCloseDateTime = lastCloseDateTime;
        this.notificationDialogDisplayed = notificationDialogDisplayed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileRalviRoData)) {
            return false;
        }
        UserProfileRalviRoData userProfileRalviRoData = (UserProfileRalviRoData) other;
        // Intrinsics.areEqual makes two null times, or two null flags, compare equal.
        return this.dashboardTileClickCount == userProfileRalviRoData.dashboardTileClickCount && Intrinsics.areEqual(this.lastCloseDateTime, userProfileRalviRoData.lastCloseDateTime) && Intrinsics.areEqual(this.notificationDialogDisplayed, userProfileRalviRoData.notificationDialogDisplayed);
    }

    public int hashCode() {
        // Example: a count of 2 with both nullable fields null gives (2*31 + 0)*31 + 0 = 1922.
        int result = this.dashboardTileClickCount * 31;
        Long lastCloseDateTime = this.lastCloseDateTime;
        result = (result + (lastCloseDateTime == null ? 0 : lastCloseDateTime.hashCode())) * 31;
        Boolean notificationDialogDisplayed = this.notificationDialogDisplayed;
        return result + (notificationDialogDisplayed != null ? notificationDialogDisplayed.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserProfileRalviRoData(dashboardTileClickCount=");
        builder.append(this.dashboardTileClickCount);
        builder.append(", lastCloseDateTime=");
        builder.append(this.lastCloseDateTime);
        builder.append(", notificationDialogDisplayed=");
        builder.append(this.notificationDialogDisplayed);
        builder.append(')');
        return builder.toString();
    }
}
