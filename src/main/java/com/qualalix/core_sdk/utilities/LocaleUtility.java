package com.qualalix.core_sdk.utilities;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The locale the app currently runs in, and the unit systems it can show.
 */
public class LocaleUtility
{
	public enum UnitFormats
	{
		kMetric,
		kImperial
	}

	/**
	 * The locale of the current resources configuration, or the JVM default without a context.
	 */
	public static Locale GetLocale()
	{
		Context context = ContextUtility.GetContext();
		if (context == null)
			return Locale.getDefault();

		if (Build.VERSION.SDK_INT >= 24)
			return context.getResources().getConfiguration().getLocales().get(0);
		return context.getResources().getConfiguration().locale;
	}

	/**
	 * The language code, e.g. "en".
	 */
	public static String GetLanguage()
	{
		return GetLocale().getLanguage();
	}

	/**
	 * Language and country, e.g. "en_US".
	 */
	public static String GetCulture()
	{
		return GetLocale().toString();
	}
}
