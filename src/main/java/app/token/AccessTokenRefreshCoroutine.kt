/*
 * Returns the cached access token while its expiration timestamp is still in the future, and
 * otherwise refreshes it for the active user's id, with both the check and the refresh done under
 * the shared mutex.
 */
package app.token

import kotlinx.coroutines.sync.withLock
import logging.AppLog
import java.util.Date

internal suspend fun TokenLogic.getAccessTokenAndRefreshIfTokenExpired(): String? {
    AppLog.logAsDebug("getAccessTokenAndRefreshIfTokenExpired")

    // Only one caller at a time may check or refresh the token.
    mutex.withLock {

        AppLog.logAsDebug("check token is expired (expirationTimestamp: '$expirationTimestamp' ?:0) 0 > ${Date().time}")

        // A null expiration counts as 0, so an unset token always takes the refresh branch.
        if ((expirationTimestamp ?: 0L) > Date().time) {
            AppLog.logAsDebug(" can still use accessToken")
            return accessToken
        } else {
            AppLog.logAsDebug("getAccessTokenAndRefreshIfTokenExpired is expired and call refreshToken, getActiveUser(): ${getActiveUser()}")
            return refreshToken(getActiveUser()?.id!!)
        }
    }
}
