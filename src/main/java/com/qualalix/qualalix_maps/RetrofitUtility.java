/*
 * Caches one Retrofit implementation of MapService, built on demand through the base class's
 * Create and cleared by a resetter; LocationsApi reaches the endpoints only through GetService.
 */
package com.qualalix.qualalix_maps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {
    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        @Override
        public void Reset() {
            // Clearing the field makes the next GetService call build a new service.
            sMapService = null;
        }
    };
    private static MapService sMapService;

    public static synchronized MapService GetService() {
        if (sMapService == null) {
            sMapService = Create(MapService.class, sServiceResetter);
        }
        return sMapService;
    }

    public interface MapService {
        /**
         * The leading slash makes Retrofit resolve this path from the host root of the base URL;
         * culture goes into the query string.
         */
        @GET("/v1/Places/{placeId}/Maps/{mapId}")
        Call<MapModel> Map_GetMap(
                @Path("placeId") Integer placeId,
                @Path("mapId") Integer mapId,
                @Query("culture") String culture
        );

        @GET("/v1/Places/{placeId}/Maps")
        Call<List<MapModel>> Map_GetMaps(
                @Path("placeId") Integer placeId,
                @Query("culture") String culture
        );
    }
}
