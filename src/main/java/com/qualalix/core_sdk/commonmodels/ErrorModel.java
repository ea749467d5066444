package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * The error body the server returns with a failed request.
 */
public class ErrorModel
{
	@SerializedName("title")
	public String mTitle;

	@SerializedName("message")
	public String mMessage;
}
