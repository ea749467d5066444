/*
 * Builds Retrofit calls for request endpoints that each carry a device id: registering a device's
 * push token on a request, creating a request from a template, and listing or fetching a device's
 * requests. Each method passes its required arguments to EndpointValidator.ValidateNonNulls, then
 * hands every argument unchanged to the service from RetrofitUtility.GetService(). The returned
 * Call is not run yet; the caller executes or enqueues it. Overloads without a localization
 * argument read the current language from LocaleUtility and delegate to the overload that takes
 * one.
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AnonymousApi {
    public static class Anonymous_Requests {
        /**
         * All four arguments are required. The push token is validated under the label
         * deviceToken, so a validation message uses that label rather than the parameter name.
         */
        public static Call<ResponseBody> Request_PutPersonalDevicesRequests(Integer requestId,String expo_push_token, String deviceId, RequestModel.Status status){
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("deviceToken", expo_push_token),
                    new EndpointValidator.ValidationPair("deviceId", deviceId),
                    new EndpointValidator.ValidationPair("status", status));

            return RetrofitUtility.GetService()
                    .Request_PutPersonalDevicesRequests(requestId,expo_push_token, deviceId, status);
        }

        /**
         * Creates a request at place_id from template_id with the chosen option values. options
         * must be non-null, but an empty list passes the check made here.
         */
        public static Call<ResponseBody> Request_PutRequestAnonymous(
                Integer place_id,
                String deviceToken,
                String deviceId,
                Integer template_id,
                List<RequestTemplateModel.RequestTemplateOptionValueModel> options,
                String firstName,
                String lastName,
                String additionalDesc,
                Long checkoutMs,
                String phone,
                String room,
                Integer etaSecondsFromNow){

            // Only these five arguments are null-checked; the name, description, checkout, phone,
            // room and ETA arguments may be null and are passed on as given.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", place_id),
                    new EndpointValidator.ValidationPair("deviceToken", deviceToken),
                    new EndpointValidator.ValidationPair("deviceId", deviceId),
                    new EndpointValidator.ValidationPair("templateId", template_id),
                    new EndpointValidator.ValidationPair("options", options));

            // The order here must match the service method's parameter order exactly. Several
            // neighbouring parameters share a type (three Strings for names and description, then
            // phone and room), so swapping two of them would still compile.
            return RetrofitUtility.GetService()
                    .Request_PutRequestAnonymous(
                            place_id,
                            deviceToken,
                            deviceId,
                            template_id,
                            options,
                            firstName,
                            lastName,
                            additionalDesc,
                            checkoutMs,
                            phone,
                            room,
                            etaSecondsFromNow);
        }

        /**
         * deviceId is forwarded to the overload below, which null-checks it; the language comes
         * from LocaleUtility at call time.
         */
        public static  Call<RequestListModel> UserRequest_GetAnonymousUserRequests(Integer placeId, String deviceId, RequestsApi.RequestStatusTypes requestStatusTypes){
            return UserRequest_GetAnonymousUserRequests(placeId, deviceId,requestStatusTypes,LocaleUtility.GetLanguage());
        }

        /**
         * Only placeId and deviceId are validated. A null requestStatusTypes or localization goes
         * to the service as given.
         */
        public static  Call<RequestListModel> UserRequest_GetAnonymousUserRequests(Integer placeId, String deviceId, RequestsApi.RequestStatusTypes requestStatusTypes,String localization){
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("deviceId", deviceId));

            return RetrofitUtility.GetService().UserRequest_GetAnonymousUserRequests(placeId, placeId, deviceId,requestStatusTypes,localization);
        }

        /**
         * Delegates with the current language, so requestId, placeId and deviceId are all
         * validated by the overload below.
         */
        public static  Call<RequestModel> UserRequest_GetAnonymousUserRequest(Integer requestId, Integer placeId,String deviceId){
            return UserRequest_GetAnonymousUserRequest( requestId,  placeId, deviceId, LocaleUtility.GetLanguage());
        }

        public static Call<RequestModel> UserRequest_GetAnonymousUserRequest(Integer requestId, Integer placeId,String deviceId,String localization){
            // The validation labels name the first two arguments the other way round.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", requestId),
                    new EndpointValidator.ValidationPair("requestId", placeId),
                    new EndpointValidator.ValidationPair("deviceId", deviceId));
            // requestId and placeId are forwarded in parameter order, whatever labels the
            // validation above uses.
            return RetrofitUtility.GetService().UserRequest_GetAnonymousUserRequest(requestId,  placeId, deviceId,localization);
        }


    }
}
