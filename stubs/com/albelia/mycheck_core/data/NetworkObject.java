// Stand-in for the wallet SDK's request description (com.albelia.mycheck_core.data.NetworkObject): method, URL,
// parameters, headers and whether the parameters go as a JSON body.
package com.albelia.mycheck_core.data;

import java.util.HashMap;
import java.util.Map;

public class NetworkObject {
    private final int mApiRequestsType;
    private final String mUrl;
    private final HashMap<String, String> mParams;
    private final boolean mJsonRequest;

    public NetworkObject(int apiRequestsType, String url, HashMap<String, String> params, boolean jsonRequest) {
        mApiRequestsType = apiRequestsType;
        mUrl = url;
        mParams = params;
        mJsonRequest = jsonRequest;
    }

    public int getApiRequestsType() {
        return mApiRequestsType;
    }

    public String getURL() {
        return mUrl;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public Map<String, String> getHeaders() {
        return null;
    }

    public boolean isJsonRequest() {
        return mJsonRequest;
    }
}
