/*
 * Holds one lazily built Retrofit implementation of GeofenceService, created through the base
 * class's Create together with a resetter that clears the cache; GeofenceApi reaches the endpoints
 * only through GetService.
 */
package com.qualalix.qualalix_geofence;

import com.qualalix.qualalix_notifications.NotificationMessageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {
    /**
     * When Reset runs, the cached service is dropped, so the next GetService call builds a fresh
     * one.
     */
    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sGeofenceService = null;
        }
    };
    private static GeofenceService sGeofenceService;

    /**
     * Synchronized so concurrent first calls build a single instance instead of racing on the null
     * check.
     */
    public static synchronized GeofenceService GetService() {
        if (sGeofenceService == null) {
            sGeofenceService = Create(GeofenceService.class, sServiceResetter);
        }
        return sGeofenceService;
    }

    public interface GeofenceService {
        @GET("/v1/Places/{placeId}/Geofence/Campaign")
        Call<List<GeofenceInfoModel>> GeofenceCampaign_Query(
                @Path("placeId") int placeId
        );


        /**
         * All three values go into the query string; this POST carries no body.
         */
        @POST("/v1/Places/{placeId}/Geofence/Notify")
        Call<List<NotificationMessageModel>> Geofence_NotifyDevice(
                @Path("placeId") int placeId,
                @Query("latitude") double latitude,
                @Query("longitude") double longitude,
                @Query("deviceToken") String deviceToken

        );
    }
}
