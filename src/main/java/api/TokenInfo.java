/*
 * Read-only view of an access token, its expiry and a refresh token.
 */
package api;

public interface TokenInfo {

    String getAccessToken();

    int getExpiresIn();

    String getRefreshToken();
}
