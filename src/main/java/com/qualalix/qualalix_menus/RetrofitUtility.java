/*
 * Holds the single MenusService instance that MenusApi calls through, and declares that service as
 * a Retrofit interface whose annotations map each method to an HTTP verb, path, query parameters
 * and body. GetService builds the service lazily with the inherited Create, passing a resetter
 * whose Reset clears the cached instance so the next GetService call builds a new one. The cache
 * field is static state shared by GetService, which reads and fills it, and by Reset, which
 * empties it.
 */
package com.qualalix.qualalix_menus;

import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Extends the core RetrofitUtility of the same simple name, so that class has to be written with
 * its full package name wherever both are in scope.
 */
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {
    /**
     * Passed to Create along with the service class; its Reset sets sMenusService to null, so a
     * later GetService call rebuilds the service instead of returning the old instance.
     */
    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sMenusService = null;
        }
    };

    /**
     * Cached service: null before the first GetService call and again after Reset.
     */
    private static MenusService sMenusService;

    /**
     * Synchronized on the class, so threads making the first call at the same time run Create once
     * and share one instance instead of each building its own.
     */
    public static synchronized MenusService GetService() {
        if (sMenusService == null) {
            sMenusService = Create(MenusService.class, sServiceResetter);
        }
        return sMenusService;
    }

    /**
     * Retrofit reads these annotations to build each request; paths beginning with / are resolved
     * from the host root of the configured base URL.
     */
    public interface MenusService {

        @GET("/v2/{objType}/{id}")
        Call<MenuModel> ExternalMenus_Get(@Path("objType") String objType, @Path("id") String objId);

        @GET
        Call<MenuModel> GetMenus(@Url String url);

        @GET("/v1/Menus/{menuId}")
        Call<MenuModel> Menu_Get(@Path("menuId") Integer menuId);

        @GET("/v1/Menus/Sections/Items/{menuItemId}")
        Call<MenuItemModel> MenuItem_Get(@Path("menuItemId") Integer menuItemId);

        @GET("/v1/Menus/Sections/{sectionId}")
        Call<MenuSectionModel> MenuSection_Get(@Path("sectionId") Integer sectionId);

        @GET("/v1/Menus/Sections/{sectionId}/Items")
        Call<List<MenuListItemModel>> MenuSection_GetItems(@Path("sectionId") Integer sectionId);

        @GET("/v1/Menus/{menuId}/Sections")
        Call<List<MenuSectionModel>> Menu_GetSections(@Path("menuId") Integer menuId);

        /**
         * A null includeFeatureMenus or culture is left out of the query string.
         */
        @GET("/v1/Places/{placeId}/Menus")
        Call<List<MenuModel>> PlaceMenu_GetMenus(@Path("placeId") Integer placeId, @Query("includeFeatureMenus") Boolean includeFeatureMenus,
                                                 @Query("culture") String culture);

        /**
         * Whole-cart deletes return the cart as a CartModel, while the item-level calls below
         * return a raw ResponseBody.
         */
        @DELETE("/v1/Places/{placeId}/Features/{featureId}/Cart")
        Call<CartModel> Cart_DeleteFeatureCart(@Path("placeId") Integer placeId, @Path("featureId") Integer featureId);

        @DELETE("/v1/Places/{placeId}/Features/RoomService/Cart")
        Call<CartModel> Cart_DeleteRoomServiceCart(@Path("placeId") Integer placeId);

        /**
         * currencyType is an enum query value that Retrofit's default conversion writes with
         * toString(), which is the constant name, e.g. currencyType=JPY.
         */
        @GET("/v1/Places/{placeId}/Features/{featureId}/Cart")
        Call<CartModel> Cart_GetFeatureCart(@Path("placeId") Integer placeId, @Path("featureId") Integer featureId, @Query("culture") String culture, @Query("currencyType") MenusApi.CurrencyType currencyType);

        @GET("v1/Places/{placeId}/Features/RoomService/Cart")
        Call<CartModel> Cart_GetRoomServiceCart(@Path("placeId") Integer placeId, @Query("culture") String culture, @Query("currencyType") MenusApi.CurrencyType currencyType);

        /**
         * cartItem becomes the request body, encoded by the converter Create sets up; culture and
         * currencyType follow in the URL.
         */
        @POST("/v1/Places/{placeId}/Features/{featureId}/Cart/Items")
        Call<ResponseBody> Cart_PostFeatureCartItem(@Path("placeId") Integer placeId, @Path("featureId") Integer featureId,
                                                    @Body CartItemModel cartItem, @Query("culture") String culture,
                                                    @Query("currencyType") MenusApi.CurrencyType currencyType);

        @POST("/v1/Places/{placeId}/Features/RoomService/Cart/Items")
        Call<ResponseBody> Cart_PostRoomServiceCartItem(@Path("placeId") Integer placeId, @Body CartItemModel cartItem,
                                                        @Query("culture") String culture, @Query("currencyType") MenusApi.CurrencyType currencyType);

        /**
         * The item id is a String path segment, unlike the Integer place and feature ids.
         */
        @DELETE("/v1/Places/{placeId}/Features/{featureId}/Cart/Items/{id}")
        Call<ResponseBody> Cart_DeleteFeatureCartItem(@Path("placeId") Integer placeId, @Path("featureId") Integer featureId,
                                                      @Path("id") String cartItemId, @Query("culture") String culture,
                                                      @Query("currencyType") MenusApi.CurrencyType currencyType);

        @PUT("/v1/places/{placeId}/features/{featureId}/Cart/Items/{id}")
        Call<ResponseBody> Cart_PutFeatureCartItem(@Path("placeId") Integer placeId, @Path("featureId") Integer featureId,
                                                   @Path("id") String cartItemId, @Body CartItemModel cartItemModel,
                                                   @Query("culture") String culture, @Query("currencyType") MenusApi.CurrencyType currencyType);

        @DELETE("/v1/Places/{placeId}/Features/RoomService/Cart/Items/{id}")
        Call<ResponseBody> Cart_DeleteRoomServiceCartItem(@Path("placeId") Integer placeId, @Path("id") String cartItemId,
                                                          @Query("culture") String culture, @Query("currencyType") MenusApi.CurrencyType currencyType);

        @PUT("/v1/places/{placeId}/features/RoomService/Cart/Items/{id}")
        Call<ResponseBody> Cart_PutRoomServiceCartItem(@Path("placeId") Integer placeId, @Path("id") String cartItemId,
                                                       @Body CartItemModel cartItemModel, @Query("culture") String culture,
                                                       @Query("currencyType") MenusApi.CurrencyType currencyType);

        /**
         * optionValues is the only body of the checkout; every other argument is a query
         * parameter, so e.g. firstName "Ann" and roomNumber "12" appear in the URL as
         * firstName=Ann and roomNumber=12.
         */
        @POST("/v1/Places/{placeId}/Features/{featureId}/Cart/Checkout")
        Call<ResponseBody> Cart_CheckoutFeatureCart(@Path("placeId") Integer placeId, @Path("featureId") Integer featureId,
                                                    @Query("firstName") String firstName, @Query("lastName") String lastName,
                                                    @Query("roomNumber") String roomNumber, @Query("checkoutMs") Long checkoutMs,
                                                    @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues,
                                                    @Query("phoneNumber") String phoneNumber,
                                                    @Query("additionalInfo") String additionalInfo, @Query("deliverTo") String deliverTo,
                                                    @Query("deliverOnMs") Long deliverOnMs, @Query("culture") String culture,
                                                    @Query("currencyType") MenusApi.CurrencyType currencyType);

        /**
         * Named without the Cart_ prefix the other cart methods share;
         * MenusApi.Feature_Carts.Cart_CheckoutRoomServiceCart calls it with the same argument
         * order, deliverOnMs before the three trailing Strings.
         */
        @POST("/v1/Places/{placeId}/Features/RoomService/Cart/Checkout")
        Call<ResponseBody> CheckoutRoomServiceCart(@Path("placeId") Integer placeId,
                                                   @Query("firstName") String firstName, @Query("lastName") String lastName,
                                                   @Query("roomNumber") String roomNumber, @Query("checkoutMs") Long checkoutMs,
                                                   @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues,
                                                   @Query("deliverOnMs") Long deliverOnMs,
                                                   @Query("additionalInfo") String additionalInfo, @Query("deliverTo") String deliverTo,
                                                   @Query("phoneNumber") String phoneNumber,
                                                   @Query("culture") String culture, @Query("currencyType") MenusApi.CurrencyType currencyType);
    }
}
