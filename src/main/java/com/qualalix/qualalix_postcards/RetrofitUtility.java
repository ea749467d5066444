/*
 * Declares the postcard HTTP endpoints as a Retrofit interface and hands out one lazily built,
 * cached implementation through GetService. The resetter passed to Create clears that cache, so
 * the next GetService call rebuilds the service.
 */
package com.qualalix.qualalix_postcards;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static PostcardService sPostcardService;
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sPostcardService = null;
        }
    };


    public interface PostcardService
    {
        @POST("/v1/Postcards/{id}/actions/link")
        Call<String> Postcards_CreatePostcardLink(@Path("id") Integer id, @Body PostcardModel options);

        @GET("/v2/places/{placeId}/postcards")
        Call<PostcardHolderModel> Postcards_GetPostcards(@Path("placeId") Integer placeId);

        @GET("/v2/places/{placeId}/postcards/frames")
        Call<List<String>> Postcards_GetPostcardFrames(@Path("placeId") Integer placeId);
    }

    /**
     * Synchronized so that concurrent first calls cannot each build a service. The null check
     * creates the service on first use and again after Reset has cleared it.
     */
    public static synchronized PostcardService GetService()
    {
        if (sPostcardService == null) { sPostcardService = Create(PostcardService.class, sServiceResetter); }
        return sPostcardService;
    }
}
