/*
 * Static entry points for amenity and feature requests, each delegating to the module's lazily
 * created Retrofit service and returning an unexecuted Call that the caller must enqueue or
 * execute.
 */
package com.qualalix.qualalix_features;

import com.qualalix.core_sdk.AttachmentModel;
import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import retrofit2.Call;

public class FeaturesApi
{
    public static class Place_Amenities
    {
        /** Retrieve child features from a url */
        public static Call<List<FeatureModel>> GetChildFeatures(String url)
        {
            // The URL is used as given instead of a fixed path, so it can be absolute or relative
            // to the base URL.
            return RetrofitUtility.GetService().GetChildFeatures(url);
        }

        /** Retrieve a single amenity */
        public static Call<FeatureModel> Amenities_Get(Integer placeId, Integer id) { return Amenities_Get(placeId, id.toString()); }
        /**
         * The Integer overload forwards id.toString(), so a null Integer id throws
         * NullPointerException before any request is built.
         */
        public static Call<FeatureModel> Amenities_Get(Integer placeId, String id)
        {
            return RetrofitUtility.GetService().Amenities_Get(placeId, id);
        }

        /** Get an amenity */
        public static Call<FeatureModel> PlaceAmenity_Get(Integer amenityId, Integer placeId, String culture)
        {
            return RetrofitUtility.GetService().PlaceAmenity_Get(amenityId, placeId, culture);
        }

        /** Get the root amenities, or specify a category to get child features/amenities */
        public static Call<List<AmenityListModel>> PlaceAmenity_QueryCategory(Integer placeId, Integer categoryId, Boolean includeInactive, Boolean filterOffers, String categoryRefId)
        {
            // placeId.toString() throws on null before the validator in the String overload runs.
            return PlaceAmenity_QueryCategory(placeId.toString(), categoryId, includeInactive, filterOffers, categoryRefId);
        }
        public static Call<List<AmenityListModel>> PlaceAmenity_QueryCategory(String placeId, Integer categoryId, Boolean includeInactive, Boolean filterOffers, String categoryRefId)
        {
            // Only placeId is checked; the other arguments may be null, and Retrofit leaves null
            // query values out of the URL.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
            return RetrofitUtility.GetService().PlaceAmenity_QueryCategory(placeId, categoryId, includeInactive, filterOffers, categoryRefId);
        }

        /** Get the attachment info for each amenity */
        public static Call<List<AttachmentModel>> AmenityBlob_Query(String url)
        {
            return RetrofitUtility.GetService().AmenityBlob_Query(url);
        }
        /**
         * Same attachment list addressed by ids instead of a URL.
         */
        public static Call<List<AttachmentModel>> AmenityBlob_Query(Integer placeId, Integer amenityId)
        {
            return RetrofitUtility.GetService().AmenityBlob_Query(placeId, amenityId);
        }
    }
}
