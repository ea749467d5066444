package com.qualalix.connect_common.utilities;

import com.google.gson.reflect.TypeToken;
import com.qualalix.qualalix_beacons.BeaconModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_useraccounts.RoomAvailabilityModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds list deserialization by element class; GetJsonString and ListToString just forward to the
 * base class.
 */
public class GsonUtility extends com.qualalix.core_sdk.utilities.GsonUtility
{
	/**
	 * Maps an element class to the full ArrayList type. A class not listed here looks up null, so
	 * each new element type needs its own entry.
	 */
	private static Map<Class, Type> kObjectClassesToListClasses = new HashMap<>();

	/**
	 * Each anonymous TypeToken subclass keeps its generic argument, which erasure would otherwise
	 * drop from a plain class literal.
	 */
	static
	{
		kObjectClassesToListClasses.put(String.class, new TypeToken<ArrayList<String>>(){}.getType());
		kObjectClassesToListClasses.put(PlaceModel.class, new TypeToken<ArrayList<PlaceModel>>(){}.getType());
		kObjectClassesToListClasses.put(RequestTemplateModel.class, new TypeToken<ArrayList<RequestTemplateModel>>(){}.getType());
		kObjectClassesToListClasses.put(RecommendationCategoryModel.class, new TypeToken<ArrayList<RecommendationCategoryModel>>(){}.getType());
		kObjectClassesToListClasses.put(BeaconModel.class, new TypeToken<ArrayList<BeaconModel>>(){}.getType());
		kObjectClassesToListClasses.put(RoomAvailabilityModel.class, new TypeToken<ArrayList<RoomAvailabilityModel>>(){}.getType());
	}

	public static <TGsonObject> String GetJsonString(TGsonObject object)
	{
		return com.qualalix.core_sdk.utilities.GsonUtility.GetJsonString(object);
	}

	/**
	 * Create a {@link java.util.List} object from a String of JSON. Make sure to
	 * add the class to {@link GsonUtility#kObjectClassesToListClasses}. The
	 * mapping has to be stored statically because getting the type of
	 * {@link List} gives you the underlying {@link List} type instead of the
	 * type argument.
	 *
	 * @param jsonString The JSON to turn into the {@link List}.
	 * @param tClass     The type argument used to deserialize the {@link List}.
	 * @param <TGsonType> The type of each item in the {@link List}. Make sure
	 *                    to add it to {@link GsonUtility#kObjectClassesToListClasses}
	 *                    whenever needed.
	 * @return The {@link List} created from jsonString.
	 */
	public static <TGsonType> List<TGsonType> GetGsonList(String jsonString, Class<TGsonType> tClass)
	{
		// The result is built from the registered ArrayList type, e.g. PlaceModel.class yields
		// ArrayList<PlaceModel>.
		return GetGson().fromJson(jsonString, (kObjectClassesToListClasses.get(tClass)));
	}

	public static <TGsonType> String ListToString(List<TGsonType> objects)
	{
		return com.qualalix.core_sdk.utilities.GsonUtility.ListToString(objects);
	}
}
