/*
 * Throws IllegalArgumentException naming the first pair whose value is null; a null array or null
 * pair is skipped.
 */
package com.qualalix.core_sdk;

public class EndpointValidator
{
	public static class ValidationPair<T>
	{
		String mName;
		T mValue;
		public ValidationPair(String name, T value)
		{
			mName = name;
			mValue = value;
		}
	}
	
	public static void ValidateNonNulls(ValidationPair...params) throws IllegalArgumentException
	{
		if(params != null)
		{
			for(ValidationPair pair : params)
			{
				if(pair != null && pair.mValue == null)
					throw new IllegalArgumentException(pair.mName + " cannot be null");
			}
		}
	}
}
