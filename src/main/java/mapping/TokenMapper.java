package mapping;

import api.TokenInfo;

import app.profile.model.UserProfileTokenData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a token answer of the server to the token record stored for a user.
 */
public final class TokenMapper {
    private TokenMapper() {
    }

    public static final UserProfileTokenData toTokenData(TokenInfo tokenInfo, String userId) {
        Intrinsics.checkNotNullParameter(tokenInfo, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new UserProfileTokenData(userId, tokenInfo.getAccessToken(), Integer.valueOf(tokenInfo.getExpiresIn()), tokenInfo.getRefreshToken());
    }
}
