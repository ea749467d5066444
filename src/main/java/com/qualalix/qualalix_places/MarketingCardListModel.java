/*
 * Gson-mapped list of marketing cards read from the "top_images" key. Each card has an image path,
 * a separate retina image path, a link and a title.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingCardListModel
{
    @SerializedName("top_images")
    public List<MarketingCardModel> mTopImages;

    public static class MarketingCardModel
    {
        @SerializedName("path")
        public String mPath;

        @SerializedName("path_retina")
        public String mPathRetina;

        @SerializedName("link")
        public String mLink;

        @SerializedName("title")
        public String mTitle;
    }
}
