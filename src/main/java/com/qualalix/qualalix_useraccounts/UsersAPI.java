package com.qualalix.qualalix_useraccounts;

import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UsersAPI {
    public static class Users {
        /**
         * Rejects a null model through EndpointValidator, under the name "updateProfile", before
         * any call is built. The method is synchronized on Users, so concurrent callers build
         * their calls one at a time.
         */
        public static synchronized Call<UserAccountModel> User_PutUserV2(UserAccountModel userModel) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("updateProfile", userModel));
            return RetrofitUtility.GetService().User_PutUserV2(userModel);
        }

        /**
         * Returns an unexecuted Call, which the caller must execute or enqueue.
         */
        public static Call<UserAccountModel> User_GetUserV2() {
            return RetrofitUtility.GetService().User_GetUserV2();
        }

        public static Call<ResponseBody> User_SendVerificationEmail(){
            return RetrofitUtility.GetService().User_SendVerificationEmail();
        }
    }

    public static class User_Stays {

        public static Call<List<StayModel>> UserStay_GetUserStays(Integer userId, DateTime checkInDateTime, DateTime checkOutDateTime, String srpCode, List<StayModel.CheckedInStatusTypes> checkedInStatusTypes) {
            return RetrofitUtility.GetService().UserStay_GetUserStays(userId, checkInDateTime, checkOutDateTime, srpCode, checkedInStatusTypes);
        }

        public static Call<StayModel> GetUserStay(String stayMembershipId) {
            return RetrofitUtility.GetService().GetUserStay(stayMembershipId);
        }

        public static Call<StayModel> GetCheckInEligibility(Integer userId, StayModel stayModel) {
            return RetrofitUtility.GetService().GetCheckInEligibility(userId, stayModel);
        }
    }
}
