/*
 * One postcard, read from JSON by Gson and also sent as the request body when creating a postcard
 * link.
 */
package com.qualalix.qualalix_postcards;

import com.google.gson.annotations.SerializedName;

public class PostcardModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public int mId;

    @SerializedName("message")
    public String mMessage;

    @SerializedName("path")
    public String mImagePath;

    @SerializedName("culture")
    public String mCulture;
}
