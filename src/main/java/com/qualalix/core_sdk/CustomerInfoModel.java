package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

public class CustomerInfoModel
{
	/**
	 * The customer's name.
	 * @type {FreeFormString}
	 */
	@SerializedName ("name")
	public String mName;
	
	/**
	 * The customer's email address.
	 * @type {String}
	 */
	@SerializedName ("email")
	public String mEmail;
	
	/**
	 * The customer's phone number.
	 * @type {TelephoneNumber}
	 */
	@SerializedName ("phone")
	public String mPhone;
}
