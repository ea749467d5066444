/*
 * Builds Retrofit calls for a place's request configuration: single templates, template lists (by
 * place, by search query or by a given URL), template options, picklist choices, and template
 * categories. Methods that need a language either take it as an argument or fill it from
 * LocaleUtility.GetLanguage() when the call is built. They then validate required arguments with
 * EndpointValidator and ask RetrofitUtility.GetService() for the call. The URL-based methods pass
 * a full URL straight to the service.
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Url;

@SuppressWarnings("WeakerAccess")
public class RequestConfigApi {


    public static class Place_Request_Templates {
        /**
         * Both Integers are turned into Strings before validation, so a null placeId or id throws
         * NullPointerException here instead of reaching EndpointValidator. For example, (12, 7)
         * becomes ("12", "7", current language).
         */
        public static Call<RequestTemplateModel> RequestTemplate_GetRequestTemplate(Integer placeId, Integer id){
            return RequestTemplate_GetRequestTemplate(placeId.toString(), id.toString(), LocaleUtility.GetLanguage());
        }

        /**
         * Only placeId is converted here. id, even when null, reaches the String overload, which
         * validates it.
         */
        public static Call<RequestTemplateModel> RequestTemplate_GetRequestTemplate(Integer placeId, String id) {
            return RequestTemplate_GetRequestTemplate(placeId.toString(), id, LocaleUtility.GetLanguage());
        }

        /**
         * localization is not validated, so a null language is passed through to the service.
         */
        public static Call<RequestTemplateModel> RequestTemplate_GetRequestTemplate(String placeId, String id, String localization) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair<>("placeId", placeId),
                    new EndpointValidator.ValidationPair<>("id", id));
            return RetrofitUtility.GetService().RequestTemplate_GetRequestTemplate(placeId, id, localization);
        }

        /**
         * The url is handed to the service unchanged and is not validated. GetTemplateOptions and
         * GetPicklistChoices, by contrast, null-check theirs.
         */
        public static Call<List<RequestTemplateModel>> GetRequestTemplates(@Url String url){
            return RetrofitUtility.GetService().GetRequestTemplates(url);
        }

        public static Call<List<RequestTemplateModel>> RequestTemplate_GetRequestTemplates(Integer placeId, Boolean isForAnonymousUser, Boolean all,Boolean staff) {
            return RequestTemplate_GetRequestTemplates(placeId, isForAnonymousUser, all,staff, LocaleUtility.GetLanguage());
        }

        /**
         * Only placeId is required. The three boxed Boolean filters may be null and then go to the
         * service as null.
         */
        public static Call<List<RequestTemplateModel>> RequestTemplate_GetRequestTemplates(Integer placeId, Boolean isForAnonymousUser, Boolean all, Boolean staff,String localization) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair<>("placeId", placeId));
            return RetrofitUtility.GetService().RequestTemplate_GetRequestTemplates(placeId, isForAnonymousUser, all,staff, localization);
        }

        public static Call<List<RequestTemplateModel.RequestTemplateOptionModel>> GetTemplateOptions(String url) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("url", url));
            return RetrofitUtility.GetService().GetTemplateOptions(url);
        }

        public static Call<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>> GetPicklistChoices(String url) {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("url", url));
            return RetrofitUtility.GetService().GetPicklistChoices(url);
        }

        /**
         * No argument is validated, and the language is not filled in from LocaleUtility. Callers
         * supply language, size and page themselves, and nulls go to the service as given.
         */
        public static Call<RequestSearchModel> RequestTemplate_GetRequestTemplatesByQuery(Integer placeId, String query, String language, Integer size, Integer page, Boolean staff) {
            return RetrofitUtility.GetService().RequestTemplate_GetRequestTemplatesByQuery(placeId, query, language, size, page, staff);
        }
    }

    public static class Place_Request_Categories {

        public static Call<RequestTemplateCategoryModel> RequestCategory_GetRequestCategory(Integer placeId, Integer categoryId) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair<>("placeId", placeId),
                    new EndpointValidator.ValidationPair<>("categoryId", categoryId));

            // Unlike the category list, this has no overload taking a language, so the current one
            // is read from LocaleUtility here.
            return RetrofitUtility.GetService().RequestCategory_GetRequestCategory(placeId, categoryId, LocaleUtility.GetLanguage());
        }

        public static Call<List<RequestTemplateCategoryModel>> RequestCategory_GetRequestCategories(Integer placeId) {
            // Delegates with the current language; placeId is validated by the overload below.
            return RequestCategory_GetRequestCategories(placeId, LocaleUtility.GetLanguage());
        }

        public static Call<List<RequestTemplateCategoryModel>> RequestCategory_GetRequestCategories(Integer placeId, String localization) {
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair<>("placeId", placeId));
            return RetrofitUtility.GetService().RequestCategory_GetRequestCategories(placeId, localization);
        }
    }

}
