package com.qualalix.qualalix_postcards;

import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import retrofit2.Call;

/**
 * Static entry points. Each one checks its required arguments and then hands off to the lazily
 * created PostcardService.
 */
public class PostcardsApi
{
    public static class Postcards
    {
        /**
         * Get a place's postcard list
         *
         * @param placeId This is the id of the place to get data for
         */
        public static Call<PostcardHolderModel> Postcards_GetPostcards(Integer placeId)
        {
            // A null placeId is rejected here, before the path segment is built.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
            // Only builds the Call. Nothing is sent until the caller executes or enqueues it.
            return RetrofitUtility.GetService().Postcards_GetPostcards(placeId);
        }

        /**
         * Create a link for a postcard
         *
         * @param id      The id of the postcard
         * @param options The options used to define and select the postcard
         */
        public static Call<String> Postcards_CreatePostcardLink(Integer id, PostcardModel options)
        {
            // Both the path id and the request body must be non-null.
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("id", id), new EndpointValidator.ValidationPair("options", options));
            return RetrofitUtility.GetService().Postcards_CreatePostcardLink(id, options);
        }

        /**
         * Returns a list of postcard frame images
         *
         * @param placeId This is the id of the place to get data for
         * @return A list of fully qualified Uris to postcard frame images
         */
        public static Call<List<String>> Postcards_GetPostcardFrames(Integer placeId)
        {
            EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
            return RetrofitUtility.GetService().Postcards_GetPostcardFrames(placeId);
        }
    }
}
