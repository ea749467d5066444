/*
 * Static entry points that turn account and stay requests into Retrofit calls on the package's
 * service, grouped into profile calls and stay calls. Each method only builds a Call; nothing
 * reaches the network until the caller executes or enqueues it.
 */
package com.qualalix.qualalix_useraccounts;

import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UsersAPI {
    public static class Users {
        /**
         * Synchronized on the Users class. The model is handed to EndpointValidator under the
         * label "updateProfile" before the call is built.
         */
        public static synchronized Call<UserAccountModel> User_PutUserV2(UserAccountModel userModel) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("updateProfile", userModel));
            return RetrofitUtility.GetService().User_PutUserV2(userModel);
        }

        public static Call<UserAccountModel> User_GetUserV2() {
            return RetrofitUtility.GetService().User_GetUserV2();
        }

        public static Call<ResponseBody> User_SendVerificationEmail(){
            return RetrofitUtility.GetService().User_SendVerificationEmail();
        }
    }

    public static class User_Stays {

        /**
         * All filters pass straight to the service; how it encodes null arguments depends on its
         * Retrofit annotations.
         */
        public static Call<List<StayModel>> UserStay_GetUserStays(Integer placeId, DateTime startDate, DateTime endDate, String deviceId, List<StayModel.CheckedInStatusTypes> statuses) {
            return RetrofitUtility.GetService().UserStay_GetUserStays(placeId, startDate, endDate, deviceId, statuses);
        }

        public static Call<StayModel> GetUserStay(String stayId) {
            return RetrofitUtility.GetService().GetUserStay(stayId);
        }

        public static Call<StayModel> GetCheckInEligibility(Integer placeId, StayModel stayModel) {
            return RetrofitUtility.GetService().GetCheckInEligibility(placeId, stayModel);
        }
    }
}
