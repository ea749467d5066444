/*
 * Declares the door lock endpoints as a Retrofit interface and hands out one shared, lazily built
 * implementation of it. DoorlockApi calls GetService, which builds the service with the base
 * class's Create on first use and caches it in a static field. The resetter passed to Create sets
 * that field to null, so after its Reset runs the next GetService call builds a fresh service.
 */
package com.qualalix.qualalix_doorlocks;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 Utility methods for building requests to the door lock service.
 */
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    /**
     Provides endpoints for calling the door lock API.
     */
    public interface DoorlockService {
    

        /**
         * Retrofit URL-encodes stayId into the {stayId} path segment.
         */
        @GET("/v1/Users/Me/Stays/{stayId}/Keys")
        Call<Key> Door_Locks_Doorlock_GetUserKeys(
                                                  @Path("stayId")
                                                  String stayId
                                                  );

        
        /**
         * reservationId is sent as a query parameter, and Retrofit leaves it out of the URL when
         * it is null.
         */
        @GET("/v1/Places/{placeId}/DoorLocks/User/Keys")
        Call<UserKeysModel> Doorlock_GetUserKeys(
                                                 @Path("placeId")
                                                 int placeId,
                                                 @Query("reservationId")
                                                 String reservationId
                                                 );

        
        /**
         * Sends the device id in the request body and returns the invitation code for that device.
         */
        @POST("/v1/places/{placeId}/doorlocks/register")
        Call<InvitationCodeModel> Doorlock_RegisterDevice(
                                                          @Path("placeId")
                                                          int placeId,
                                                          @Body
                                                          DoorlockRegisterDeviceRequestBodyModel requestBody
                                                          );
    }

    
    /**
     Retains a door lock service for use in requests.
     */
    private static DoorlockService sDoorlockService;

    
    private static RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sDoorlockService = null;
        }
    };

    /**
     Returns an implementation of the door lock service.

     @return A DoorlockService implementation.
     */
    public static synchronized DoorlockService GetService() {
        // Because the method is synchronized, two threads cannot both see null here and each build
        // a service.
        if (sDoorlockService == null) {
            sDoorlockService = Create(DoorlockService.class, sServiceResetter);
        }
        return sDoorlockService;
    }
}
