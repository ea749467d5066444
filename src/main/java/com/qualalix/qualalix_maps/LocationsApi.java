/*
 * Static wrappers for the map endpoints of a place. Each overload without a culture fills it from
 * LocaleUtility.GetLanguage and delegates to the full form, which hands its ids to
 * EndpointValidator.ValidateNonNulls before asking the shared MapService for an unsent Call.
 */
package com.qualalix.qualalix_maps;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;

public class LocationsApi {
    public static class Place_Maps {
        public static Call<MapModel> Map_GetMap(
                Integer placeId,
                Integer mapId
        ) {
            return Map_GetMap(placeId, mapId, LocaleUtility.GetLanguage());
        }

        public static Call<MapModel> Map_GetMap(
                Integer placeId,
                Integer mapId,
                String culture
        ) {
            // Each id is paired with its parameter name for the check, which runs before Retrofit
            // builds the request whose path segments need both ids.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("mapId", mapId)
            );

            return RetrofitUtility.GetService().Map_GetMap(placeId, mapId, culture);
        }

        public static Call<List<MapModel>> Map_GetMaps(
                Integer placeId
        ) {
            return Map_GetMaps(placeId, LocaleUtility.GetLanguage());
        }

        public static Call<List<MapModel>> Map_GetMaps(
                Integer placeId,
                String culture
        ) {
            // Only placeId is checked; culture is passed through as given.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId)
            );

            return RetrofitUtility.GetService().Map_GetMaps(placeId, culture);
        }
    }
}
