package com.qualalix.core_sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.QualalixAPIResponseHandler;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class Qualalix
{
	private static QualalixAPIResponseHandler sAPIResponseHandler;

	public static void Init(Application applicationContext)
	{
		InitQualalixServerPaths();

		ContextUtility.SetApplication(applicationContext);
	}

	public static void Init(Service service)
	{
		InitQualalixServerPaths();

		ContextUtility.SetService(service);
	}

	public static void Init(Activity activity, QualalixAPIResponseHandler apiResponseHandler)
	{
		InitQualalixServerPaths();

		ContextUtility.SetActivity(activity);

		sAPIResponseHandler = apiResponseHandler;
	}

	/**
	 * Sets the default server paths unless they are already set.
	 */
	private static void InitQualalixServerPaths()
	{
		if(System.getProperty("OAuthPath") == null)
			System.setProperty("OAuthPath", "https://auth-qa.qualalix.com");

		if(System.getProperty("APIPath") == null)
			System.setProperty("APIPath", "https://api-qa.qualalix.com");
	}

	/**
	 * Reports an authentication failure to the handler; returns false when no handler is set.
	 */
	public static boolean AuthenticationFailure()
	{
		if(sAPIResponseHandler != null)
			return sAPIResponseHandler.AuthenticationFailure();

		return false;
	}

	/**
	 * It's possible that a refresh token can be invalidated and needing to have the user authenticate again is necessary.
	 */
	public static void InvalidRefreshToken()
	{
		if(sAPIResponseHandler != null)
			sAPIResponseHandler.InvalidRefreshToken();
	}

	/**
	 * Called when a request is complete.
	 * @param request the request for this API call.
	 * @param response the response for this API call.
	 */
	public static void ReportAPICall(Request request, Response response, String endpoint, List<Integer> placeIds)
	{
		if(sAPIResponseHandler != null)
			sAPIResponseHandler.ReportAPICall(request, response, endpoint, placeIds);
	}

	/**
	 * Called when a request is started.
	 * @param request the request for this API call.
	 */
	public static void RequestStarted(Request request)
	{
		if(sAPIResponseHandler != null)
			sAPIResponseHandler.RequestStarted(request);
	}

	/**
	 * Called when a request is ended.
	 * @param request the request for this API call.
	 */
	public static void RequestEnded(Request request)
	{
		if(sAPIResponseHandler != null)
			sAPIResponseHandler.RequestEnded(request);
	}
}
