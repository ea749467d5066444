/*
 * Null-safe emptiness tests for text, strings, collections, maps and arrays; each is true for null
 * as well as for empty.
 */
package com.qualalix.core_sdk.utilities;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks shared by the SDK and the apps.
 */
public class GeneralUtilities
{
	public static boolean IsNullOrWhitespace(CharSequence text)
	{
		// trim drops only characters up to U+0020, so a mix of tabs and spaces counts as
		// whitespace but a lone non-breaking space does not.
		return text == null || text.toString().trim().isEmpty();
	}

	public static boolean IsNullOrEmpty(String string)
	{
		return string == null || string.isEmpty();
	}

	public static boolean IsNullOrEmpty(Collection collection)
	{
		return collection == null || collection.isEmpty();
	}

	public static boolean IsNullOrEmpty(Map map)
	{
		return map == null || map.isEmpty();
	}

	public static <T> boolean IsNullOrEmpty(T[] array)
	{
		return array == null || array.length == 0;
	}
}
