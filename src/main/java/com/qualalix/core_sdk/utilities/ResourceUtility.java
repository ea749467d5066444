/*
 * Looks up strings, colours, drawables, booleans and display metrics through the context that
 * ContextUtility.GetContext returns. Every call checks that context for null rather than keeping
 * it.
 */
package com.qualalix.core_sdk.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

/**
 * Reads resources through the current context from ContextUtility. Without a context, lookups
 * return null (or 0 / false for primitives).
 */
public class ResourceUtility
{
	public static Resources GetResources()
	{
		Context context = ContextUtility.GetContext();
		return context == null ? null : context.getResources();
	}

	public static DisplayMetrics GetDisplayMetrics()
	{
		Resources resources = GetResources();
		return resources == null ? null : resources.getDisplayMetrics();
	}

	public static String GetString(int resId)
	{
		return GetString(ContextUtility.GetContext(), resId);
	}

	public static String GetString(Context context, int resId)
	{
		return context == null ? null : context.getString(resId);
	}

	public static String GetString(int resId, Object... formatArgs)
	{
		Context context = ContextUtility.GetContext();
		return context == null ? null : context.getString(resId, formatArgs);
	}

	public static String[] GetStringArray(int resId)
	{
		Resources resources = GetResources();
		return resources == null ? null : resources.getStringArray(resId);
	}

	public static boolean GetBoolean(int resId)
	{
		Resources resources = GetResources();
		// Without a context this gives false, the same result as a resource whose value is false.
		return resources != null && resources.getBoolean(resId);
	}

	public static int GetColor(int resId)
	{
		Context context = ContextUtility.GetContext();
		// Without a context this gives 0, which reads as fully transparent black.
		return context == null ? 0 : ContextCompat.getColor(context, resId);
	}

	/**
	 * Looks a color up by its resource name, e.g. "colorPrimary" for R.color.colorPrimary.
	 */
	public static int GetColor(String name)
	{
		Context context = ContextUtility.GetContext();
		if (context == null)
			return 0;
		// getIdentifier gives 0 for a name with no color resource, and looking up id 0 then throws
		// Resources.NotFoundException rather than returning 0.
		return GetColor(context.getResources().getIdentifier(name, "color", context.getPackageName()));
	}

	public static Drawable GetDrawable(int resId)
	{
		Context context = ContextUtility.GetContext();
		return context == null ? null : ContextCompat.getDrawable(context, resId);
	}

	/**
	 * A color int as "#AARRGGBB", which Color.parseColor reads back.
	 */
	public static String GetHexadecimalString(int color)
	{
		// %08X pads to eight digits and prints a negative int as its unsigned bits, so 0xFF336699
		// gives "#FF336699" and 0x00FF00 gives "#0000FF00", a transparent green.
		return String.format("#%08X", color);
	}
}
