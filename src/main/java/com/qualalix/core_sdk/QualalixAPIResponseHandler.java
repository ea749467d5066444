package com.qualalix.core_sdk;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public interface QualalixAPIResponseHandler
{
    /**
     * Called when authentication failed.
     */
    void AuthenticationFailure();

    /**
     * When a token is invalidated due to the user info being corrupted or out of date.
     */
    void InvalidRefreshToken();

    /**
     * Reports an api call.
     * @param request the request for this API call.
     * @param response the response for this API call.
     */
    void ReportAPICall(Request request, Response response, List<Integer> placeIds);
}
