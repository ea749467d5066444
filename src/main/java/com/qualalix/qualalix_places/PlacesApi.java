/*
 * Static entry points that build Retrofit calls on the shared PlacesService from
 * RetrofitUtility.GetService(). Most methods first pass their required arguments to
 * EndpointValidator.ValidateNonNulls, then forward every argument unchanged to the service method
 * of the same purpose. Overloads without a culture fill it from LocaleUtility.GetLanguage() and
 * delegate to the full form. Each method returns an unexecuted Call, so the caller decides whether
 * to run it with execute or enqueue and handles the result.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlacesApi
{
  public static class Places
  {
    /**
     * Supplies the current language as culture and delegates to the two-argument overload, so both
     * forms share one validation path.
     */
    public static Call<PlaceModel> PlaceInfo_GetPropertyInfo(Integer placeId)
    {
      return PlaceInfo_GetPropertyInfo(placeId, LocaleUtility.GetLanguage());
    }

    public static Call<PlaceModel> PlaceInfo_GetPropertyInfo(Integer placeId, String culture)
    {
      // Only placeId is checked; a null culture passes through, and Retrofit leaves out a query
      // parameter whose value is null.
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
      return RetrofitUtility.GetService().PlaceInfo_GetPropertyInfo(placeId, culture);
    }

    public static Call<PlaceModel> Place_GetPlace(Integer placeId)
    {
      return Place_GetPlace(placeId, LocaleUtility.GetLanguage());
    }

    public static Call<PlaceModel> Place_GetPlace(Integer placeId, String culture)
    {
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
      return RetrofitUtility.GetService().Place_GetPlace(placeId, culture);
    }

    public static Call<String> PlaceIntegration_GetTopSail(Integer placeId, String culture, DateTime checkIn, DateTime checkOut, Integer adults, Integer children, Integer rooms, String bed, Boolean nonSmoking, String promo, String group, String rate, Integer packageId)
    {
      // Five of the thirteen arguments are checked; children, rooms, bed, nonSmoking, promo,
      // group, rate and packageId may be null and are then left out of the query string.
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId),
        new EndpointValidator.ValidationPair("culture", culture),
        new EndpointValidator.ValidationPair("checkIn", checkIn),
        new EndpointValidator.ValidationPair("checkOut", checkOut),
        new EndpointValidator.ValidationPair("adults", adults));
      return RetrofitUtility.GetService().PlaceIntegration_GetTopSail(placeId, culture, checkIn, checkOut, adults, children, rooms, bed, nonSmoking, promo, group, rate, packageId);
    }

    public static Call<PlaceModel> Place_GetPlaceUIConfig(Integer placeId)
    {
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
      return RetrofitUtility.GetService().Place_GetPlaceUIConfig(placeId);
    }

    public static Call<ExploreModel> Place_GetPlaceExplorerConfig(Integer placeId)
    {
      return Place_GetPlaceExplorerConfig(placeId, LocaleUtility.GetLanguage());
    }

    public static Call<ExploreModel> Place_GetPlaceExplorerConfig(Integer placeId, String culture)
    {
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
      return RetrofitUtility.GetService().Place_GetPlaceExplorerConfig(placeId, culture);
    }

    public static Call<List<FeaturedItemModel>> Place_GetPlaceExplorerByType(Integer placeId, FeaturedItemModel.FeaturedItemType type)
    {
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
      return RetrofitUtility.GetService().Place_GetPlaceExplorerByType(placeId, type);
    }

    /**
     * No argument is checked here; all six may be null and are then dropped from the request.
     */
    public static Call<PlaceSearchResponse> Place_GetPlaceListWithWaitTime(String query, Double latitude, Double longitude, Integer radius, Integer page, Integer limit)
    {
      return RetrofitUtility.GetService().GetPlaceListWithWaitTime(query, latitude, longitude, radius, page, limit);
    }

    public static Call<CountriesModel> Countries_GetCountries()
    {
      return RetrofitUtility.GetService().Countries_GetCountries();
    }

    public static Call<List<PlaceModel>> UserPlace_GetUserStaffPlaces(String query, Double latitude, Double longitude, Double radius, Integer page, Integer limit)
    {
      return RetrofitUtility.GetService().UserPlace_GetUserStaffPlaces(query, latitude, longitude, radius, page, limit);
    }

    public static Call<ReachGroupModel> Place_GetPlacesSearchElasticSearch(Integer parentReachGroupId, String query, Double latitude, Double longitude, Integer radius, Integer brandId, Integer page, Integer limit, Boolean usePropertyGroups) throws IllegalArgumentException
    {
      // Rejects an oversized page before any request is built: a limit of 10000 passes, 10001
      // throws IllegalArgumentException, and a null limit skips the check and is omitted from the
      // query.
      if(limit != null && limit > 10000)
      {
        throw new IllegalArgumentException("\"limit\" should be <= 10000");
      }
      return RetrofitUtility.GetService().Place_GetPlacesSearchElasticSearch(parentReachGroupId, query, latitude, longitude, radius, brandId, page, limit, usePropertyGroups);
    }

    /**
     * Passes the query model straight through; how it is written into the request is set by the
     * service method's annotations.
     */
    public static Call<AvailabilityModel> PlaceAvailability_GetPlaceAvailability(Integer placeId, AvailabilityQueryModel availabilityQueryModel)
    {
      return RetrofitUtility.GetService().PlaceAvailability_GetPlaceAvailability(placeId, availabilityQueryModel);
    }

    /**
     * Sends the query model to a brand availability endpoint whose path is fixed, so no place id
     * is involved.
     */
    public static Call<BookingModel> BookingWidgetRoomData(AvailabilityQueryModel availabilityQueryModel)
    {
      return RetrofitUtility.GetService().BookingWidgetRoomData(availabilityQueryModel);
    }
  }

  public static class Hotel_Transportation
  {
    /**
     * These constant names are what Retrofit's default string conversion sends as the
     * transportationType query value, so renaming one changes the request.
     */
    public enum TransportationType
    {
      Cab,
      Limo,
      Shuttle,
      Valet,
    }

    /**
     * @param notes additional notes
     */
    public static Call<ResponseBody> HotelTransportation_PostHotelTransportation(Integer placeId, Long requestedTime, TransportationType transportationType, String notes, String culture)
    {
      // Only placeId and requestedTime are checked; a null transportationType, notes or culture is
      // left out of the query.
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId),
        new EndpointValidator.ValidationPair("requestedTime", requestedTime));
      return RetrofitUtility.GetService().HotelTransportation_PostHotelTransportation(placeId, requestedTime, transportationType, notes, culture);
    }

    public static Call<ResponseBody> HotelTransportation_PostValetTransportation(Integer placeId, Integer waitMin, String license, String model, String notes, String culture)
    {
      // The check labels are "minutes" and "ticket", while the service sends waitMin as the
      // requestedTime query, license as ticket and model as who.
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId),
        new EndpointValidator.ValidationPair("minutes", waitMin),
        new EndpointValidator.ValidationPair("ticket", license));
      return RetrofitUtility.GetService().HotelTransportation_PostValetTransportation(placeId, waitMin, license, model, notes, culture);
    }
  }
}
