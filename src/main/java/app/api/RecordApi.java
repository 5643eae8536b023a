package app.api;

import app.cardio.json.ReportJson;
import app.cardio.json.ValidReportIdsJson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * ECG reports of the server (ProductReportService): create a report for an ECG record, read one,
 * list the record ids, and download a report file from its own URL without a bearer token.
 */
public interface RecordApi {

    @POST("record/{id}")
    Call<ReportJson> addRecord(@Path("id") int id);

    @GET("record/{id}")
    Call<ReportJson> getRecord(@Path("id") int id);

    @GET("record/ids")
    Call<ValidReportIdsJson> getRecordIds();

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(
            @Url String url,
            @Header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") boolean ignoreAuthentication);
}
