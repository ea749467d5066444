package com.qualalix.core_sdk.utilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qualalix.core_sdk.DateTime;

import java.util.List;

/**
 * Converts objects to and from JSON with the same DateTime handling the API client uses.
 */
public class GsonUtility
{
	private static Gson sGson = null;

	public static Gson GetGson()
	{
		if (sGson == null)
		{
			sGson = new GsonBuilder()
					.registerTypeAdapter(DateTime.class, new DateTime.DateTimeSerializer())
					.registerTypeAdapter(DateTime.class, new DateTime.DateTimeDeserializer())
					.create();
		}
		return sGson;
	}

	/**
	 * Throws JsonSyntaxException on malformed JSON; null or empty JSON gives null.
	 */
	public static <TGsonObject> TGsonObject GetGsonObject(String jsonString, Class<TGsonObject> tClass)
	{
		return GetGson().fromJson(jsonString, tClass);
	}

	public static <TGsonObject> String GetJsonString(TGsonObject object)
	{
		return GetGson().toJson(object);
	}

	public static <TGsonObject> String ObjectToString(TGsonObject object)
	{
		return GetJsonString(object);
	}

	public static <TGsonType> String ListToString(List<TGsonType> objects)
	{
		return GetGson().toJson(objects);
	}
}
