package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.GeneralUtilities;

/**
 * A postal address.
 */
public class AddressModel
{
	@SerializedName("street")
	public String mStreet;

	@SerializedName("city")
	public String mCity;

	@SerializedName("state")
	public String mState;

	@SerializedName("zip")
	public String mZip;

	@SerializedName("country")
	public String mCountry;

	/**
	 * One line, skipping blank parts: "street, city, state zip, country".
	 */
	public String Format()
	{
		String stateZip = Join(" ", mState, mZip);
		return Join(", ", mStreet, mCity, stateZip, mCountry);
	}

	/**
	 * "city, country", or "state, country" when there is no city.
	 */
	public String GetCityOrStateAndCountry()
	{
		String cityOrState = GeneralUtilities.IsNullOrWhitespace(mCity) ? mState : mCity;
		return Join(", ", cityOrState, mCountry);
	}

	private static String Join(String separator, String... parts)
	{
		StringBuilder builder = new StringBuilder();
		for (String part : parts)
		{
			if (GeneralUtilities.IsNullOrWhitespace(part))
				continue;
			if (builder.length() > 0)
				builder.append(separator);
			builder.append(part.trim());
		}
		return builder.toString();
	}
}
