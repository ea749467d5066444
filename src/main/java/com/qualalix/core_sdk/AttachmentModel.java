package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

public class AttachmentModel
{
	/**
	 * The blob type of the attachment.
	 */
	@SerializedName ("blob_type")
	public String mBlobType;
	
	@SerializedName ("amenity_id")
	public Integer mAmenityId;
	
	@SerializedName ("blob_id")
	public Integer mBlobId;
	
	/**
	 * The display name of the attachment.
	 * @type {FreeFormString}
	 */
	@SerializedName ("name")
	public String mName;
	
	/**
	 * The file name of the attachment.
	 * @type {Url}
	 */
	@SerializedName ("file_name")
	public String mFileName;
	
	/**
	 * The path of the attachment.
	 * @type {CDNImagePath}
	 */
	@SerializedName ("path")
	public String mPath;
	
	/**
	 * The content type of the attachment.
	 * @type {String}
	 */
	@SerializedName ("content_type")
	public String mContentType;
}
