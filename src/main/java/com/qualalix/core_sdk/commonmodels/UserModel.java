package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user as the server describes one in requests, feedback and beacons.
 */
public class UserModel
{
	@SerializedName("id")
	public Integer mUserId;

	@SerializedName("first_name")
	public String mFirstName;

	@SerializedName("last_name")
	public String mLastName;

	@SerializedName("primary_email")
	public String mPrimaryEmail;

	@SerializedName("phones")
	public List<PhoneModel> mPhones;
}
