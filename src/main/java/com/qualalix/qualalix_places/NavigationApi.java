/*
 * Static wrappers that build Retrofit calls for navigation data: the menu for a place and culture,
 * a brand's menu, a dynamic URL string, and a place's NavigationModel. Shorter overloads supply
 * LocaleUtility.GetCulture() or a null value and then delegate to the longer overload. The longer
 * overload validates its required arguments with EndpointValidator before asking the shared
 * service.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import retrofit2.Call;

public class NavigationApi
{
    public static class Navigation
    {
        public static Call<MobileMenuModel> Nav_Get(Integer placeId)
        {
            return Nav_Get(placeId, LocaleUtility.GetCulture());
        }

        public static Call<MobileMenuModel> Nav_Get(Integer placeId, String culture)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("culture", culture));
            return RetrofitUtility.GetService().Nav_Get(placeId, culture);
        }

        public static Call<MobileMenuModel> BrandsNavigation_Query(Integer brandId)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("brandId", brandId));
            return RetrofitUtility.GetService().BrandsNavigation_Query(brandId);
        }

        public static Call<String> DynamicUrl(Integer placeId, String urlType)
        {
            return DynamicUrl(placeId, urlType, null);
        }

        /**
         * value is not passed to EndpointValidator, so the two-argument overload's null still
         * reaches the service.
         */
        public static Call<String> DynamicUrl(Integer placeId, String urlType, String value)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("urlType", urlType));
            return RetrofitUtility.GetService().DynamicUrl(placeId, urlType, value);
        }

        /**
         * Unlike the other methods here, placeId goes to the service without an EndpointValidator
         * check.
         */
        public static Call<NavigationModel> Nav_Query(Integer placeId)
        {
            return RetrofitUtility.GetService().Nav_Query(placeId);
        }
    }
}
