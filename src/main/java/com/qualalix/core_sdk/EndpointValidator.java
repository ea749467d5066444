package com.qualalix.core_sdk;

public class EndpointValidator
{
	public static class ValidationPair
	{
		String mName;
		Object mValue;
		public ValidationPair(String name, Object value)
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
