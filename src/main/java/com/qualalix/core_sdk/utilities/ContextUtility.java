package com.qualalix.core_sdk.utilities;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

/**
 * Holds the application, service and current activity so the SDK can reach a Context from anywhere.
 */
public class ContextUtility
{
	protected static Activity sActivity = null;
	private static Application sApplication = null;
	private static Service sService = null;

	public static void SetApplication(Application application) { sApplication = application; }

	public static void SetService(Service service) { sService = service; }

	public static void SetActivity(Activity activity) { sActivity = activity; }

	/**
	 * Forgets the activity only if it is still the current one.
	 */
	public static void ClearActivity(Activity activity)
	{
		if (sActivity == activity)
			sActivity = null;
	}

	public static Activity GetActivity() { return sActivity; }

	/**
	 * The activity is preferred, then the application, then the service; null when none is set.
	 */
	public static Context GetContext()
	{
		if (sActivity != null)
			return sActivity;
		if (sApplication != null)
			return sApplication;
		return sService;
	}

	public static Context GetApplicationContext()
	{
		Context context = GetContext();
		return context == null ? null : context.getApplicationContext();
	}

	public static String GetPackageName()
	{
		Context context = GetContext();
		return context == null ? null : context.getPackageName();
	}
}
