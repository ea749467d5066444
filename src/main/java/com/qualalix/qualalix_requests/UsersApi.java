/*
 * Checks placeId through EndpointValidator.ValidateNonNulls under the label "placeId". It then
 * passes placeId to the package's Retrofit service and returns the unsent Call, which the caller
 * must execute or enqueue.
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.EndpointValidator;

import retrofit2.Call;

public class UsersApi {
    public static class User_Check_In_or_Out {
        public static Call<UserCheckInModel> UserCheckInOut_GetUserCheckIn_0(final Integer placeId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId)
            );

            return RetrofitUtility
                    .GetService()
                    .UserCheckInOut_GetUserCheckIn_0(
                            placeId
                    );
        }
    }
}
