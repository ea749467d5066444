/*
 * Declares the Retrofit interface for the request endpoints and hands out one shared, lazily built
 * proxy of it. GetService creates the proxy through the inherited Create, passing a resetter that
 * clears the cached instance, so the next GetService builds a fresh proxy. Each build also
 * registers 404 as an expected reply for four path templates through the inherited
 * AddExpectedError. Interface annotations map every Java parameter to a path segment, a query
 * value or the body. RequestsApi wraps many of these methods, while others, such as the category
 * and template lookups, have no wrapper there.
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.commonmodels.UserModel;

import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Shares its simple name with the core SDK base class, which is why the superclass is written with
 * its full package; Create and AddExpectedError are inherited from it.
 */
@SuppressWarnings("unused")
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    /**
     * Cached proxy; null before the first GetService and again after the resetter runs.
     */
    private static RequestsService sRequestsService;

    /**
     * Handed to Create so the base class can invalidate this cache; the lambda only nulls the
     * field and leaves rebuilding to the next GetService.
     */
    private static RetrofitServiceResetter sServiceResetter = () -> sRequestsService = null;

    public interface RequestsService
    {
        //@BEGIN RequestCategoryController-services
        @GET("/v1/Places/{placeId}/Requests/Categories")
        Call<List<RequestTemplateCategoryModel>> RequestCategory_GetRequestCategories(@Path("placeId") Integer placeId,
                                                                                      @Query("culture") String culture);
        /**
         * Both ids are path segments and culture is an optional query value.
         */
        @GET("/v1/Places/{placeId}/Requests/Categories/{categoryId}")
        Call<RequestTemplateCategoryModel> RequestCategory_GetRequestCategory(@Path("placeId") Integer placeId,
                                                                              @Path("categoryId") Integer categoryId,
                                                                              @Query("culture") String culture);
        //@END RequestCategoryController-services

        //@BEGIN RequestFollowerController-services
        @DELETE("/v1/Requests/{requestId}/Followers/{removedUserId}")
        Call<ResponseBody> RequestFollower_DeleteRequestFollower(@Path("requestId") Integer requestId,
                                                                 @Path("removedUserId") Integer removedUserId);

        /**
         * Shares its path with the DELETE above, so the verb alone decides whether the user is
         * added or removed.
         */
        @PUT("/v1/Requests/{requestId}/Followers/{addedUserId}")
        Call<ResponseBody> RequestFollower_PutRequestFollower(@Path("requestId") Integer requestId,
                                                              @Path("addedUserId") Integer addedUserId);

        //@END RequestFollowerController-services


        //@BEGIN RequestGroupController-services
        @GET("/v1/Places/{placeId}/Requests/Groups")
        Call<List<RequestModel.RequestGroupModel>> RequestGroup_GetRequestGroups(@Path("placeId") Integer placeId);

        //@END RequestGroupController-services

        //@BEGIN RequestOptionSelectedValueController-services
        @DELETE("v1/Requests/{requestId}/Options/{optionId}/Selected/{id}")
        Call<ResponseBody> RequestOptionSelectedValue_Delete(@Path("requestId") Integer requestId,
                                                             @Path("optionId") Integer optionId,
                                                             @Path("id") Integer id);

        /**
         * This template has no leading slash, so Retrofit resolves it against the base URL's own
         * path rather than the host root; selectedValue is the serialized body.
         */
        @PUT("v1/Requests/{requestId}/Options/{optionId}/Selected/{id}")
        Call<ResponseBody> RequestOptionSelectedValue_Put(@Path("requestId") Integer requestId,
                                                          @Path("optionId") Integer optionId,
                                                          @Path("id") Integer id,
                                                          @Body RequestTemplateModel.RequestOptionSelectedValue selectedValue);
        //@END RequestOptionSelectedValueController-services

        //@BEGIN RequestStatusController-services
        @POST("/v1/Requests/{requestId}/Statuses/Accept")
        Call<ResponseBody> RequestStatus_PostRequestAccept(@Path("requestId") Integer requestId);

        /**
         * Close, Forward and New are bodiless POSTs like Accept and differ only in the path.
         */
        @POST("/v1/Requests/{requestId}/Statuses/Close")
        Call<ResponseBody> RequestStatus_PostRequestClose(@Path("requestId") Integer requestId);

        /**
         * groupId fills the last path segment, naming the group that receives the request.
         */
        @POST("/v1/Requests/{requestId}/Statuses/Forward/{groupId}")
        Call<ResponseBody> RequestStatus_PostRequestForward(@Path("requestId") Integer requestId, @Path("groupId") Integer groupId);

        @POST("/v1/Requests/{requestId}/Statuses/New")
        Call<ResponseBody> RequestStatus_PostRequestNew(@Path("requestId") Integer requestId);

        //@END RequestStatusController-services

        //@BEGIN RequestTemplateController-services
        @GET
        Call<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>> GetPicklistChoices(@Url String url);

        @GET
        Call<List<RequestTemplateModel.RequestTemplateOptionModel>> GetTemplateOptions(@Url String url);

        /**
         * All four query values are optional Booleans or a String, so any passed as null is
         * omitted and the server's default applies.
         */
        @GET("/v2/Places/{placeId}/Requests/Templates/Sorted")
        Call<List<RequestTemplateModel>> RequestTemplate_GetRequestTemplates(@Path("placeId") Integer placeId,
                                                                             @Query("isForAnonymousUser") Boolean isForAnonymousUser,
                                                                             @Query("all") Boolean all,
                                                                             @Query("staff") Boolean staff,
                                                                             @Query("culture") String culture);

        /**
         * Paged search: size is the page length and page the page index, both optional query
         * values.
         */
        @GET("/v2/Places/{placeId}/Requests/Templates/Search")
        Call<RequestSearchModel> RequestTemplate_GetRequestTemplatesByQuery(@Path("placeId") Integer placeId,
                                                                            @Query("query") String query,
                                                                            @Query("culture") String culture,
                                                                            @Query("size") Integer size,
                                                                            @Query("page") Integer page,
                                                                            @Query("staff") Boolean staff);

        /**
         * placeId and id are Strings here, so whatever text is passed is encoded into the path as
         * is.
         */
        @GET("/v2/Places/{placeId}/Requests/Templates/{id}")
        Call<RequestTemplateModel> RequestTemplate_GetRequestTemplate(@Path("placeId") String placeId,
                                                                      @Path("id") String id,
                                                                      @Query("culture") String culture);
        //@END RequestTemplateController-services

        //@BEGIN RequestTemplateStockResponseController-services
        @GET
        Call<List<RequestTemplateModel>> GetRequestTemplates(@Url String url);

        /**
         * Fetches one stock response by template and response id, localized by culture.
         */
        @GET("/v2/Places/{placeId}/Requests/Templates/{templateId}/StockResponses/{stockResponseId}")
        Call<RequestTemplateModel.RequestTemplateStockResponseModel> RequestTemplatesStockResponse_GetRequestTemplateStockResponse(@Path("placeId") Integer placeId,
                @Path("templateId") Integer templateId, @Path("stockResponseId") Integer stockResponseId, @Query("culture") String culture);

        /**
         * accept is a primitive boolean and is therefore always present in the query.
         */
        @GET("/v2/Places/{placeId}/Requests/Templates/{templateId}/StockResponses")
        Call<List<RequestTemplateModel.RequestTemplateStockResponseModel>> RequestTemplatesStockResponse_GetRequestTemplateStockResponses(@Path("placeId") Integer placeId,
                                                                                                       @Path("templateId") Integer templateId, @Query("accept") boolean accept, @Query("culture") String culture);
        //@END RequestTemplateStockResponseController-services

        //@BEGIN RequestController-services
        @GET("/v1/Places/{placeId}/Requests/Users")
        Call<List<UserModel>> Request_GetRequestUsers(@Path("placeId") Integer placeId);

        /**
         * The message travels in the query string, not the body, so Retrofit URL-encodes it into
         * the address.
         */
        @POST("/v2/Requests/{requestId}/Messages")
        Call<ResponseBody> Request_PostRequestMessage(@Path("requestId") Integer requestId, @Query("message") String message);

        /**
         * requestId, deviceToken, deviceId and message are all query values; only placeId is in
         * the path.
         */
        @POST("/v1/Places/{placeId}/Requests/Anonymous/Messages")
        Call<ResponseBody> Request_PostRequestMessageAnonymous(@Path("placeId") Integer placeId,
                                                               @Query("requestId") Integer requestId,
                                                               @Query("deviceToken") String deviceToken,
                                                               @Query("deviceId") String deviceId,
                                                               @Query("message") String message);

        /**
         * All contact details are query values on a bodiless POST, each dropped when null.
         */
        @POST("/v1/Places/{placeId}/Requests/Welcome")
        Call<ResponseBody> Request_PostRequestWelcome(@Path("placeId") Integer placeId,
                                                      @Query("firstName") String firstName,
                                                      @Query("lastName") String lastName,
                                                      @Query("internationalPhoneCountryCode") String internationalPhoneCountryCode,
                                                      @Query("phone") String phone,
                                                      @Query("room") String room,
                                                      @Query("culture") String culture);

        /**
         * status is converted to its query string by Retrofit; deviceToken goes in the query while
         * deviceId and requestId are path segments.
         */
        @PUT("/v1/Anonymous/PersonalDevices/{deviceId}/Requests/{requestId}")
        Call<ResponseBody> Request_PutPersonalDevicesRequests(@Path("requestId") Integer requestId,
                                                              @Path("deviceId") String deviceId,
                                                              @Query("deviceToken") String deviceToken,
                                                              @Query("status") RequestModel.Status status);

        /**
         * options is the only body; the other eleven values are query parameters, and
         * etaSecondsFromNow counts seconds from the moment of the call.
         */
        @PUT("/v1/Places/{placeId}/Requests/Anonymous")
        Call<ResponseBody> Request_PutRequestAnonymous(@Path("placeId") Integer placeId,
                                                       @Query("deviceToken") String deviceToken,
                                                       @Query("deviceId") String deviceId,
                                                       @Query("templateId") Integer templateId,
                                                       @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> options,
                                                       @Query("firstName") String firstName,
                                                       @Query("lastName") String lastName,
                                                       @Query("additionalDesc") String additionalDesc,
                                                       @Query("checkoutMs") Long checkoutMs,
                                                       @Query("phone") String phone,
                                                       @Query("room") String room,
                                                       @Query("etaSecondsFromNow") Integer etaSecondsFromNow);

        /**
         * The query key says milliseconds, unlike etaSeconds on the message endpoint below.
         */
        @PUT("/v1/Requests/{requestId}/Eta")
        Call<ResponseBody> Request_PutRequestEta(@Path("requestId") Integer requestId, @Query("etaMs") Long etaMs);

        /**
         * isPrivate is primitive and always sent; message and etaSeconds are optional.
         */
        @PUT("/v1/Requests/{requestId}/Messages")
        Call<ResponseBody> Request_PutRequestMessage(@Path("requestId") Integer requestId,
                                                     @Query("message") String message,
                                                     @Query("etaSeconds") Long etaSeconds,
                                                     @Query("isPrivate") boolean isPrivate);


        /**
         * roomNumber is sent under the key room and additionalInformation under additionalDesc;
         * options is the body.
         */
        @PUT("/v1/Places/{placeId}/Requests/Staff")
        Call<ResponseBody> Request_PutRequestStaff(@Path("placeId") Integer placeId,
                                                   @Query("firstName") String firstName,
                                                   @Query("lastName") String lastName,
                                                   @Query("room") String roomNumber,
                                                   @Query("templateId") Integer templateId,
                                                   @Query("additionalDesc") String additionalInformation,
                                                   @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> options);
        //@END RequestController-services

        //@BEGIN Request UserController-services
        @GET("/v1/users/me/places/{placeId}/ppm/getToken")
        Call<String> Array_GetAuthToken(@Path("placeId") Integer placeId, @Query("username") String username);

        //@BEGIN UserCheckInOutController-services
        @GET("/v1/Users/Me/CheckIn/{placeId}")
        Call<UserCheckInModel> UserCheckInOut_GetUserCheckIn_0(@Path("placeId") Integer placeId);
        //@END UserCheckInOutController-services

        //@BEGIN UserRequestActionController-services
        @GET("/v2/Places/{placeId}/Anonymous/Requests/{requestId}/Actions")
        Call<RequestActionsListModel> UserRequestAction_GetAnonymousRequestActions(@Path("placeId") Integer placeId,
                                                                                   @Path("requestId") Integer requestId,
                                                                                   @Query("deviceToken") String deviceToken,
                                                                                   @Query("culture") String culture);

        /**
         * The v3 and v2 action endpoints share a path suffix but return different models; only the
         * v2 path has 404 registered as expected.
         */
        @GET("/v3/Users/Me/Requests/{requestId}/Actions")
        Call<RequestContainerModel> UserRequestAction_GetUserRequestActionsMeSimple(@Path("requestId") Integer requestId,
                                                                                                @Query("lastKnownRequestActionId") Integer lastKnownRequestActionId);

        @GET("/v2/Users/Me/Requests/{requestId}/Actions")
        Call<RequestActionsListModel> UserRequestAction_GetUserRequestActionsMeSimpleV2(@Path("requestId") Integer requestId,
                                                                                             @Query("lastKnownRequestActionId") Integer lastKnownRequestActionId,
                                                                                             @Query("staff") Boolean staff);

        /**
         * Both ids are path segments of a bodiless PUT.
         */
        @PUT("/v1/Users/Me/Requests/{requestId}/Actions/{lastViewedRequestActionId}/LastViewed")
        Call<ResponseBody> UserRequestAction_PutUserRequestLastViewedAction_0(@Path("requestId") Integer requestId,
                                                                              @Path("lastViewedRequestActionId") Integer lastViewedRequestActionId);
        //@END UserRequestActionController-services

        //@BEGIN UserRequestsController-services
        @GET("/v1/Users/Anonymous/Requests/{requestId}")
        Call<RequestModel> UserRequest_GetAnonymousUserRequest(@Path("requestId") Integer requestId,
                                                                                                   @Query("placeId") Integer placeId,
                                                                                                   @Query("deviceToken") String deviceToken,
                                                                                                   @Query("culture") String culture);

        /**
         * placeId goes out twice, once in the path and once as the query value queryPlaceId.
         */
        @GET("/v1/Anonymous/Places/{placeId}/Requests")
        Call<RequestListModel> UserRequest_GetAnonymousUserRequests(@Path("placeId") Integer placeId,
                                                                                                    @Query("placeId") Integer queryPlaceId,
                                                                                                    @Query("deviceToken") String deviceToken,
                                                                                                    @Query("status") RequestsApi.RequestStatusTypes status,
                                                                                                    @Query("culture") String culture);

        /**
         * One of the four templates registered with an expected 404 in GetService.
         */
        @GET("/v1/Places/{placeId}/Users/Me/Status")
        Call<UserStatusModel> UserRequest_GetPlaceCheckInStatus(@Path("placeId") Integer placeId);

        /**
         * staff and culture are optional query values; requestId must be non-null as a path
         * segment.
         */
        @GET("/v1/Users/Me/Requests/{requestId}")
        Call<RequestResultModel> UserRequest_GetUserRequest_0(@Path("requestId") Integer requestId, @Query("staff") Boolean staff, @Query("culture") String culture);

        /**
         * Every parameter is a query value, so any combination can be omitted by passing null.
         */
        @GET("/v2/Users/Me/Requests")
        Call<RequestListModel> UserRequest_GetUserRequests_0_1(@Query("lastKnownRequestActionId") Integer lastKnownRequestActionId, @Query("archived") Boolean archived, @Query("staff") Boolean staff, @Query("culture") String culture);

        /**
         * Approve and Deny share a shape: two path ids plus requestId as an optional query value.
         */
        @POST("/v1/Users/{userId}/Requests/Approve/Places/{placeId}")
        Call<ResponseBody> UserRequest_PostUserRequestApprove(@Path("userId") Integer userId, @Path("placeId") Integer placeId, @Query("requestId") Integer requestId);

        @POST("/v1/Users/{userId}/Requests/Deny/Places/{placeId}")
        Call<ResponseBody> UserRequest_PostUserRequestDeny(@Path("userId") Integer userId, @Path("placeId") Integer placeId, @Query("requestId") Integer requestId);

        /**
         * The option list is the body; the other seven values are query parameters.
         */
        @PUT("/v1/Users/Me/Requests")
        Call<ResponseBody> UserRequest_PutRequest(@Query("requestTemplateId") Integer requestTemplateId,
                                                  @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> options,
                                                  @Query("additionalInformation") String additionalInformation,
                                                  @Query("firstName") String firstName,
                                                  @Query("lastName") String lastName,
                                                  @Query("roomNumber") String roomNumber,
                                                  @Query("checkoutMs") Long checkoutMs,
                                                  @Query("phone") String phoneNumber);
        //@END UserRequestsController-services

        //@BEGIN UserImageController-services
        @Multipart
        @POST("/v2/Images")
        Call<List<RequestImageModel>> Image_PostImage(@Part MultipartBody.Part file, @Part("name") RequestBody name);


        //@END UserImageController-services
        
        @POST("/v1/Users/Me/MdmDevice/Register")
        Call<ResponseBody> AppleTVCodeSubmit(@Query("accessCode") String accessCode);
    }

    /**
     * Synchronized on the class so two threads making the first call cannot each build a proxy and
     * register the expected errors twice.
     */
    public static synchronized RequestsService GetService()
    {
        if(sRequestsService == null)
        {
            // Passing the resetter lets the base class clear sRequestsService later, which sends
            // the next call back through this block.
            sRequestsService = Create(RequestsService.class, sServiceResetter);

            // The templates are written with their placeholders exactly as in the annotations;
            // they are registered only when a proxy is built, so each rebuild after a reset
            // registers them again.
            AddExpectedError("/v1/Places/{placeId}/Users/Me/Status", Collections.singletonList(404));
            AddExpectedError("/v1/Anonymous/Places/{placeId}/Requests", Collections.singletonList(404));
            AddExpectedError("/v1/Users/Anonymous/Requests/{requestId}", Collections.singletonList(404));
            AddExpectedError("/v2/Users/Me/Requests/{requestId}/Actions", Collections.singletonList(404));
        }
        // Returns the cached proxy, which was created or reused under the same lock.
        return sRequestsService;
    }
}
