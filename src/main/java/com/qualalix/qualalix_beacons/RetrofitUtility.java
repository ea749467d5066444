package com.qualalix.qualalix_beacons;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 Utility methods for building requests to the Beacon API.
 */

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    /**
     Provides endpoints for calling the Beacon API.
     */
    public interface BeaconsService {

        /**
         Returns information at a list of beacons at a place.

         @param placeId The place ID.
         @return An array of BeaconModel.
         */
        @GET("/v1/places/{placeId}/beacons")
        Call<List<BeaconModel>> Beacon_GetBeacons(
                @Path("placeId") Integer placeId
        );


        /**
         Indicates the presence of a user near a beacon.

         @param beaconIdentifier The unique identifier for the UUID of the beacon campaign.
         @param major The major value of the beacon.
         @param minor The minor value of the beacon.
         @param range Describes the range at which a user is near the beacon.
         @param trigger How the beacon was triggered.
         @param deviceToken A token that identifies the device for receiving remote notifications.
         @param deviceId A unique identifier that indicates a specific device.
         @param isAnonymous True indicates that the user is anonymous; otherwise, false.
         @return A response for the operation.
         */
        @PUT("/v1/Beacons/{identifier}/Users/Me")
        Call<ResponseBody> Beacon_PutBeaconDiscovery(
                @Path ("identifier") String beaconIdentifier,
                @Query("major") Integer major,
                @Query("minor") Integer minor,
                @Query("range") BeaconUserNearbyModel.BeaconRange range,
                @Query("trigger") BeaconsApi.BeaconTrigger trigger,
                @Query("deviceToken") String deviceToken,
                @Query("deviceId") String deviceId,
                @Query("isAnonymous") Boolean isAnonymous
        );
    }


    /**
     Retains a service for use in beacon-related actions.
     */
    private static BeaconsService sBeaconsService;


    /**
     Defines a method to reset the service.
     */
    private static RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        // Handed to Create below; it only clears the cached field, nothing else is torn down.
        @Override
        public void Reset() {
            // After this, the next GetService call builds a fresh service instead of returning the
            // cleared one.
            sBeaconsService = null;
        }
    };


    /**
     Returns an implementation of the Beacons service.
     @return A BeaconsService implementation.
     */
    public static synchronized BeaconsService GetService() {
        // The method is synchronized on the class, so concurrent first calls still create a single
        // service.
        if (sBeaconsService == null) {
            // Built once and cached; the resetter lets the cache be cleared so later calls pick up
            // a rebuilt service.
            sBeaconsService = Create(BeaconsService.class, sServiceResetter);
        }
        // A reference kept by a caller outlives a reset; only a new GetService call returns the
        // rebuilt instance.
        return sBeaconsService;
    }
}
