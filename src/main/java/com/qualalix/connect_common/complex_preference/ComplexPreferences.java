package com.qualalix.connect_common.complex_preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.utilities.GsonUtility;

import java.lang.reflect.Type;

/**
 * A named SharedPreferences file that stores whole objects as JSON.
 */
public class ComplexPreferences
{
	private final SharedPreferences mPreferences;

	private ComplexPreferences(Context context, String name, int mode)
	{
		mPreferences = context.getSharedPreferences(name, mode);
	}

	public static ComplexPreferences getComplexPreferences(Context context, String name, int mode)
	{
		return new ComplexPreferences(context, name, mode);
	}

	/**
	 * Stores object as JSON under key; a null object removes the key.
	 */
	public void putObject(String key, Object object)
	{
		if (object == null)
			mPreferences.edit().remove(key).apply();
		else
			mPreferences.edit().putString(key, GsonUtility.GetJsonString(object)).apply();
	}

	/**
	 * The stored object, or null when the key is missing or its JSON does not parse.
	 */
	public <T> T getObject(String key, Class<T> tClass)
	{
		return getArray(key, tClass);
	}

	/**
	 * Like getObject, for generic types such as a List type from a TypeToken.
	 */
	public <T> T getArray(String key, Type type)
	{
		String json = mPreferences.getString(key, null);
		if (json == null)
			return null;

		try
		{
			return GsonUtility.GetGson().fromJson(json, type);
		}
		catch (JsonSyntaxException e)
		{
			return null;
		}
	}
}
