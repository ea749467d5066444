package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a featured item
 */
public class FeaturedItemsModel
{
	/**
	 * The feature id for the item
	 */
	@SerializedName ("feature_id")
	public int mFeatureId;
	
	/**
	 * The type of feature this item represents.
	 */
	@SerializedName ("feature_type")
	public FeatureTypes mType;
	
	/**
	 * The display name for the item.
	 * @type {String}
	 */
	@SerializedName ("name")
	public String mName;
	
	/**
	 * The path of the item's image.
	 * @type {String}
	 */
	@SerializedName ("image_path")
	public String mImagePath;
	
	/**
	 * Used for determining the order of paging through items.
	 * @type {Integer}
	 */
	@SerializedName ("ordinal")
	public int mOrdinal;
	
	/**
	 * Used a reference for requesting the cover image.
	 * @type {String}
	 */
	@SerializedName ("ref_id")
	public String mRefId;
	
	/**
	 * The brand identifier
	 */
	@SerializedName ("brand_id")
	public int mBrandId;
	
	public enum FeatureTypes
	{
		Feature,
		
		Enterprise,
		
		LocalRecommendation,
		
		Event,
		
		Property
	}
}
