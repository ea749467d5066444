/*
 * Declares the REST endpoints for user accounts, food and beverage reservations, subscriptions,
 * surveys, stays and check-in as one Retrofit interface, and hands out a single cached
 * implementation of it. GetService builds the implementation lazily through the inherited Create
 * method and keeps it in a static field. The resetter passed to Create clears that field, so the
 * next GetService call builds a fresh instance. Each interface method only returns a Retrofit
 * Call, which sends nothing until execute or enqueue is invoked on it.
 */
package com.qualalix.qualalix_useraccounts;

import com.qualalix.core_sdk.DateTime;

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

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    /**
     * Cached service: null until the first GetService call, and null again after the resetter
     * runs.
     */
    private static UserAccountService sUserAccountService;
    /**
     * Handed to Create together with the interface; its only effect is to null the cached service,
     * so a later GetService call rebuilds it.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sUserAccountService = null;
        }
    };

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL and drops any path segments the base URL carries. A null Query argument is left out of
     * the request, while a null Path argument makes Retrofit throw when the method is invoked.
     */
    public interface UserAccountService {
        @GET("/v1/Reservations/FoodBeverage")
        Call<List<ReservationModel>> PmsProxce_GetReservations(@Query("demo") Boolean demo);

        /**
         * Every filter is a boxed type or a String, so any of them can be passed as null to leave
         * it out of the query.
         */
        @GET("/v1/Reservations/FoodBeverage/Availability")
        Call<List<FoodAndBeverageModel>> PmsProxce_GetFbAvailability(@Query("amenityId") Integer amenityId,
                                                                @Query("date") String date,
                                                                @Query("startTime") String startTime,
                                                                @Query("endTime") String endTime,
                                                                @Query("partySize") Integer partySize,
                                                                @Query("pimToken") String pimToken);

        @GET("/v1/Reservations/FoodBeverage/{resId}")
        Call<ReservationModel> PmsProxce_GetReservationsWithResId(@Path("resId") String resId,
                                                                  @Query("amenityId") Integer amenityId);

        /**
         * Returns the raw ResponseBody instead of a parsed model, leaving any reading of the reply
         * to the caller.
         */
        @DELETE("/v1/Reservations/FoodBeverage")
        Call<ResponseBody> PmsProxce_CancelFbReservation(@Query("amenityId") Integer amenityId,
                                                         @Query("reservationId") String reservationId);

        /**
         * Create and update share this path and the CreateReservationModel body; POST creates and
         * the PUT below updates, and only the POST carries the demo flag.
         */
        @POST("/v1/Reservations/FoodBeverage")
        Call<ResponseBody> PmsProxce_CreateReservationForUser_0(@Body CreateReservationModel upsertReservationModel, @Query("demo") Boolean demo);

        @PUT("/v1/Reservations/FoodBeverage")
        Call<ReservationModel> PmsProxce_UpdateReservation(@Body CreateReservationModel upsertReservationModel);

        @PUT("/v2/users/me")
        Call<ResponseBody> PmsProxce_UpdateProfile(@Body ProxceUpdatedRegistrationModel createProfileModel);

        @POST("/v2/Proxce/ConfirmStay")
        Call<UserAccountModel> PmsProxce_GetConfirmedStayWithProfile(@Body ProxceReservationModel proxceReservationModel);

        @POST("/v1/Proxce/RegisterProfile")
        Call<CreateProfileModel> PmsProxce_RegisterProfile(@Body CreateProfileModel createProfileModel);




        @GET("/v1/Subscriptions")
        Call<List<SubscriptionModel>> Subscription_GetAvailableSubscriptions();

        @GET("/v1/Users/Me/Subscriptions")
        Call<List<SubscriptionModel>> Subscription_GetMySubscriptions();

        /**
         * Sends the whole subscription list in one body and gets a list back, rather than updating
         * one subscription per call.
         */
        @PUT("/v1/Users/Me/Subscriptions")
        Call<List<SubscriptionModel>> Subscription_UpdateMySubcriptions(@Body List<SubscriptionModel> subscriptionModel);



        @GET("/v1/Users/Me/Surveys/{surveyId}")
        Call<SurveyModel> Survey_GetSurvey(@Path("surveyId") String surveyId);

        @GET("/v1/Surveys")
        Call<List<SurveyModel>> Survey_GetAvailableSurveys();

        /**
         * Both ids go into the path and the chosen option is the body; the reply is the full user
         * account, not the survey.
         */
        @PUT("/v1/Users/Me/Surveys/{surveyId}/Questions/{questionId}")
        Call<UserAccountModel> Survey_UpdateSurveyQuestion(@Path("surveyId") String surveyId,
                                                           @Path("questionId") String questionId,
                                                           @Body SurveyModel.QuestionModel.OptionModel optionModel);

        /**
         * Retrofit expands the status list into one status query parameter per element; passing
         * null for any filter, the list included, leaves that filter out.
         */
        @GET("/v1/Users/Me/Stays")
        Call<List<StayModel>> UserStay_GetUserStays(@Query("placeId") Integer placeId,
                                                                  @Query("startDate") DateTime startDate,
                                                                  @Query("endDate") DateTime endDate,
                                                                  @Query("deviceId") String deviceId,
                                                        @Query("status")List<StayModel.CheckedInStatusTypes> stayStatus);


        @GET("/v1/Users/Me/Stays/{stayId}")
        Call<StayModel> GetUserStay(@Path("stayId") String stayId);


        /**
         * Eligibility is asked with a POST that sends a StayModel and gets one back, so the
         * request and the answer share one model shape.
         */
        @POST("/v2/places/{placeId}/checkinavailability")
        Call<StayModel> GetCheckInEligibility(@Path("placeId") Integer placeId, @Body StayModel stayModelRequest);

        @GET("/v1/places/{placeId}/stays/{stayId}/consent")
        Call<CheckInConsentModel> CheckInConsent(@Path("placeId") Integer placeId, @Path("stayId") String stayId);

        @POST("/v2/place/{placeId}/precheckin")
        Call<CheckInOutResponseModel> PreCheckin(@Path("placeId") Integer placeId, @Body CheckInOutModel checkInRequest);


        /**
         * Unlike the checkout call below, check-in also takes the optional demo flag as a query
         * parameter.
         */
        @POST("/v2/users/me/places/{placeId}/checkin")
        Call<CheckInOutResponseModel> OwsCheckin_CheckinLoggedInUser(@Path("placeId") Integer placeId, @Query("demo") Boolean demo, @Body CheckInOutModel checkInRequest);

        @POST("/v2/users/me/places/{placeId}/checkout")
        Call<CheckInOutResponseModel> OwsCheckin_CheckoutLoggedInUser(@Path("placeId") Integer placeId, @Body CheckInOutModel checkInRequest);

        @POST("/v1/property/{propertyKey}/checkin")
        Call<ResponseBody> OwsCheckin_CheckinByProperty(@Path("propertyKey") String propertyKey, @Body CheckInOutModel checkInRequest, @Query("demo") Boolean demo);


        /**
         * placeId is a primitive int here, so it can never be null and is always placed in the
         * path.
         */
        @POST("/v1/place/{placeId}/roomavailablity")
        Call<List<RoomAvailabilityModel>> OwsCheckin_CheckRoomAvailabilityByPlace(@Path("placeId") int placeId, @Body RoomAvailabilityOptionsModel roomAvailabilityOptionsModel);


        @GET("/v2/Users/Me")
        Call<UserAccountModel> User_GetUserV2();

        @PUT("/v2/Users/Me")
        Call<UserAccountModel> User_PutUserV2(@Body UserAccountModel userModel);

        @POST("/v2/Users/SendVerificationEmail")
        Call<ResponseBody> User_SendVerificationEmail();
    }

    /**
     * Synchronized, so concurrent first callers build only one instance; that instance is returned
     * until the resetter clears the field.
     */
    public static synchronized UserAccountService GetService() {
        if (sUserAccountService == null) {
            sUserAccountService = Create(UserAccountService.class, sServiceResetter);
        }
        return sUserAccountService;
    }
}
