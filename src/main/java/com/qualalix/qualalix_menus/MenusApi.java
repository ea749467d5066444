/*
 * Wraps the menu and cart endpoints of RetrofitUtility.MenusService in static methods grouped into
 * feature and room-service carts, menus with their sections and items, and a place's menus. Most
 * methods first pass their required arguments to EndpointValidator.ValidateNonNulls. They then
 * fetch the shared service from RetrofitUtility.GetService() and return the Retrofit Call it
 * builds, which sends nothing until the caller runs execute() or enqueue(). The shorter overloads
 * fill culture from LocaleUtility.GetLanguage() and forward to the full overload. That keeps the
 * validation and the service call for each endpoint in one method.
 */
package com.qualalix.qualalix_menus;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Url;

public class MenusApi {

    /**
     * Shared by every cart call; the chosen constant travels with the request as the currencyType
     * query value.
     */
    public enum CurrencyType {
        USD,
        GBP,
        JPY,
        EUR
    }

    /**
     * Cart operations in two families: one addressed by placeId and featureId, and one for room
     * service addressed by placeId alone, whose service paths carry the fixed segment RoomService
     * where a featureId would go.
     */
    public static class Feature_Carts {

        /**
         * Validates both ids, then builds a DELETE call whose response body is read as a
         * CartModel.
         */
        public static Call<CartModel> Cart_DeleteFeatureCart(Integer placeId, Integer featureId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("featureId", featureId));
            return RetrofitUtility.GetService().Cart_DeleteFeatureCart(placeId, featureId);
        }

        /**
         * Convenience overload: culture is taken from LocaleUtility.GetLanguage() when this method
         * runs and is fixed into the returned Call, not re-read when the Call executes.
         */
        public static Call<CartModel> Cart_GetFeatureCart(Integer placeId, Integer featureId, CurrencyType currencyType) {
            return Cart_GetFeatureCart(placeId, featureId, LocaleUtility.GetLanguage(), currencyType);
        }

