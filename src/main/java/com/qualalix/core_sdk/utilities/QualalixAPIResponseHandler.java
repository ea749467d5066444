package com.qualalix.core_sdk.utilities;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public interface QualalixAPIResponseHandler
{
    /**
     * Called when authentication failed.
     * @return true when the failure was handled.
     */
    boolean AuthenticationFailure();

    /**
     * When a token is invalidated due to the user info being corrupted or out of date.
     */
    void InvalidRefreshToken();

    /**
     * Reports an api call.
     * @param request the request for this API call.
     * @param response the response for this API call.
     * @param endpoint the response body of this API call.
     */
    void ReportAPICall(Request request, Response response, String endpoint, List<Integer> placeIds);

    /**
     * Called when a request is started.
     * @param request the request for this API call.
     */
    void RequestStarted(Request request);

    /**
     * Called when a request is ended.
     * @param request the request for this API call.
     */
    void RequestEnded(Request request);
}
