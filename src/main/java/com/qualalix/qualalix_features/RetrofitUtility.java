/*
 * Holds one cached Retrofit implementation of the feature endpoints, created through the shared
 * base class on first use and cleared by a resetter handed to it, so later calls rebuild it.
 */
package com.qualalix.qualalix_features;

import com.qualalix.core_sdk.AttachmentModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static FeatureService sFeatureService;
    /**
     * Nulling the cache is the only reset step; the next GetService call recreates the service.
     */
    private static RetrofitServiceResetter sServiceResetter = () -> sFeatureService = null;
    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized FeatureService GetService()
    {
        if(sFeatureService == null) { sFeatureService = Create(FeatureService.class, sServiceResetter); }
        return sFeatureService;
    }

    public interface FeatureService
    {
        @GET
        Call<List<FeatureModel>> GetChildFeatures(@Url String url);

        /** Get the amenities of a place, optionally within a category */
        @GET("/v2/Place/{placeId}/Amenities")
        Call<List<AmenityListModel>> PlaceAmenity_QueryCategory(@Path("placeId") String placeId, @Query("categoryId") Integer categoryId, @Query("includeInactive") Boolean includeInactive, @Query("filterOffers") Boolean filterOffers, @Query("categoryRefId") String categoryRefId);

        /**
         * Retrofit binds path placeholders by name, so the parameter order, amenity before place,
         * does not matter.
         */
        @GET("/v1/Place/{placeId}/Amenities/{amenityId}")
        Call<FeatureModel> PlaceAmenity_Get(@Path("amenityId") Integer amenityId, @Path("placeId") Integer placeId, @Query("culture") String culture);

        /** Get the attachment for amenity w/ url */
        @GET
        Call<List<AttachmentModel>> AmenityBlob_Query(@Url String amenityUrl);

        /** Get an amenity by id */
        @GET("/v2/Places/{placeId}/Features/{id}")
        Call<FeatureModel> Amenities_Get(@Path("placeId") Integer placeId, @Path("id") String id);

        /** Get the attachment for an amenity (by mId) */
        @GET("/v1/Places/{placeId}/Features/{amenityId}/Attachments")
        Call<List<AttachmentModel>> AmenityBlob_Query(@Path("placeId") Integer placeId, @Path("amenityId") Integer amenityId);
    }
}
