/*
 * Builds the Retrofit call that fetches a place's list of MoreModel items. The one-argument
 * overload supplies LocaleUtility.GetLanguage() as the language. The two-argument overload checks
 * placeId with EndpointValidator before asking the shared service for the call, which the caller
 * then executes or enqueues.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;

public class ApplicationsApi
{
    public static class Mobile_More
    {
        public static Call<List<MoreModel>> MobileMore_GetAll(Integer placeId)
        {
            return MobileMore_GetAll(placeId, LocaleUtility.GetLanguage());
        }

        public static Call<List<MoreModel>> MobileMore_GetAll(Integer placeId, String language)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
            return RetrofitUtility.GetService().MobileMore_GetAll(placeId, language);
        }
    }
}
