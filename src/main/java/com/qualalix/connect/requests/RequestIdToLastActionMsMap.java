/*
 * Maps request ids to latest action times, serialised by Gson under map.
 */
package com.qualalix.connect.requests;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestIdToLastActionMsMap
{
    @SerializedName("map")
    public Map<Integer, Long> mRequestsToLastActionMap;
}
