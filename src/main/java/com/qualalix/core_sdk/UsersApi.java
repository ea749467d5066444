/*
 * Static wrappers for user-related endpoints that each hand their arguments to the shared service
 * from RetrofitUtility.GetService() and return the unexecuted Retrofit Call, so the caller decides
 * whether to execute or enqueue it. Four of the six methods first pass their required arguments,
 * each paired with its name, to EndpointValidator.ValidateNonNulls; the sales and device methods
 * pass everything through without that check.
 */
package com.qualalix.core_sdk;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UsersApi {

    public static class Users {

        /**
         * Only firstName, lastName, email and password go to the validator; phone, role,
         * reachGroupId and accountId are forwarded as given, null included.
         */
        public static Call<ResponseBody> User_AddUser(String firstName, String lastName, String email, String password, String phone, String role, Integer reachGroupId, Integer accountId) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("firstName", firstName), new EndpointValidator.ValidationPair("lastName", lastName), new EndpointValidator.ValidationPair("email", email), new EndpointValidator.ValidationPair("password", password));
            return RetrofitUtility.GetService().User_AddUser(firstName, lastName, email, password, phone, role, reachGroupId, accountId);
        }

        /**
         * Same shape as User_AddUser, except that userId takes the place of password among the
         * checked arguments.
         */
        public static Call<ResponseBody> User_UpdateUser(String firstName, String lastName, String email, String userId, String phone, String role, Integer reachGroupId, Integer accountId) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("firstName", firstName), new EndpointValidator.ValidationPair("lastName", lastName), new EndpointValidator.ValidationPair("email", email), new EndpointValidator.ValidationPair("userId", userId));
            return RetrofitUtility.GetService().User_UpdateUser(firstName, lastName, email, userId, phone, role, reachGroupId, accountId);
        }

        public static Call<ResponseBody> User_PostUpdateUserPassword_0(PasswordModel passwordModel) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("passwordModel", passwordModel));
            return RetrofitUtility.GetService().User_PostUpdateUserPassword_0(passwordModel);
        }

        public static Call<ResponseBody> User_ForgotPasswordPms(String email) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("email", email));
            return RetrofitUtility.GetService().User_ForgotPasswordPms(email);
        }

        /**
         * There is no validation step here, so a null customer reaches the service unchanged.
         */
        public static Call<ResponseBody> Sales_SendRequestInfoEmail(CustomerInfoModel customer) {
            return RetrofitUtility.GetService().Sales_SendRequestInfoEmail(customer);
        }

        /**
         * All four arguments are forwarded unchecked.
         */
        public static Call<ResponseBody> Device_Delete(Integer userId, String identifier, String applicationToken, String deviceId) {
            return RetrofitUtility.GetService().Device_Delete(userId, identifier, applicationToken, deviceId);
        }
    }
}
