/*
 * Reads and replaces the pregnancy record at a single path, with GET and PUT sharing the
 * PregnancyJson shape.
 */
package app.api;

import app.health.json.PregnancyJson;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * The user's pregnancy data (PregnancyRepository).
 */
public interface PregnancyApi {

    @GET("pregnancy")
    Call<PregnancyJson> getPregnancy();

    @PUT("pregnancy")
    Call<Void> setPregnancy(@Body PregnancyJson pregnancy);
}
