/*
 * Exchanges a refresh token for a new TokenInfo through TokenRefreshApi, throwing with a fixed
 * message when the call fails.
 */
package app.service;

import kotlin.jvm.internal.Intrinsics;

import app.api.TokenRefreshApi;

import app.compose.util.ViewExtensionsKt;

import app.contract2.Fetcher;

import api.TokenInfo;

import app.profile.store.ProfileSource;

public final class TokenRefreshService implements Fetcher {
    public final TokenRefreshApi api;
    public final ProfileSource userRepository;

    public TokenRefreshService(TokenRefreshApi tokenRefreshApi, ProfileSource profileSource) {
        this.api = tokenRefreshApi;
        this.userRepository = profileSource;
    }

    @Override
    public final TokenInfo fetch(String auth) {
        TokenRefreshApi tokenRefreshApi = this.api;
        // Throws before any request is made when the region stored in userRepository is null.
        Intrinsics.checkNotNullParameter(this.userRepository.getRegion(), "<this>");
        // auth is sent as the token of a refresh_token grant, with the same fixed client
        // credentials and scope that SsoAccountService uses for login.
        return ViewExtensionsKt.getOrThrow(
                tokenRefreshApi.refreshToken(
                        "refresh_token",
                        auth,
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "offline_access hmanager hmanagerus sso",
                        2,
                        true
                ),
                "Error while refreshing token"
        );
    }
}
