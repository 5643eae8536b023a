package persistence

import api.TokenInfo
import api.TokenResponse
import app.profile.model.UserProfileTokenData

/**
 * The stored token record of a user as a plain token answer (access token, lifetime in seconds,
 * refresh token), the inverse of TokenMapper.toTokenData. A missing lifetime counts as 0.
 */
fun UserProfileTokenData.detach(): TokenInfo =
    TokenResponse(accessToken, expiresIn ?: 0, refreshToken)
