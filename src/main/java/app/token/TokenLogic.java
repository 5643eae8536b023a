/*
 * Keeps the active user's access token in memory and renews it from the refresh token stored for
 * that user. refreshToken gets the active profile through getActiveUser, reads its token record
 * from UserProfileStore and sends the refresh token through the Fetcher. On success,
 * updateTokenData caches the new access token with an absolute expiry, and saveToken writes the
 * mapped token record back to the store. An ApiException during the refresh is reported to the
 * TokenExpiryListener. A missing refresh token or a failed fetch yields an empty string.
 */
package app.token;


import app.contract2.Fetcher;
import app.exceptions.ApiException;
import app.profile.model.UserProfileDetailData;
import app.profile.model.UserProfileTokenData;
import app.profile.store.UserProfileStore;

import api.TokenInfo;

import kotlinx.coroutines.internal.ContextScope;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import mapping.TokenMapper;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class TokenLogic  {

    public final ContextScope dispatcher;

    /** Lets one caller at a time check or refresh the token. */
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Notified only when the refresh fails with an ApiException; other exceptions are logged and
     * nothing else happens.
     */
    public interface TokenExpiryListener {
        void onUserTokenExpired();
    }

    public final TokenExpiryListener listener;
    public final Fetcher tokenApi;
    public UserProfileStore repository;
    public String refreshTokenValue;
    public String accessToken;
    /**
     * Epoch milliseconds at which accessToken expires, as computed by updateTokenData; null until
     * a token has been applied.
     */
    public Long expirationTimestamp;
    /**
     * The access token and expiry kept aside while a login's token is used only to read the
     * account (the login's access check failed); they are put back afterwards.
     */
    public String backupToken;
    public Long backupExpirationTimestamp;
    public Long refreshTimestamp;

    public TokenLogic(final TokenExpiryListener listener, final Fetcher tokenApi, final UserProfileStore repository) {
        this.listener = listener;
        this.tokenApi = tokenApi;
        this.repository = repository;
        this.dispatcher = (ContextScope) CoroutineScopeKt.MainScope();
    }

    /**
     * Returns null when the store has no active user id or no profile for that id. The logged id
     * is the loaded profile's id, not the one read from the store.
     */
    public final UserProfileDetailData getActiveUser() {

        String activeUserId = this.repository.getUserId();
        UserProfileDetailData data = null;
        if (activeUserId != null) {
            data = this.repository.getProfileById(activeUserId);
        }
        AppLog.logger.debug("getActiveUser (from db) , activeUserId: " + (data != null ? data.id : null) + " , data: " + data);

        return data;
    }

    /**
     * The argument is used only for logging and as the key of the saved token record; the refresh
     * token itself comes from the profile the store marks as active. Returns the new access token,
     * or an empty string when no refresh token is stored or the fetch throws. If a later step
     * throws, the access token already read is still returned.
     */
    public final String refreshToken(String activeUserId) {

        AppLog.logger.debug("TokenLogic refreshToken for activeUserId: " + activeUserId + " ");
        String r = null;
        AppLog.Logger log = AppLog.logger;
        log.debug("getActiveUserToken ... ");
        final UserProfileDetailData activeUser = this.getActiveUser();
        UserProfileTokenData tokenData = null;
        if (activeUser != null) {
            final String userId = activeUser.id;
            if (userId != null) {
                log.debug("getActiveUserToken, return value from DB for activeUserId: '" + userId + "'  ");
                tokenData = this.repository.getTokenDataFor(userId);
            }
        }
        String refreshToken = null;
        if (tokenData != null) {
            refreshToken = tokenData.refreshToken;
        }
        if (refreshToken != null) {
            try {
                log.debug("TokenLogic refreshToken");
                // Memory is updated before persistence, so if the save throws, this object still
                // holds the new token.
                final TokenInfo response = this.tokenApi.fetch(refreshToken);
                r = response.getAccessToken();
                updateTokenData(response);
                log.debug("Save new token");
                saveToken(activeUserId, TokenMapper.toTokenData(response, activeUserId));
            } catch (Exception e) {
                AppLog.Logger errorLog = AppLog.logger;
                errorLog.debug("TokenLogic.refreshToken Exception");
                errorLog.error(e);
                // Only ApiException reaches the listener. Other errors are only logged, and the
                // method falls through to return whatever r holds.
                if (e instanceof ApiException) {
                    if (listener != null) {
                        listener.onUserTokenExpired();
                    }
                }
            }
        }
        // Callers never get null: every failure path ends in an empty string.
        if (null == r) r = "";
        return r;
    }

    /**
     * userId only goes to the log; the store receives the record exactly as the caller built it.
     */
    public final void saveToken( String userId, UserProfileTokenData userProfileTokenData) {

        repository.setTokenData(userProfileTokenData);
        AppLog.logger.debug("addOrReplaceToken in db , userId: "+userId);

    }


    /**
     * Expiry is counted from the device clock at the moment of the call. With getExpiresIn() of
     * 3600 and a current time of 1_000_000 ms, expirationTimestamp becomes 1_000_000 + 3_600_000 =
     * 4_600_000.
     */
    public final void updateTokenData(TokenInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.accessToken = data.getAccessToken();
        long gc = Calendar.getInstance().getTimeInMillis();
        this.expirationTimestamp = gc + TimeUnit.SECONDS.toMillis((long) data.getExpiresIn());
        AppLog.Logger log = AppLog.logger;
        log.debug("updateTokenData : data, " + "=>expirationTimestamp: " + this.expirationTimestamp);
    }

    /** Called form of updateTokenData (RegistrationTask). */
    public final void saveToken(TokenInfo data) {
        updateTokenData(data);
    }

}
