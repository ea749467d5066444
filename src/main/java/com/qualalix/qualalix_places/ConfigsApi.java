/*
 * Builds the Retrofit call that fetches a place's PlaceConfigModel, checking placeId with
 * EndpointValidator before the shared service is asked for the call.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.EndpointValidator;

import retrofit2.Call;

public class ConfigsApi
{
    public static class Hotel_Configs
    {
        public static Call<PlaceConfigModel> HotelConfig_GetHotelConfig(Integer placeId)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
            return RetrofitUtility.GetService().HotelConfig_GetHotelConfig(placeId);
        }
    }
}
