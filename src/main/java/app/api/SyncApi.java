package app.api;

import app.health.json.SyncApiJson;
import app.health.json.SyncDeviceApiJson;
import app.health.json.SyncGoalsApiJson;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The three sync calls of SyncMapper. Each sends the local changes and answers with the server's
 * changes; end is the sync time in seconds (omitted when null, as are the other optional values).
 */
public interface SyncApi {

    @POST("sync/data")
    Call<SyncApiJson> syncData(
            @Query("end") Long end,
            @Query("start") Long start,
            @Query("count") Integer count,
            @Body SyncApiJson data);

    @POST("sync/goals")
    Call<SyncGoalsApiJson> syncGoals(@Query("end") Long end, @Body SyncGoalsApiJson goals);

    @POST("sync/device")
    Call<SyncDeviceApiJson> uploadDevice(@Query("end") Long end, @Body SyncDeviceApiJson devices);
}