        public static Call<CartModel> Cart_GetFeatureCart(Integer placeId, Integer featureId, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("featureId", featureId));
            return RetrofitUtility.GetService().Cart_GetFeatureCart(placeId, featureId, culture, currencyType);
        }

        /**
         * Same DELETE as Cart_DeleteFeatureCart but on the room-service cart, so the path needs
         * only placeId and the response is again read as a CartModel.
         */
        public static Call<CartModel> Cart_DeleteRoomServiceCart(Integer placeId) {
            return RetrofitUtility.GetService().Cart_DeleteRoomServiceCart(placeId);
        }

        public static Call<CartModel> Cart_GetRoomServiceCart(Integer placeId, CurrencyType currencyType) {
            return Cart_GetRoomServiceCart(placeId, LocaleUtility.GetLanguage(), currencyType);
        }

        /**
         * Mirrors the full Cart_GetFeatureCart overload for the room-service cart, with placeId,
         * culture and currencyType handed straight to the service.
         */
        public static Call<CartModel> Cart_GetRoomServiceCart(Integer placeId, String culture, CurrencyType currencyType) {
            return RetrofitUtility.GetService().Cart_GetRoomServiceCart(placeId, culture, currencyType);
        }

        /**
         * cartItem is sent as the request body; the result is the raw ResponseBody rather than a
         * model, so the caller reads and closes it itself.
         */
        public static Call<ResponseBody> Cart_PostFeatureCartItem(Integer placeId, Integer featureId, CartItemModel cartItem, CurrencyType currencyType) {
            return Cart_PostFeatureCartItem(placeId, featureId, cartItem, LocaleUtility.GetLanguage(), currencyType);
        }

        /**
         * placeId, featureId and cartItem are the required values; culture and currencyType only
         * add query parameters.
         */
        public static Call<ResponseBody> Cart_PostFeatureCartItem(Integer placeId, Integer featureId, CartItemModel cartItem, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("featureId", featureId),
                    new EndpointValidator.ValidationPair("cartItem", cartItem));
            return RetrofitUtility.GetService().Cart_PostFeatureCartItem(placeId, featureId, cartItem, culture, currencyType);
        }

        public static Call<ResponseBody> Cart_PostRoomServiceCartItem(Integer placeId, CartItemModel cartItem, CurrencyType currencyType) {
            return Cart_PostRoomServiceCartItem(placeId, cartItem, LocaleUtility.GetLanguage(), currencyType);
        }

        /**
         * Room-service version of Cart_PostFeatureCartItem: no featureId, so only placeId and
         * cartItem are validated.
         */
        public static Call<ResponseBody> Cart_PostRoomServiceCartItem(Integer placeId, CartItemModel cartItem, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("cartItem", cartItem));
            return RetrofitUtility.GetService().Cart_PostRoomServiceCartItem(placeId, cartItem, culture, currencyType);
        }

        /**
         * id names the cart item and becomes the last path segment, URL-encoded by Retrofit, e.g.
         * an id of "a b" is sent as a%20b.
         */
        public static Call<ResponseBody> Cart_DeleteFeatureCartItem(Integer placeId, Integer featureId, String id, CurrencyType currencyType) {
            return Cart_DeleteFeatureCartItem(placeId, featureId, id, LocaleUtility.GetLanguage(), currencyType);
        }

        public static Call<ResponseBody> Cart_DeleteFeatureCartItem(Integer placeId, Integer featureId, String id, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("featureId", featureId),
                    new EndpointValidator.ValidationPair("id", id));
            return RetrofitUtility.GetService().Cart_DeleteFeatureCartItem(placeId, featureId, id, culture, currencyType);
        }

        public static Call<ResponseBody> Cart_PutFeatureCartItem(Integer placeId, Integer featureId, String id, CartItemModel cartItem, CurrencyType currencyType) {
            return Cart_PutFeatureCartItem(placeId, featureId, id, cartItem, LocaleUtility.GetLanguage(), currencyType);
        }

        /**
         * All four of placeId, featureId, id and cartItem are validated: id picks the item in the
         * path and cartItem is sent as the PUT body.
         */
        public static Call<ResponseBody> Cart_PutFeatureCartItem(Integer placeId, Integer featureId, String id, CartItemModel cartItem, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("featureId", featureId),
                    new EndpointValidator.ValidationPair("id", id),
                    new EndpointValidator.ValidationPair("cartItem", cartItem));
            return RetrofitUtility.GetService().Cart_PutFeatureCartItem(placeId, featureId, id, cartItem, culture, currencyType);
        }

        public static Call<ResponseBody> Cart_DeleteRoomServiceCartItem(Integer placeId, String id, CurrencyType currencyType) {
            return Cart_DeleteRoomServiceCartItem(placeId, id, LocaleUtility.GetLanguage(), currencyType);
        }

        /**
         * The room-service item path needs only placeId and id, so those two are the values
         * checked.
         */
        public static Call<ResponseBody> Cart_DeleteRoomServiceCartItem(Integer placeId, String id, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("id", id));
            return RetrofitUtility.GetService().Cart_DeleteRoomServiceCartItem(placeId, id, culture, currencyType);
        }

        public static Call<ResponseBody> Cart_PutRoomServiceCartItem(Integer placeId, String id, CartItemModel cartItem, CurrencyType currencyType) {
            return Cart_PutRoomServiceCartItem(placeId, id, cartItem, LocaleUtility.GetLanguage(), currencyType);
        }

        public static Call<ResponseBody> Cart_PutRoomServiceCartItem(Integer placeId, String id, CartItemModel cartItem, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("id", id),
                    new EndpointValidator.ValidationPair("cartItem", cartItem));
            return RetrofitUtility.GetService().Cart_PutRoomServiceCartItem(placeId, id, cartItem, culture, currencyType);
        }

        /**
         * Argument order is placeId, featureId, names, roomNumber, checkoutMs, optionValues, then
         * phoneNumber, additionalInfo, deliverTo, deliverOnMs; the room-service checkout orders
         * those last four differently, and because three of them are Strings a swapped call still
         * compiles.
         */
        public static Call<ResponseBody> Cart_CheckoutFeatureCart(Integer placeId, Integer featureId, String firstName, String lastName, String roomNumber, Long checkoutMs, List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues, String phoneNumber, String additionalInfo, String deliverTo, Long deliverOnMs, CurrencyType currencyType) {
            return Cart_CheckoutFeatureCart(placeId, featureId, firstName, lastName, roomNumber, checkoutMs, optionValues, phoneNumber, additionalInfo, deliverTo, deliverOnMs, LocaleUtility.GetLanguage(), currencyType);
        }

        /**
         * Besides the ids, only the names, roomNumber, checkoutMs and optionValues are validated;
         * phoneNumber, additionalInfo, deliverTo and deliverOnMs may be null and are then left off
         * the query string. optionValues is the request body, while every other value goes in the
         * URL.
         */
        public static Call<ResponseBody> Cart_CheckoutFeatureCart(Integer placeId, Integer featureId, String firstName, String lastName, String roomNumber, Long checkoutMs, List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues, String phoneNumber, String additionalInfo, String deliverTo, Long deliverOnMs, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("featureId", featureId),
                    new EndpointValidator.ValidationPair("firstName", firstName),
                    new EndpointValidator.ValidationPair("lastName", lastName),
                    new EndpointValidator.ValidationPair("roomNumber", roomNumber),
                    new EndpointValidator.ValidationPair("checkoutMs", checkoutMs),
                    new EndpointValidator.ValidationPair("optionValues", optionValues));
            return RetrofitUtility.GetService().Cart_CheckoutFeatureCart(placeId, featureId, firstName, lastName, roomNumber, checkoutMs, optionValues, phoneNumber, additionalInfo, deliverTo, deliverOnMs, culture, currencyType);
        }

        /**
         * Trailing order here is deliverOnMs, additionalInfo, deliverTo, phoneNumber, unlike
         * Cart_CheckoutFeatureCart; the forwarding call keeps exactly this order.
         */
        public static Call<ResponseBody> Cart_CheckoutRoomServiceCart(Integer placeId, String firstName, String lastName, String roomNumber, Long checkoutMs, List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues, Long deliverOnMs, String additionalInfo, String deliverTo, String phoneNumber, CurrencyType currencyType) {
            return Cart_CheckoutRoomServiceCart(placeId, firstName, lastName, roomNumber, checkoutMs, optionValues, deliverOnMs, additionalInfo, deliverTo, phoneNumber, LocaleUtility.GetLanguage(), currencyType);
        }

        public static Call<ResponseBody> Cart_CheckoutRoomServiceCart(Integer placeId, String firstName, String lastName, String roomNumber, Long checkoutMs, List<RequestTemplateModel.RequestTemplateOptionValueModel> optionValues, Long deliverOnMs, String additionalInfo, String deliverTo, String phoneNumber, String culture, CurrencyType currencyType) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("firstName", firstName),
                    new EndpointValidator.ValidationPair("lastName", lastName),
                    new EndpointValidator.ValidationPair("roomNumber", roomNumber),
                    new EndpointValidator.ValidationPair("checkoutMs", checkoutMs),
                    new EndpointValidator.ValidationPair("optionValues", optionValues));
            // The service method called here is named CheckoutRoomServiceCart, without the Cart_
            // prefix, and takes its arguments in the order declared above.
            return RetrofitUtility.GetService().CheckoutRoomServiceCart(placeId, firstName, lastName, roomNumber, checkoutMs, optionValues, deliverOnMs, additionalInfo, deliverTo, phoneNumber, culture, currencyType);
        }
    }

    /**
     * Read-only lookups by menu, section or item id, plus two entry points that address a menu
     * either by type and id or by a whole URL.
     */
    public static class Menus {

        /**
         * Fetches one menu by id as a MenuModel; its sections are fetched separately through
         * Menu_GetSections.
         */
        public static Call<MenuModel> Menu_Get(Integer menuId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("menuId", menuId));
            return RetrofitUtility.GetService().Menu_Get(menuId);
        }

        /**
         * Both values become path segments of a /v2 route, e.g. objType "hotel" and objId "42"
         * give /v2/hotel/42; neither goes through the validator.
         */
        public static Call<MenuModel> ExternalMenus_Get(String objType, String objId) {
            return RetrofitUtility.GetService().ExternalMenus_Get(objType, objId);
        }

        public static Call<MenuModel> GetMenus(@Url String url) {
            return RetrofitUtility.GetService().GetMenus(url);
        }

        /**
         * Returns the sections of one menu as a list; the items of each section come from
         * MenuSection_GetItems.
         */
        public static Call<List<MenuSectionModel>> Menu_GetSections(Integer menuId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("menuId", menuId));
            return RetrofitUtility.GetService().Menu_GetSections(menuId);
        }

        public static Call<MenuItemModel> MenuItem_Get(Integer menuItemId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("menuItemId", menuItemId));
            return RetrofitUtility.GetService().MenuItem_Get(menuItemId);
        }

        public static Call<MenuSectionModel> MenuSection_Get(Integer sectionId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("sectionId", sectionId));
            return RetrofitUtility.GetService().MenuSection_Get(sectionId);
        }

        /**
         * Lists a section's items as MenuListItemModel entries; a single item's MenuItemModel
         * comes from MenuItem_Get.
         */
        public static Call<List<MenuListItemModel>> MenuSection_GetItems(Integer sectionId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("sectionId", sectionId));
            return RetrofitUtility.GetService().MenuSection_GetItems(sectionId);
        }
    }

    /**
     * Lists the menus of one place, with includeFeatureMenus passed through as a query flag.
     */
    public static class Place_Menus {
        public static Call<List<MenuModel>> PlaceMenu_GetMenus(Integer placeId, Boolean includeFeatureMenus) {
            return PlaceMenu_GetMenus(placeId, includeFeatureMenus, LocaleUtility.GetLanguage());
        }

        /**
         * Only placeId is validated; a null includeFeatureMenus or culture drops that query
         * parameter, e.g. (7, null, "en") requests /v1/Places/7/Menus?culture=en.
         */
        public static Call<List<MenuModel>> PlaceMenu_GetMenus(Integer placeId, Boolean includeFeatureMenus, String culture) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId));
            return RetrofitUtility.GetService().PlaceMenu_GetMenus(placeId, includeFeatureMenus, culture);
        }
    }
}
