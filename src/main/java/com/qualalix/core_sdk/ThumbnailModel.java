package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

/**
 * The thumbnail info of image
 */
public class ThumbnailModel
{
	/**
	 * The thumbnail_data of generated thumbnail
	 */
	@SerializedName ("thumbnail_data")
	public String mThumbnailData;
	
	/**
	 * The path
	 */
	@SerializedName ("path")
	public String mPath;
	
	/**
	 * The height of image
	 */
	@SerializedName ("height")
	public int mHeight;
	
	/**
	 * The width of image
	 */
	@SerializedName ("width")
	public int mWidth;
}
