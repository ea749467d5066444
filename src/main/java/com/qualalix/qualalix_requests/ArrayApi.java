/*
 * Builds a Retrofit call that asks for an auth token, returned as a plain String body, for a user
 * at a place, after passing both arguments to the non-null validator.
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.EndpointValidator;

import retrofit2.Call;

public class ArrayApi {
    public static class ArrayAuth{

        public static Call<String> Array_GetAuthToken(Integer placeId, String userId){
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair<>("placeId", placeId),
                    new EndpointValidator.ValidationPair<>("username", userId));

            return RetrofitUtility.GetService().Array_GetAuthToken(placeId, userId);
        }

    }
}
