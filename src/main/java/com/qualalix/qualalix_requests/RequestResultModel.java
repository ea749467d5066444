/*
 * Gson-mapped result envelope carrying an id, a numeric status and the resulting request.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

public class RequestResultModel {
    @SerializedName("id")
    public int id;
    @SerializedName("status")
    public int status;

    @SerializedName("result")
    public RequestModel mResult;
}
