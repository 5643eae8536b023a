/*
 * Immutable token payload implementing TokenInfo, mapping the JSON keys "access_token",
 * "expires_in" and "refresh_token" onto final fields. It can be built through the constructor or
 * filled by Gson. Callers can depend on TokenInfo rather than on this class. Equality and hashing
 * cover all three fields and accept null strings.
 */
package api;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class TokenResponse implements TokenInfo {

    @SerializedName("access_token") private final String accessToken;
    @Override
    public final String getAccessToken() {
        return this.accessToken;
    }

    @SerializedName("expires_in") private final int expiresIn;
    @Override
    public final int getExpiresIn() {
        return this.expiresIn;
    }

    @SerializedName("refresh_token") private final String refreshToken;
    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Arguments are stored as given with no validation, so null tokens or a negative expiry are
     * accepted.
     */
    public TokenResponse(String accessToken, int expiresIn, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiTokenResponseJson(");
        sb.append("accessToken=" + this.accessToken);
        sb.append(", expiresIn=" + this.expiresIn);
        sb.append(", refreshToken=" + this.refreshToken);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(accessToken);
        // The int expiresIn is added directly; with both tokens null and expiresIn 3600, the hash
        // is (0*31+3600)*31+0 = 111600.
        result = result * 31 + expiresIn;
        result = result * 31 + Objects.hashCode(refreshToken);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenResponse)) return false;

        TokenResponse o = (TokenResponse) other;
        if (!Objects.equals(this.accessToken, o.accessToken)) return false;
        if (this.expiresIn != o.expiresIn) return false;
        if (!Objects.equals(this.refreshToken, o.refreshToken)) return false;

        return true;
    }
}
