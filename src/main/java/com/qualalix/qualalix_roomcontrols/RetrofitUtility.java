/*
 * Holds one lazily built Retrofit service for the room control endpoints. GetService builds it on
 * first use through the base class's Create and passes in a resetter. Reset clears the cached
 * instance, so the next GetService builds a new one. The interface declares the endpoints: two
 * room reads and one configure post for each device kind.
 */
package com.qualalix.qualalix_roomcontrols;

import com.qualalix.qualalix_roomcontrols.device.OutletDevice;
import com.qualalix.qualalix_roomcontrols.device.SwitchDevice;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    private static RoomControlService sRoomControlService = null;

    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sRoomControlService = null;
        }
    };

    /**
     * Synchronized so that two threads calling it at once on first use do not each build a
     * service.
     */
    public static synchronized RoomControlService GetService() {
        if (sRoomControlService == null) {
            sRoomControlService = Create(RoomControlService.class, sServiceResetter);
        }
        return sRoomControlService;
    }

    /**
     * Because each path starts with a slash, Retrofit resolves it from the host root of the base
     * URL and drops any path that URL carries. Path values are URL-encoded, and placeId is always
     * sent as a query parameter.
     */
    public interface RoomControlService {
        @GET("/v1/IoT/Rooms")
        Call<List<ControllableRoom>> Rooms_IoT_GetRooms(@Query(value = "placeId") int placeId);

        @GET("/v1/IoT/Rooms/{roomId}")
        Call<ControllableRoom> Rooms_IoT_GetRoom(@Path("roomId") int roomId, @Query(value = "placeId") int placeId);

        @POST("/v1/IoT/Rooms/{roomId}/Thermostat/{deviceId}")
        Call<ResponseBody> Thermostat_IoT_ConfigureThermostat(@Path("roomId") int roomId, @Path("deviceId") String deviceId, @Query(value = "placeId") int placeId, @Body ThermostatDevice device);

        @POST("/v1/IoT/Rooms/{roomId}/Switch/{deviceId}")
        Call<ResponseBody> Switch_IoT_ConfigureSwitch(@Path("roomId") int roomId, @Path("deviceId") String deviceId, @Query(value = "placeId") int placeId, @Body SwitchDevice device);

        @POST("/v1/IoT/Rooms/{roomId}/Outlet/{deviceId}")
        Call<ResponseBody> Outlet_IoT_ConfigureOutlet(@Path("roomId") int roomId, @Path("deviceId") String deviceId, @Query(value = "placeId") int placeId, @Body OutletDevice device);

    }
}
