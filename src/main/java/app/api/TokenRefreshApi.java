package app.api;

import api.TokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Refresh-token grant of the sign-on server (TokenRefreshService); same endpoint and fields as
 * AccountApi.requestToken, sent without a bearer token.
 */
public interface TokenRefreshApi {

    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("scope") String scope,
            @Field("app") int app,
            @Header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") boolean ignoreAuthentication);
}
