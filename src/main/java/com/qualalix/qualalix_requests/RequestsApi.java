/*
 * Builds ready-to-run Retrofit calls for the request endpoints, grouped into nested static classes
 * by the kind of caller: signed-in users, request action history, messaging and anonymous place
 * requests. Every method asks RetrofitUtility.GetService() for the shared service proxy and
 * returns the unexecuted Call, so nothing goes over the network until the caller executes or
 * enqueues it. Some methods first pass named arguments to EndpointValidator.ValidateNonNulls, so
 * any failure it raises comes before the service is even fetched. Methods that take a culture have
 * a shorter overload that fills it from LocaleUtility.GetLanguage().
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.commonmodels.UserModel;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

@SuppressWarnings("unused")
public class RequestsApi
{
    /**
     * Calls for listing, creating and changing requests, their followers, selected option values,
     * images and check-in status. Most endpoints are under /Users/Me or /Requests/{requestId}.
     */
    public static class User_Requests
    {
        /**
         * Like each method in this file, it fetches the service on every call rather than keeping
         * it, so a proxy cleared by the service resetter is rebuilt here transparently.
         */
        public static Call<List<RequestModel.RequestGroupModel>> RequestGroup_GetRequestGroups(Integer placeId)
        {
            return RetrofitUtility.GetService().RequestGroup_GetRequestGroups(placeId);
        }

        /**
         * Both ids become path segments, so a null argument makes Retrofit fail when it builds the
         * request rather than sending a partial URL.
         */
        public static Call<ResponseBody> RequestFollower_PutRequestFollower(Integer requestId, Integer addedUserId)
        {
            return RetrofitUtility.GetService().RequestFollower_PutRequestFollower(requestId, addedUserId);
        }

        public static Call<List<UserModel>> Request_GetRequestUsers(Integer placeId)
        {
            return RetrofitUtility.GetService().Request_GetRequestUsers(placeId);
        }

        /**
         * groupId is the path segment that picks the target group, as in
         * /v1/Requests/5/Statuses/Forward/2 for request 5 and group 2.
         */
        public static Call<ResponseBody> RequestStatus_PostRequestForward(Integer requestId, Integer groupId)
        {
            return RetrofitUtility.GetService().RequestStatus_PostRequestForward(requestId, groupId);
        }

        /**
         * userId and placeId are path segments while requestId is a query value, so a null
         * requestId is simply left off the URL instead of failing.
         */
        public static Call<ResponseBody> UserRequest_PostUserRequestDeny(Integer userId, Integer placeId, Integer requestId)
        {
            return RetrofitUtility.GetService().UserRequest_PostUserRequestDeny(userId, placeId, requestId);
        }

        public static Call<ResponseBody> UserRequest_PostUserRequestApprove(Integer userId, Integer placeId, Integer requestId)
        {
            return RetrofitUtility.GetService().UserRequest_PostUserRequestApprove(userId, placeId, requestId);
        }

        /**
         * Accept, New and Close are each a bodiless POST that differs only in the last path
         * segment.
         */
        public static Call<ResponseBody> RequestStatus_PostRequestAccept(Integer requestId)
        {
            return RetrofitUtility.GetService().RequestStatus_PostRequestAccept( requestId);
        }

        public static Call<ResponseBody> RequestFollower_DeleteRequestFollower(Integer requestId, Integer removedUserId)
        {
            return RetrofitUtility.GetService().RequestFollower_DeleteRequestFollower(requestId, removedUserId);
        }

        public static Call<ResponseBody> RequestStatus_PostRequestNew(Integer requestId)
        {
            return RetrofitUtility.GetService().RequestStatus_PostRequestNew( requestId);
        }

        public static Call<ResponseBody> RequestStatus_PostRequestClose(Integer requestId)
        {
            return RetrofitUtility.GetService().RequestStatus_PostRequestClose( requestId);
        }

        /**
         * Convenience overload: the culture comes from the device language at call time, not once
         * at startup.
         */
        public static Call<RequestListModel> UserRequest_GetUserRequests_0_1(Integer lastKnownRequestActionId, Boolean archived, Boolean staff)
        {
            return UserRequest_GetUserRequests_0_1(lastKnownRequestActionId, archived, staff, LocaleUtility.GetLanguage());
        }

        public static Call<RequestListModel> UserRequest_GetUserRequests_0_1(Integer lastKnownRequestActionId, Boolean archived, Boolean staff, String culture)
        {
            // Only lastKnownRequestActionId is checked; archived, staff and culture may be null
            // and are then dropped from the query string.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("lastKnownRequestActionId", lastKnownRequestActionId));

            return RetrofitUtility.GetService().UserRequest_GetUserRequests_0_1(lastKnownRequestActionId, archived, staff, culture);
        }

        /**
         * requestId, optionId and id fill the three path segments, and selectedValue is serialized
         * by Retrofit's converter as the request body.
         */
        public static Call<ResponseBody> RequestOptionSelectedValue_Put(Integer requestId,
                                                                        Integer optionId,
                                                                        Integer id,
                                                                        RequestTemplateModel.RequestOptionSelectedValue selectedValue)
        {
            return RetrofitUtility.GetService().RequestOptionSelectedValue_Put(requestId, optionId, id, selectedValue);
        }

        /**
         * The caller builds both multipart parts; the response is decoded as a list because the
         * endpoint answers with image models.
         */
        public static Call<List<RequestImageModel>> Image_PostImage(MultipartBody.Part file, RequestBody name)
        {
            return RetrofitUtility.GetService().Image_PostImage(file, name);
        }

        public static Call<ResponseBody> RequestOptionSelectedValue_Delete(Integer requestId, Integer optionId, Integer id)
        {
            return RetrofitUtility.GetService().RequestOptionSelectedValue_Delete(requestId, optionId, id);
        }

        /**
         * The access code travels as the accessCode query value of a POST with no body.
         */
        public static Call<ResponseBody> AppleTVCodeSubmit(String accessCode)
        {
            return RetrofitUtility.GetService().AppleTVCodeSubmit(accessCode);
        }

        public static Call<ResponseBody> UserRequest_PutRequest(Integer requestTemplateId,
                                                                List<RequestTemplateModel.RequestTemplateOptionValueModel> options,
                                                                String additionalInformation,
                                                                String firstName,
                                                                String lastName,
                                                                String roomNumber,
                                                                Long checkoutMs,
                                                                String phoneNumber)
        {
            // Only the template id, the option list and the additional text are required; names,
            // room, checkout time and phone are optional query values that disappear when null.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("requestTemplateId", requestTemplateId),
                    new EndpointValidator.ValidationPair("options", options),
                    new EndpointValidator.ValidationPair("additionalInformation", additionalInformation));

            // The options list is the JSON body and everything else goes in the query; phoneNumber
            // is sent under the key phone.
            return RetrofitUtility.GetService().UserRequest_PutRequest(requestTemplateId, options, additionalInformation, firstName, lastName, roomNumber, checkoutMs, phoneNumber);
        }

        public static Call<ResponseBody> Request_PutRequestStaff(Integer placeId,
                                                                 String firstName,
                                                                 String lastName,
                                                                 String room,
                                                                 Integer templateId,
                                                                 String additionalInformation,
                                                                 List<RequestTemplateModel.RequestTemplateOptionValueModel> options)
        {
            // No arguments are checked here; room is sent as the query key room and
            // additionalInformation as additionalDesc, with options as the body.
            return RetrofitUtility.GetService().Request_PutRequestStaff(placeId, firstName, lastName, room, templateId, additionalInformation, options);
        }

        /**
         * Overload that fills culture from LocaleUtility.GetLanguage().
         */
        public static Call<RequestResultModel> UserRequest_GetUserRequest_0(Integer requestId, Boolean staff)
        {
            return UserRequest_GetUserRequest_0(requestId, staff, LocaleUtility.GetLanguage());
        }

        public static Call<RequestResultModel> UserRequest_GetUserRequest_0(Integer requestId, Boolean staff, String culture)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", requestId));

            return RetrofitUtility.GetService().UserRequest_GetUserRequest_0(requestId, staff, culture);
        }

        /**
         * A 404 from this endpoint is registered as an expected error when the service is built,
         * so callers should handle a not-found reply as a normal outcome.
         */
        public static Call<UserStatusModel> UserRequest_GetPlaceCheckInStatus(Integer placeId)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId));

            return RetrofitUtility.GetService().UserRequest_GetPlaceCheckInStatus(placeId);
        }

        /**
         * eta is sent under the query key etaMs, so the value passed is treated as milliseconds by
         * the endpoint's contract.
         */
        public static Call<ResponseBody> Request_PutRequestEta(Integer requestId, Long eta)
        {
            return RetrofitUtility.GetService().Request_PutRequestEta(requestId, eta);
        }

    }

    /**
     * Calls that read the action history of a request, either anonymously by device token or for
     * the current user, and record the last action viewed.
     */
    public static class User_Request_Actions
    {
        public static Call<RequestActionsListModel> UserRequestAction_GetAnonymousRequestActions(Integer placeId, Integer requestId, String deviceToken)
        {
            return UserRequestAction_GetAnonymousRequestActions(placeId, requestId, deviceToken, LocaleUtility.GetLanguage());
        }

        /**
         * placeId, requestId and deviceToken are all required because the anonymous endpoint
         * identifies the caller by device token instead of a signed-in user; culture stays
         * optional.
         */
        public static Call<RequestActionsListModel> UserRequestAction_GetAnonymousRequestActions(Integer placeId, Integer requestId, String deviceToken, String culture)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("deviceToken", deviceToken));

            return RetrofitUtility.GetService().UserRequestAction_GetAnonymousRequestActions(placeId, requestId, deviceToken, culture);
        }

        /**
         * Uses the v3 endpoint, which returns a RequestContainerModel; the V2 variant below hits
         * v2 and returns a RequestActionsListModel instead.
         */
        public static Call<RequestContainerModel> UserRequestAction_GetUserRequestActionsMeSimple(Integer requestId, Integer lastKnownRequestActionId)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("lastKnownRequestActionId", lastKnownRequestActionId));

            return RetrofitUtility.GetService().UserRequestAction_GetUserRequestActionsMeSimple(requestId, lastKnownRequestActionId);
        }

        /**
         * Both ids must be non-null, while staff may be null and is then omitted; a 404 on this v2
         * path is registered as expected.
         */
        public static Call<RequestActionsListModel> UserRequestAction_GetUserRequestActionsMeSimpleV2(Integer requestId, Integer lastKnownRequestActionId, Boolean staff)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("lastKnownRequestActionId", lastKnownRequestActionId));

            return RetrofitUtility.GetService().UserRequestAction_GetUserRequestActionsMeSimpleV2(requestId, lastKnownRequestActionId, staff);
        }

        /**
         * Both ids are path segments of a bodiless PUT that marks lastViewedRequestActionId as the
         * last seen action.
         */
        public static Call<ResponseBody> UserRequestAction_PutUserRequestLastViewedAction_0(Integer requestId, Integer lastViewedRequestActionId)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("lastViewedRequestActionId", lastViewedRequestActionId));

            return RetrofitUtility.GetService().UserRequestAction_PutUserRequestLastViewedAction_0(requestId, lastViewedRequestActionId);
        }
    }

    /**
     * Calls for welcome requests, stock responses and messages on a request.
     */
    public static class Requests
    {
        /**
         * Nothing is validated; every value except placeId is an optional query value, so null
         * ones are left out.
         */
        public static Call<ResponseBody> Request_PostRequestWelcome(Integer placeId, String firstName, String lastName, String internationalPhoneCountryCode, String phone, String room, String culture)
        {
            return RetrofitUtility.GetService().Request_PostRequestWelcome(placeId, firstName, lastName, internationalPhoneCountryCode, phone, room, culture);
        }

        public static Call<RequestTemplateModel.RequestTemplateStockResponseModel> RequestTemplatesStockResponse_GetRequestTemplateStockResponse(Integer placeId, Integer templateId, Integer stockResponseId, String culture)
        {
            return RetrofitUtility.GetService().RequestTemplatesStockResponse_GetRequestTemplateStockResponse(placeId, templateId, stockResponseId, culture);
        }

        /**
         * accept is a primitive boolean, so it is always sent, as accept=true or accept=false.
         */
        public static Call<List<RequestTemplateModel.RequestTemplateStockResponseModel>> RequestTemplatesStockResponse_GetRequestTemplateStockResponses(Integer placeId, Integer templateId, boolean accept, String culture)
        {
            return RetrofitUtility.GetService().RequestTemplatesStockResponse_GetRequestTemplateStockResponses(placeId, templateId, accept, culture);
        }

        /**
         * PUT to v1 with optional etaSeconds, which is dropped when null; isPrivate is primitive
         * and always present.
         */
        public static Call<ResponseBody> Request_PutRequestMessage(Integer requestId, String message, Long etaSeconds, boolean isPrivate)
        {
            return RetrofitUtility.GetService().Request_PutRequestMessage(requestId, message, etaSeconds, isPrivate);
        }

        /**
         * Unlike the PUT above, this posts to v2 and requires both the id and the message.
         */
        public static Call<ResponseBody> Request_PostRequestMessage(Integer requestId, String message)
        {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("message", message));

            return RetrofitUtility.GetService().Request_PostRequestMessage(requestId, message);
        }
    }

    /**
     * Calls made on behalf of an anonymous device at a place rather than a signed-in user.
     */
    public static class Place_Requests
    {
        public static Call<ResponseBody> Request_PostRequestMessageAnonymous(Integer placeId, Integer requestId, String deviceToken, String deviceId, String message)
        {
            // All five values are required, since the anonymous endpoint needs the device token
            // and id to match the request to its sender.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("requestId", requestId),
                    new EndpointValidator.ValidationPair("deviceToken", deviceToken),
                    new EndpointValidator.ValidationPair("deviceId", deviceId),
                    new EndpointValidator.ValidationPair("message", message)
                    );

            return RetrofitUtility.GetService().Request_PostRequestMessageAnonymous(placeId, requestId, deviceToken, deviceId, message);
        }
    }

    /**
     * Values passed as the status query of UserRequest_GetAnonymousUserRequests; with Retrofit's
     * default string conversion the constant's name, for example PENDING_APPROVAL, is what goes
     * into the URL.
     */
    public enum RequestStatusTypes
    {
        NEW,
        ACK,
        CLOSED,
        ARCHIVED,
        DELETED,
        PENDING_APPROVAL
    }
}
