/*
 * Static wrappers for check-in, consent, room availability, profile and reservation endpoints.
 * Each method passes some arguments to EndpointValidator.ValidateNonNulls, then returns the Call
 * built by RetrofitUtility.GetService() without running it. Arguments left out of that check, such
 * as some request bodies, go to the service as given. Methods that return ResponseBody leave the
 * reply unparsed for the caller. The nested classes only group methods and share no state.
 */
package com.qualalix.qualalix_useraccounts;

import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IntegrationsApi
{
    public static Call<CheckInOutResponseModel> PreCheckin(Integer placeId, CheckInOutModel body)
    {
        // Only placeId is checked; body is forwarded even when it is null.
        EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));

        return RetrofitUtility.GetService().PreCheckin(placeId, body);
    }

    public static Call<CheckInConsentModel> CheckInConsent(Integer placeId, String confirmationNumber)
    {
        // The confirmation number goes to the validator under the label stayId, not under its
        // parameter name.
        EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("stayId", confirmationNumber));

        return RetrofitUtility.GetService().CheckInConsent(placeId, confirmationNumber);
    }

    public static class OWS_Checkin_Routes
    {
        /**
         * demo is not checked and may be passed through as null.
         */
        public static Call<ResponseBody> OwsCheckin_CheckinByProperty(String propertyKey, CheckInOutModel validation, Boolean demo)
        {
            // Both the key and the body are required; the raw ResponseBody is returned, so the
            // caller decides how to read the reply.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("propertyKey", propertyKey), new EndpointValidator.ValidationPair("validation", validation));

            return RetrofitUtility.GetService().OwsCheckin_CheckinByProperty(propertyKey, validation, demo);
        }

        public static Call<List<RoomAvailabilityModel>> OwsCheckin_CheckRoomAvailabilityByPlace(int placeId, RoomAvailabilityOptionsModel options)
        {
            // placeId is a primitive int, so a caller's null Integer fails at unboxing before this
            // method runs; options is not checked.
            return RetrofitUtility.GetService().OwsCheckin_CheckRoomAvailabilityByPlace(placeId, options);
        }

        /**
         * demo is not checked; only placeId and checkInModel must be non-null.
         */
        public static Call<CheckInOutResponseModel> OwsCheckin_CheckinLoggedInUser(Integer placeId, Boolean demo, CheckInOutModel checkInModel)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("checkInModel", checkInModel));

            return RetrofitUtility.GetService().OwsCheckin_CheckinLoggedInUser(placeId, demo, checkInModel);
        }

        public static Call<CheckInOutResponseModel> OwsCheckin_CheckoutLoggedInUser(Integer placeId, CheckInOutModel checkInModel)
        {
            // The same checks as the logged-in check-in call above, but without a demo flag.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId), new EndpointValidator.ValidationPair("checkInModel", checkInModel));

            return RetrofitUtility.GetService().OwsCheckin_CheckoutLoggedInUser(placeId, checkInModel);
        }

    }

    public static class Proxce_Integration_Service
    {
        public static Call<CreateProfileModel> PmsProxce_RegisterProfile(CreateProfileModel profile)
        {
            // One type, CreateProfileModel, serves as both the request and the reply.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("profile", profile));

            return RetrofitUtility.GetService().PmsProxce_RegisterProfile(profile);
        }

        public static Call<ResponseBody> PmsProxce_UpdateProfile(ProxceUpdatedRegistrationModel updatedRegistration)
        {
            // Only the wrapper object is checked, not the password fields inside it.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("updatedRegistration", updatedRegistration));

            return RetrofitUtility.GetService().PmsProxce_UpdateProfile(updatedRegistration);
        }

        /**
         * demo is not checked and may be passed through as null.
         */
        public static Call<List<ReservationModel>> PmsProxce_GetReservations(Boolean demo)
        {
            return RetrofitUtility.GetService().PmsProxce_GetReservations(demo);
        }

        public static Call<UserAccountModel> PmsProxce_GetConfirmedStayWithProfile(ProxceReservationModel proxceReservationModel)
        {
            // Nothing is checked here, so a null reservation model is forwarded to the service.
            return RetrofitUtility.GetService().PmsProxce_GetConfirmedStayWithProfile(proxceReservationModel);
        }

        public static Call<ReservationModel> PmsProxce_GetReservationsWithResId(String resId, Integer amenityId)
        {
            // amenityId is checked before resId, the reverse of the parameter order.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("amenityId", amenityId), new EndpointValidator.ValidationPair("resId", resId));

            return RetrofitUtility.GetService().PmsProxce_GetReservationsWithResId(resId, amenityId);
        }

        /**
         * demo is not checked and may be null.
         */
        public static Call<ResponseBody> PmsProxce_CreateReservationForUser_0(CreateReservationModel reservation, Boolean demo)
        {
            // Returns an unparsed ResponseBody, while the update call below returns a parsed
            // ReservationModel built from the same request type.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("reservation", reservation));

            return RetrofitUtility.GetService().PmsProxce_CreateReservationForUser_0(reservation, demo);
        }

        public static Call<ReservationModel> PmsProxce_UpdateReservation(CreateReservationModel reservation)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("reservation", reservation));

            return RetrofitUtility.GetService().PmsProxce_UpdateReservation(reservation);
        }

        public static Call<ResponseBody> PmsProxce_CancelFbReservation(Integer amenityId, String reservationId)
        {
            // Both arguments are required, and the reply is left unparsed.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("amenityId", amenityId), new EndpointValidator.ValidationPair("reservationId", reservationId));

            return RetrofitUtility.GetService().PmsProxce_CancelFbReservation(amenityId, reservationId);
        }

        /**
         * Every filter except pimToken must be non-null; pimToken may be null.
         */
        public static Call<List<FoodAndBeverageModel>> PmsProxce_GetFbAvailability(Integer amenityId, String date, String startTime, String inEndTime, Integer inPartySize, String pimToken)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("amenityId", amenityId), new EndpointValidator.ValidationPair("date", date),
                    new EndpointValidator.ValidationPair("startTime", startTime), new EndpointValidator.ValidationPair("inEndTime", inEndTime),
                    new EndpointValidator.ValidationPair("inPartySize", inPartySize));

            // The date and time strings are forwarded as given; nothing here checks their format
            // or that the start comes before the end.
            return RetrofitUtility.GetService().PmsProxce_GetFbAvailability(amenityId, date, startTime, inEndTime, inPartySize, pimToken);
        }
    }
}
