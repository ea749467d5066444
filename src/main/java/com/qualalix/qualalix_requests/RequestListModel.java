/*
 * Gson-mapped list of requests, with the last known request action id and a reference id for the
 * whole list.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestListModel {
    @SerializedName("requests")
    public List<RequestModel> mRequests;
    @SerializedName("last_known_request_action_id")
    public Integer mLastKnownRequestActionId;
    @SerializedName("ref_id")
    public String mRefId;
}
