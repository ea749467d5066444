package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A named REST link the server gives with a model, e.g. where to load its options or attachments.
 */
public class RestUrlModel
{
	public enum UrlTypes
	{
		Options,
		Choices,
		Templates,
		Attachments,
		ChildFeatures,
		Menus
	}

	@SerializedName("name")
	public UrlTypes mName;

	@SerializedName("uri")
	public String mUri;

	/**
	 * The first url of the given type, or null.
	 */
	public static RestUrlModel GetUrl(List<RestUrlModel> urls, UrlTypes type)
	{
		if (urls == null)
			return null;

		for (RestUrlModel url : urls)
		{
			if (url != null && url.mName == type)
				return url;
		}

		return null;
	}
}
