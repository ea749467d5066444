package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A named phone number; one of a list may be flagged primary.
 */
public class PhoneModel
{
	@SerializedName("name")
	public String mName;

	@SerializedName("phone")
	public String mPhone;

	@SerializedName("primary")
	public boolean mPrimary;

	/**
	 * The number of the primary phone, else of the first one; null for a null or empty list.
	 */
	public static String GetPrimaryOrFirstPhone(List<PhoneModel> phones)
	{
		if (phones == null || phones.isEmpty())
			return null;

		for (PhoneModel phone : phones)
		{
			if (phone != null && phone.mPrimary)
				return phone.mPhone;
		}

		return phones.get(0) == null ? null : phones.get(0).mPhone;
	}
}
