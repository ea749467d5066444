/*
 * Gson-mapped response that pairs a reference id with the list of postcards for a place.
 */
package com.qualalix.qualalix_postcards;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostcardHolderModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("postcards")
    public List<PostcardModel> mPostcards;
}
