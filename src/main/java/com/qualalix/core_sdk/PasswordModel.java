package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

public class PasswordModel
{
	/**
	 * The current password of the user.
	 */
	@SerializedName ("old_password")
	public String mOldPassword;
	
	/**
	 * The new password for the user.
	 */
	@SerializedName ("new_password")
	public String mNewPassword;
}
