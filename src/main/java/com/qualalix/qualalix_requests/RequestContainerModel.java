/*
 * Gson-mapped wrapper pairing one request with the last known request action id sent alongside it.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

public class RequestContainerModel {
    @SerializedName("request")
    public RequestModel mRequest;
    @SerializedName("last_known_request_action_id")
    public Integer mLastKnownRequestActionId;
}
