/*
 * Static entry points for the geofence endpoints, grouped by nested class; each forwards its
 * arguments unchanged to the cached service from RetrofitUtility.GetService and returns an unsent
 * Retrofit Call.
 */
package com.qualalix.qualalix_geofence;

import com.qualalix.qualalix_notifications.NotificationMessageModel;

import java.util.List;

import retrofit2.Call;

 public class GeofenceApi {
    public static class Geofence_Campaigns {
        public static Call<List<GeofenceInfoModel>> GeofenceCampaign_Query(
                int placeId
        ) {
            return RetrofitUtility.GetService().GeofenceCampaign_Query(placeId);
        }
    }

    public static class Geofence {
        /**
         * Nothing is sent until the caller executes or enqueues the returned Call.
         */
        public static Call<List<NotificationMessageModel>> Geofence_NotifyDevice(
                int placeId,
                double latitude,
                double longitude,
                String deviceToken

        ) {
            return RetrofitUtility.GetService().Geofence_NotifyDevice(placeId, latitude, longitude, deviceToken);
        }
    }
}
