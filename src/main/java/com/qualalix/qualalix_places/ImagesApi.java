/*
 * Builds the Retrofit call for the marketing card list; it takes no arguments, so no validation
 * step runs.
 */
package com.qualalix.qualalix_places;

import retrofit2.Call;

public class ImagesApi
{
    public static Call<MarketingCardListModel> MarketingCard_GetMarketingCards()
    {
        return RetrofitUtility.GetService().MarketingCard_GetMarketingCards();
    }
}
