/*
 * Declares the Retrofit interface for the place, navigation, theme, search, availability and
 * transportation endpoints, and hands out one lazily built proxy for it. GetService creates the
 * proxy through the inherited Create on first use and caches it in a static field. The resetter
 * given to Create clears that field, so the next GetService call builds a new proxy. The wrappers
 * in PlacesApi and ThemesApi reach the network through GetService, so they share the cached
 * instance.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.MobileMenuModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
  public interface PlacesService
  {
      @GET("/v1/Places/{placeId}/Navigation")
      Call<NavigationModel> Nav_Query(@Path(value = "placeId") Integer placeId);

      /**
       * The response body comes back as a String, and a null urlType or stayId is simply left out
       * of the query.
       */
      @GET("/v1/Places/{placeId}/Navigation/DynamicUrl")
      Call<String> DynamicUrl(
              @Path(value = "placeId") Integer placeId,
              @Query("urlType") String urlType,
              @Query("stayId") String stayId);

    /**
     * Mobile Menu Endpoints
     */
    @GET("/v1/Navigation/Mobile")
    Call<MobileMenuModel> Nav_Get(@Query("placeId") Integer placeId,
                                  @Query("culture") String culture);

      @GET("/v1/Brands/{brandId}/Navigation/Mobile")
      Call<MobileMenuModel> BrandsNavigation_Query(@Path(value = "brandId") Integer brandId);

      @GET("/v1/Places/{placeId}/MobileMore")
      Call<List<MoreModel>> MobileMore_GetAll(@Path(value = "placeId") Integer placeId,
                                              @Query("culture") String culture);

    /**
     * Theme Endpoints
     */
    @GET("/v1/Places/{placeId}/Theme")
    Call<ThemeModel> Theme_GetPlaceTheme(@Path("placeId") Integer placeId);

    /**
     * Place Endpoints
     */
    @GET("/v1/Places/{placeId}/Info")
    Call<PlaceModel> PlaceInfo_GetPropertyInfo(@Path("placeId") Integer placeId, @Query("culture") String culture);

    @GET("/v1/Places/{placeId}")
    Call<PlaceModel> Place_GetPlace(@Path("placeId") Integer placeId, @Query("culture") String culture);

    /**
     * checkIn and checkOut are DateTime objects, so their query text depends on how Retrofit
     * converts that type to a string.
     */
    @GET("/v1/Places/{placeId}/TopSail")
    Call<String> PlaceIntegration_GetTopSail(@Path("placeId") Integer placeId,
                                             @Query("culture") String culture,
                                             @Query("checkIn") DateTime checkIn,
                                             @Query("checkOut") DateTime checkOut,
                                             @Query("adults") Integer adults,
                                             @Query("children") Integer children,
                                             @Query("rooms") Integer rooms,
                                             @Query("bed") String bed,
                                             @Query("nonSmoking") Boolean nonSmoking,
                                             @Query("promo") String promo,
                                             @Query("group") String group,
                                             @Query("rate") String rate,
                                             @Query("packageId") Integer packageId);

    @GET("/v1/Places/{placeId}/UIConfig")
    Call<PlaceModel> Place_GetPlaceUIConfig(@Path("placeId") Integer placeId);

    @GET("/v1/Places/{placeId}/ExplorerConfig")
    Call<ExploreModel> Place_GetPlaceExplorerConfig(@Path("placeId") Integer placeId, @Query("culture") String culture);

    /**
     * The enum constant is sent as the featureType text.
     */
    @GET("/v1/Places/{placeId}/FeaturedItems")
    Call<List<FeaturedItemModel>> Place_GetPlaceExplorerByType(@Path("placeId") Integer placeId, @Query("featureType") FeaturedItemModel.FeaturedItemType type);

    /**
     * Served under v2, and answers with a single ReachGroupModel tree rather than a list.
     */
    @GET("/v2/Places/Groups")
    Call<ReachGroupModel> Place_GetPlacesSearchElasticSearch(
      @Query("parentReachGroupId") Integer parentReachGroupId,
      @Query("query") String query,
      @Query("latitude") Double latitude,
      @Query("longitude") Double longitude,
      @Query("radius") Integer radius,
      @Query("brandId") Integer brandId,
      @Query("page") Integer page,
      @Query("limit") Integer limit,
      @Query("usePropertyGroups") Boolean usePropertyGroups);

    @GET("/v1/Places/Groups/WithWaitTime")
    Call<PlaceSearchResponse> GetPlaceListWithWaitTime(@Query("query") String query, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("radius") Integer radius, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("/v1/countries")
    Call<CountriesModel> Countries_GetCountries();

    @GET("/v1/Images/MarketingCards")
    Call<MarketingCardListModel> MarketingCard_GetMarketingCards();

    @GET("/v2/Users/Me/Places")
    Call<List<PlaceModel>> UserPlace_GetUserStaffPlaces(@Query("query") String query, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("radius") Double radius, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path instead of the host root; the query model goes out as a query parameter
     * string, not a body.
     */
    @POST("v1/Places/{placeId}/Availability")
    Call<AvailabilityModel> PlaceAvailability_GetPlaceAvailability(@Path("placeId") Integer placeId, @Query("request") AvailabilityQueryModel availabilityQueryModel);

    @GET("/v1/Place/{placeId}/Config")
    Call<PlaceConfigModel> HotelConfig_GetHotelConfig(@Path("placeId") Integer placeId);

    // Hotel Transportation

    @POST("/v1/Places/{placeId}/Transportation")
    Call<ResponseBody> HotelTransportation_PostHotelTransportation(
      @Path("placeId") Integer placeId,
      @Query("requestedTime") Long requestedTime,
      @Query("transportationType") PlacesApi.Hotel_Transportation.TransportationType transportationType,
      @Query("additionalNotes") String notes,
      @Query("culture") String culture);

    /**
     * The Java parameter names differ from the wire names: waitMin is sent as requestedTime,
     * license as ticket and model as who.
     */
    @POST("/v1/Places/{placeId}/Transportation/Valet")
    Call<ResponseBody> HotelTransportation_PostValetTransportation(@Path("placeId") Integer placeId,
                                                          @Query("requestedTime") Integer waitMin,
                                                          @Query("ticket") String license,
                                                          @Query("who") String model,
                                                          @Query("additionalNotes") String notes,
                                                          @Query("culture") String culture);

    /**
     * The brand id is fixed in the path, and the model is serialized by the converter as the
     * request body.
     */
    @POST("/v1/Brand/80/Availability")
    Call<BookingModel> BookingWidgetRoomData(@Body AvailabilityQueryModel availabilityQueryModel);
  }

  /**
   * Cached proxy; it is null until the first GetService call and again after a reset.
   */
  private static com.qualalix.qualalix_places.RetrofitUtility.PlacesService sPlacesService;
  /**
   * Passed to Create; its Reset nulls the cached proxy, so the next GetService call rebuilds it
   * with whatever settings Create uses at that time.
   */
  private static com.qualalix.qualalix_places.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.qualalix_places.RetrofitUtility.RetrofitServiceResetter()
  {
    @Override
    public void Reset()
    {
      sPlacesService = null;
    }
  };

  /**
   * Synchronized on the class, so concurrent first calls build a single proxy and all receive the
   * same one.
   */
  public synchronized static com.qualalix.qualalix_places.RetrofitUtility.PlacesService GetService()
  {
    if(sPlacesService == null)
    {
      sPlacesService = Create(com.qualalix.qualalix_places.RetrofitUtility.PlacesService.class, sServiceResetter);
    }
    return sPlacesService;
  }
}
