package app.api;

import api.UserSettings;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * User settings and profile picture calls of the app server (UserSettingsRepository).
 */
public interface UserApi {

    @GET("user/settings")
    Call<UserSettings> getUser();

    @PUT("user/settings")
    Call<Void> updateUser(@Body UserSettings userSettings);

    @DELETE("user/profilepicture")
    Call<Void> deleteProfilePicture();

    /** The body is the plain URL of the user's picture blob. */
    @GET("user/profilepicture/url")
    Call<ResponseBody> getProfilePictureUrl(@Query("blobType") String blobType);

    @Streaming
    @GET
    Call<ResponseBody> downloadProfilePicture(@Url String url);
}
