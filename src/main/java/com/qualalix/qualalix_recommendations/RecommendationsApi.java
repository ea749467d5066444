package com.qualalix.qualalix_recommendations;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;

/**
 * Static entry points for the recommendation endpoints. Every method returns an unexecuted
 * Retrofit Call; nothing is sent until the caller executes or enqueues it.
 */
public class RecommendationsApi
{
    /**
     * The constant names are sent as the orderBy query value. Retrofit writes an enum query value
     * through toString, which is the name here. Renaming a constant therefore changes the request
     * the server receives.
     */
    public enum NearbyOrderByTypes
    {
        distance,
        dollar_range,
        name
    }

    /**
     * Sent by name as the sortOrder query value, so renaming a constant changes the request.
     */
    public enum NearbySortOrderTypes
    {
        ascending,
        descending
    }

    /**
     * The overloads accept each id as either Integer or String, with or without a language. All of
     * them funnel into the three-String version, which is the only one that validates its
     * arguments.
     */
    public static class Place_Recommendations
    {
        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(Integer placeId, Integer enterpriseLocationId)
        {
            // Converts both ids and fills in the device language. A null Integer throws
            // NullPointerException at toString, before the validator runs.
            return PlaceRecommendation_GetRecommendedEnterprise(placeId.toString(), enterpriseLocationId.toString(), LocaleUtility.GetLanguage());
        }

        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(String placeId, Integer enterpriseLocationId)
        {
            // Only the Integer id is converted. A null String placeId still reaches the validator
            // and is rejected there.
            return PlaceRecommendation_GetRecommendedEnterprise(placeId, enterpriseLocationId.toString(), LocaleUtility.GetLanguage());
        }

        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(Integer placeId, String enterpriseLocationId)
        {
            return PlaceRecommendation_GetRecommendedEnterprise(placeId.toString(), enterpriseLocationId, LocaleUtility.GetLanguage());
        }

        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(Integer placeId, Integer enterpriseLocationId, String lang)
        {
            // A caller-supplied lang may be null. Retrofit then leaves the lang parameter out of
            // the query.
            return PlaceRecommendation_GetRecommendedEnterprise(placeId.toString(), enterpriseLocationId.toString(), lang);
        }

        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(Integer placeId, String enterpriseLocationId, String lang)
        {
            return PlaceRecommendation_GetRecommendedEnterprise(placeId.toString(), enterpriseLocationId, lang);
        }

        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(String placeId, Integer enterpriseLocationId, String lang)
        {
            return PlaceRecommendation_GetRecommendedEnterprise(placeId, enterpriseLocationId.toString(), lang);
        }

        /**
         * Get the details on a specific enterprise location
         *
         * @param placeId              This is the id of the place to get data for
         * @param enterpriseLocationId This is the id of the location for the record to get details on
         */
        public static Call<RecommendationModel> PlaceRecommendation_GetRecommendedEnterprise(String placeId, String enterpriseLocationId, String lang)
        {
            // Every overload ends here. Only the two ids are required; lang stays optional.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("enterpriseLocationId", enterpriseLocationId));
            return RetrofitUtility.GetService().PlaceRecommendation_GetRecommendedEnterprise(placeId, enterpriseLocationId, lang);
        }

        /**
         * Get the list of enterprises for a category
         *
         * @param placeId    This is the id of the place to get data for
         * @param categoryId The id of the category to retrieve data for
         * @param page      Defines the page to show
         * @param size      Defines how many records to include in a page
         */
        public static Call<List<RecommendationListModel>> PlaceRecommendation_GetRecommendationsByCategory(Integer placeId, Integer categoryId, Integer page, Integer size)
        {
            // page and size are not validated. Null values are simply left out of the query
            // string.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("categoryId", categoryId));
            return RetrofitUtility.GetService().PlaceRecommendation_GetRecommendationsByCategory(placeId, categoryId, page, size);
        }
    }

    public static class Place_Recommendation_Categories
    {
        /**
         * Get a list of all supported enterprise categories
         *
         * @param page    Defines the page to show
         * @param size    Defines how many records to include in a page
         */
        public static Call<List<RecommendationCategoryModel>> PlaceRecommendationCategory_GetRecommendedCategoriesList(Integer placeId, Integer page, Integer size)
        {
            // Defaults the culture to the device language.
            return PlaceRecommendationCategory_GetRecommendedCategoriesList(placeId, LocaleUtility.GetLanguage(), page, size);
        }

        /**
         * Get a list of all supported enterprise categories
         *
         * @param culture The culture code for the language you want to read in (e.g. fr-CA)
         * @param page    Defines the page to show
         * @param size    Defines how many records to include in a page
         */
        public static Call<List<RecommendationCategoryModel>> PlaceRecommendationCategory_GetRecommendedCategoriesList(Integer placeId, String culture, Integer page, Integer size)
        {
            // culture, page and size may be null and are then dropped from the query.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
            return RetrofitUtility.GetService().PlaceRecommendationCategory_GetRecommendedCategoriesList(placeId, culture, page, size);
        }
    }

    public static class Recommendations_by_Location
    {
        /**
         * Get a list of nearby recommendations
         *
         * @param placeId      This is the id of the place
         * @param latitude     The local latitude to base the list on
         * @param longitude    The local longitude to base the list on
         * @param radius       How far out should the search take place
         * @param searchString Any search terms the user wishes to include
         * @param orderBy      Order the list by
         * @param sortOrder    Order the list in what order
         * @param categoryId   The category id of the enterprises to include
         */
        public static Call<List<RecommendationModel>> GetNearbyRecommendations(Integer placeId, Float latitude, Float longitude, Float radius, String searchString, NearbyOrderByTypes orderBy, NearbySortOrderTypes sortOrder, Integer categoryId)
        {
            // Only the place id, coordinates and radius are required. The search text, ordering,
            // sort order and category are optional and are omitted when null.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("latitude", latitude), new EndpointValidator.ValidationPair("longitude", longitude), new EndpointValidator.ValidationPair("radius", radius));
            return RetrofitUtility.GetService().PlaceRecommendation_GetRecommendationsByLocation(placeId, latitude, longitude, radius, searchString, orderBy, sortOrder, categoryId);
        }
    }
}
