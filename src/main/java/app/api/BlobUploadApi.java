package app.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Puts a file to a blob URL handed out by the server (UserApi.getProfilePictureUrl); the blob type
 * header names the kind of blob written (ProfilePictureUploader sends "BlockBlob").
 */
public interface BlobUploadApi {

    @PUT
    Call<Void> uploadBlob(
            @Url String url,
            @Body RequestBody body,
            @Header("Content-Type") String contentType,
            @Header("x-ms-blob-type") String blobType);
}
