package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An outside link of a place, feature or recommendation (web site, social pages).
 */
public class UriModel
{
	public enum UriTypes
	{
		Resource,
		Facebook,
		Twitter
	}

	@SerializedName("id")
	public int mId;

	@SerializedName("type")
	public UriTypes mType;

	@SerializedName("uri")
	public String mUri;

	@SerializedName("name")
	public String mName;

	/**
	 * The first uri of the given type, or null.
	 */
	public static UriModel GetUri(List<UriModel> uris, UriTypes type)
	{
		if (uris == null)
			return null;

		for (UriModel uri : uris)
		{
			if (uri != null && uri.mType == type)
				return uri;
		}

		return null;
	}
}
