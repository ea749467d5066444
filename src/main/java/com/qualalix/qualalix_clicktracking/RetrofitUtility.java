package com.qualalix.qualalix_clicktracking;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 Retrofit utility for creating calls to remote API.
 */
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    /**
     Provides entry point to remote API.
     */
    public interface ClickTrackingService {

        /**
         Uploads user interaction tracking.

         @param clicks A list of click entries.
         @return Any response from the server.
         */
        @POST("/v1/Clicktrack")
        Call<ResponseBody> ClickTrack_PostClicktrack(
                @Body List<ClickTrackingModel> clicks);
    }


    /**
     Retains a click tracking service for use in requests.
     */
    private static ClickTrackingService sClickTrackingService;


    /**
     Defines a method to reset the click tracking service.
     */
    private static RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        // Passed to Create; clearing the cached field is its only effect.
        @Override
        public void Reset() {
            // The next GetService call then builds a new service.
            sClickTrackingService = null;
        }
    };


    /**
     Returns an implementation of the Click Tracking service.
     @return A ClickTrackingService implementation.
     */
    public static synchronized ClickTrackingService GetService() {
        // Checked under the class lock, so two threads cannot both create the service.
        if (sClickTrackingService == null) {
            // Created once per reset and reused for every click upload.
            sClickTrackingService = Create(ClickTrackingService.class, sServiceResetter);
        }
        return sClickTrackingService;
    }
}
