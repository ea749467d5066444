/*
 * Static entry points for survey and subscription calls. Each method checks its required arguments
 * with EndpointValidator, asks RetrofitUtility.GetService() for the matching Retrofit Call and
 * returns it unexecuted. Callers run the Call themselves, so no request is sent here.
 */
package com.qualalix.qualalix_useraccounts;

import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import retrofit2.Call;

public class ApplicationsApi
{
    public static class Surveys
    {
        public static Call<SurveyModel> Survey_GetSurvey(String surveyId)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("surveyId", surveyId));

            return RetrofitUtility.GetService().Survey_GetSurvey(surveyId);
        }

        /**
         * Takes no arguments, so there is nothing to validate before building the Call.
         */
        public static Call<List<SurveyModel>> Survey_GetAvailableSurveys()
        {
            return RetrofitUtility.GetService().Survey_GetAvailableSurveys();
        }

        /**
         * synchronized only guards building the Call, on the Surveys class lock; the request
         * itself runs later, outside this lock.
         */
        public synchronized static Call<UserAccountModel> Survey_UpdateSurveyQuestion(String surveyId, String questionId, SurveyModel.QuestionModel.OptionModel inResponse)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("surveyId", surveyId), new EndpointValidator.ValidationPair("questionId", questionId),
                    new EndpointValidator.ValidationPair("inResponse", inResponse));

            return RetrofitUtility.GetService().Survey_UpdateSurveyQuestion(surveyId, questionId, inResponse);
        }
    }

    public static class Subscriptions
    {
        public static Call<List<SubscriptionModel>> Subscription_GetAvailableSubscriptions()
        {
            return RetrofitUtility.GetService().Subscription_GetAvailableSubscriptions();
        }

        public static Call<List<SubscriptionModel>> Subscription_GetMySubscriptions()
        {
            return RetrofitUtility.GetService().Subscription_GetMySubscriptions();
        }

        /**
         * Locks Subscriptions.class, so it never waits on the survey update above, which holds a
         * different class lock.
         */
        public synchronized static Call<List<SubscriptionModel>> Subscription_UpdateMySubcriptions(List<SubscriptionModel> subscriptions)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("subscriptions", subscriptions));
            return RetrofitUtility.GetService().Subscription_UpdateMySubcriptions(subscriptions);
        }
    }
}
