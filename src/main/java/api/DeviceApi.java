package api;

import app.device5.DeviceUpdateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Firmware update lookup for a device type (DeviceUpdateService): the server answers with the
 * newest version and its download URL.
 */
public interface DeviceApi {

    @GET("device/update")
    Call<DeviceUpdateResponse> updateDevice(
            @Query("deviceTypeId") int deviceTypeId,
            @Query("firmwareVersion") String firmwareVersion,
            @Query("hardwareVersion") String hardwareVersion);
}
