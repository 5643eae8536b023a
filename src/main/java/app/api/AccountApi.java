/*
 * Declares the account endpoints as Retrofit calls. Each method returns an unstarted Call, so
 * nothing is sent until the caller executes or enqueues it. Only requestToken, registerAccount and
 * rememberPassword carry the ignore-authentication header; the other calls send none.
 */
package app.api;

import api.AccountRegisterAppRequest;
import api.RegisterRequest;
import api.TokenResponse;
import api.UpdatePasswordRequest;

import app.profile.UserProfileDetail;
import app.profile.UserProfileUpdateRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Account calls of the sign-on server (SsoAccountService). A true ignoreAuthentication header tells
 * TokenInterceptor to send the request without a bearer token (token and registration requests).
 * Paths are relative to the Retrofit base URL.
 */
public interface AccountApi {

    /**
     * The fields go out form-encoded in the request body, app as its decimal number, while the
     * boolean header is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> requestToken(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("scope") String scope,
            @Field("app") int app,
            @Header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") boolean ignoreAuthentication);

    @POST("account/register")
    Call<Void> registerAccount(
            @Body RegisterRequest request,
            @Header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") boolean ignoreAuthentication);

    /**
     * The email and app go in the query string rather than a body, so the address appears in the
     * request URL itself.
     */
    @POST("account/password/remember")
    Call<Void> rememberPassword(
            @Query("email") String email,
            @Query("app") int app,
            @Header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") boolean ignoreAuthentication);

    @PUT("account/password")
    Call<Void> updatePassword(@Body UpdatePasswordRequest request);

    @GET("account/profile")
    Call<UserProfileDetail> getProfile();

    @PUT("account/profile")
    Call<Void> updateProfile(@Body UserProfileUpdateRequest request);

    /**
     * No account id is sent, and the path names none.
     */
    @DELETE("account")
    Call<Void> deleteUser();

    @POST("account/app")
    Call<Void> registerApp(@Body AccountRegisterAppRequest request);

    /**
     * The number replaces {app} in the path; for example, app 3 sends DELETE account/app/3.
     */
    @DELETE("account/app/{app}")
    Call<Void> deleteApp(@Path("app") int app);

    @POST("account/newsletter/{app}")
    Call<Void> subscribeNewsletter(@Path("app") int app);

    /**
     * This is the same path as subscribeNewsletter; only the HTTP method, DELETE instead of POST,
     * separates unsubscribing from subscribing.
     */
    @DELETE("account/newsletter/{app}")
    Call<Void> unsubscribeNewsletter(@Path("app") int app);
}
