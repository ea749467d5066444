/*
 * Declares the recommendation HTTP endpoints as a Retrofit interface and serves one cached
 * implementation. It is built on the first GetService call, and the resetter passed to Create
 * clears it so that it is rebuilt afterwards. Path placeholders are filled from the matching @Path
 * arguments, and each @Query argument becomes a URL parameter.
 */
package com.qualalix.qualalix_recommendations;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static RecommendationsService sRecommendationsService;
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sRecommendationsService = null;
        }
    };


    public interface RecommendationsService
    {
        /**
         * Retrofit omits a query parameter whose argument is null, so search, orderBy, sortOrder
         * and categoryId may be left out. Enum arguments are converted to strings.
         */
        @GET("/v1/Places/{placeId}/NearbyRecommendations")
        Call<List<RecommendationModel>> PlaceRecommendation_GetRecommendationsByLocation(@Path("placeId") Integer placeId, @Query("latitude") Float latitude, @Query("longitude") Float longitude, @Query("radius") Float radius, @Query("search") String searchString, @Query("orderBy") RecommendationsApi.NearbyOrderByTypes orderBy, @Query("sortOrder") RecommendationsApi.NearbySortOrderTypes sortOrder, @Query("categoryId") Integer categoryId);

        /**
         * Takes both ids as strings so that the String and Integer overloads in the API class can
         * all funnel into this one call.
         */
        @GET("/v1/Places/{placeId}/Recommendations/{enterpriseLocationId}")
        Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(@Path("placeId") String placeId, @Path("enterpriseLocationId") String enterpriseLocation, @Query("lang") String culture);

        @GET("/v2/Places/{placeId}/Recommendations/Categories")
        Call<List<RecommendationCategoryModel>> PlaceRecommendationCategory_GetRecommendedCategoriesList(@Path("placeId") Integer placeId, @Query("culture") String culture, @Query("page") Integer page, @Query("size") Integer size);

        @GET("/v2/Places/{placeId}/Recommendations/Categories/{categoryId}")
        Call<List<RecommendationListModel>> PlaceRecommendation_GetRecommendationsByCategory(@Path("placeId") Integer placeId, @Path("categoryId") Integer categoryId, @Query("page") Integer page, @Query("size") Integer size);
    }
    /**
     * Synchronized so that two threads cannot both see null and build separate services.
     */
    public static synchronized RecommendationsService GetService()
    {
        if (sRecommendationsService == null) { sRecommendationsService = Create(RecommendationsService.class, sServiceResetter); }
        return sRecommendationsService;
    }
}
