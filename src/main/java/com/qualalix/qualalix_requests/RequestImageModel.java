/*
 * Gson-mapped image record: path, name, reference and account ids, width and height. Every number
 * is boxed, so a key missing from the JSON leaves that field null.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

public class RequestImageModel {
    @SerializedName("path")
    public String mPath;
    @SerializedName("name")
    public String mName;
    @SerializedName("ref_id")
    public String mRefId;
    @SerializedName("account_id")
    public Integer mAccountId;
    @SerializedName("id")
    public Integer mId;
    @SerializedName("width")
    public Integer mWidth;
    @SerializedName("height")
    public Integer mHeight;
}
