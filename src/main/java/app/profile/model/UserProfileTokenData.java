/*
 * Mutable holder of one user's token data: the required user id plus an access token, a lifetime
 * value and a refresh token, any of the last three possibly null. Equality, hashing and text form
 * cover all four fields.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileTokenData {
    public String accessToken;
    /**
     * Boxed so an absent lifetime stays null; its unit is not fixed by this class.
     */
    public Integer expiresIn;
    public String refreshToken;
    public String userId;

    public UserProfileTokenData(String userId, String accessToken, Integer expiresIn, String refreshToken) {
        // userId is checked only at construction. It is public and mutable, and hashCode calls
        // userId.hashCode() directly, so it must stay non-null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileTokenData)) {
            return false;
        }
        UserProfileTokenData userProfileTokenData = (UserProfileTokenData) other;
        return Intrinsics.areEqual(this.userId, userProfileTokenData.userId) && Intrinsics.areEqual(this.accessToken, userProfileTokenData.accessToken) && Intrinsics.areEqual(this.expiresIn, userProfileTokenData.expiresIn) && Intrinsics.areEqual(this.refreshToken, userProfileTokenData.refreshToken);
    }

    public int hashCode() {
        // Example: with only userId set, the result is userId.hashCode()*31*31*31, since each null
        // field adds 0 before the next multiply.
        int result = this.userId.hashCode() * 31;
        String accessToken = this.accessToken;
        result = (result + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        Integer expiresIn = this.expiresIn;
        result = (result + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String refreshToken = this.refreshToken;
        return result + (refreshToken != null ? refreshToken.hashCode() : 0);
    }

    public String toString() {
        // The result contains both token strings in full.
        StringBuilder builder = new StringBuilder("UserProfileTokenData(userId=");
        builder.append(this.userId);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(')');
        return builder.toString();
    }
}
