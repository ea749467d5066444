package com.qualalix.qualalix_clicktracking;

import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 Used to manage click and other user interface tracking.
 */
public class AnalyticsApi {

    /**
     Handles click tracking of graphical user interface (GUI) elements.
     */
    public static class Click_Tracking {

        /**
         Records user interactions with the graphical user interface (GUI).

         @param clicks A list of click entries.
         @return Any response from the server.
         */
        public static Call<ResponseBody> ClickTrack_PostClicktrack(List<ClickTrackingModel> clicks) {

            // Only the list itself must be non-null; an empty list or null entries are not
            // rejected here.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("clicks", clicks)
            );

            // The whole list goes out as one JSON array body.
            return RetrofitUtility.GetService().ClickTrack_PostClicktrack(clicks);
        }


    }
}
