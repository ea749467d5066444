/*
 * Lazily builds and caches the Retrofit service for the personal-device PUT and DELETE endpoints
 * through the base class's Create. The resetter handed to Create clears the cache, so the next
 * GetService call builds a new service.
 */
package com.qualalix.connect_common.fcm;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    public interface GcmService {

        @DELETE("/v1/Users/Me/PersonalDevices/{personalDeviceId}")
        Call<ResponseBody> DeletePersonalDevice(@Path("personalDeviceId") String identifier, @Query("applicationToken") String applicationToken, @Query("deviceId") String deviceId);

        @PUT("/v1/Users/Me/PersonalDevices")
        Call<ResponseBody> PutPersonalDevice(@Body PersonalDeviceModel personalDevice, @Query("applicationToken") String applicationToken);
    }

    /**
     * When Reset is invoked, the cached service is dropped and GetService recreates it on its next
     * call.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter(){

        @Override
        public void Reset() {
            sGcmService = null;
        }
    };

    /**
     * It is synchronized so that concurrent first callers, such as the PutPersonalDevice worker
     * thread, do not each create a service.
     */
    public static synchronized GcmService GetService() {
        if (sGcmService == null) {
            sGcmService = Create(GcmService.class, sServiceResetter);
        }
        return sGcmService;
    }

    private static GcmService sGcmService;
}
