package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mobile Application configuration options.
 */
public class ApplicationConfigModel
{
	@SerializedName ("welcome_pages")
	public Map<String, WelcomePagesModel> mWelcomePagesModel;
	@SerializedName ("images")
	public Map<String, WelcomePagesModel> mImages;
	@SerializedName ("color")
	public Map<String, String> mColors = new HashMap<String, String>();
	@SerializedName ("ref_id")
	public String mRefId;
	@SerializedName ("use_property_groups")
	public Map<String, Boolean> mUsePropertyGroups = new HashMap<String, Boolean>();
	@SerializedName ("reach_groups_first")
	public Map<String, Boolean> mReachGroupsFirst = new HashMap<String, Boolean>();
	@SerializedName ("hotel_brand_scope")
	public Map<String, Integer> mBrandScope = new HashMap<String, Integer>();
	@SerializedName ("meridian")
	public Map<String, String> mMeridian = new HashMap<String, String>();
	@SerializedName ("reservations_url")
	public Map<String, String> mReservationsUrl = new HashMap<String, String>();
	@SerializedName ("header_image")
	public Map<String, String> mHeaderImage = new HashMap<String, String>();
	@SerializedName ("booking_url")
	public Map<String, String> mBookingUrl = new HashMap<String, String>();
	@SerializedName ("search")
	public SearchModel mSearch;
	@SerializedName ("place_scope")
	public Map<String, Integer> mPlaceScope = new HashMap<String, Integer>();
	@SerializedName ("sign_in")
	public SignInModel mSignIn;
	@SerializedName ("menu_data")
	public List<MobileMenuModel.NavigationModel> mMenuData;
	@SerializedName ("stays")
	public StaysModel mStays;
	
	public static String kDark = "dark";
	public static String kFirst = "first";
	public static String kSecond = "second";
	public static String kThird = "third";
	public static String kWelcome = "welcome";
	public static String kAppId = "app_id";
	public static String kHeaderText = "headerText";
	public static String kToolBarText = "toolBarText";
	public static String kSubText = "subText";
	public static String kFeatureRecButton = "featureRecButton";
	
	public static String kBackground = "background";
	public static String kDefaultValue = "default_value";
	
	/**
	 * The text to display on the places listing to represent there are no places nearby. e.g. There are no hotels nearby. Try increasing the search distance.
	 * @type {String}
	 */
	public static class StaysModel
	{
		@SerializedName ("empty_text")
		public String mEmptyText;
	}
	
	/**
	 * The default distance for searching for destinations.
	 * @type {Number}
	 */
	public static class SearchModel
	{
		/**
		 * The radius in km used in search.
		 * @descUnit km
		 * @descUnitDisplay kilometer
		 */
		@SerializedName ("radius")
		public Float mRadius;
	}
	
	public static class SignInModel
	{
		/**
		 * The URL for creating an account.
		 * @type {URL}
		 */
		@SerializedName ("create_url")
		public String mCreateUrl;
		
		/**
		 * The URL for resetting a forgotten password.
		 * @type {URL}
		 */
		@SerializedName ("forgot_url")
		public String mForgotUrl;
	}
	
	public static class WelcomePagesModel
	{
		@SerializedName ("model")
		public List<ModelModel> mModel;
		
		public static class ModelModel
		{
			/**
			 * The paragraph text for the welcome page.
			 * @type {FreeFormString}
			 */
			@SerializedName ("message")
			public String mMessage;
			
			/**
			 * The title text for the welcome page.
			 * @type {FreeFormString}
			 */
			@SerializedName ("title")
			public String mTitle;
			
			/**
			 * The location of the image for the welcome page if it should use a image.
			 * @descUnit image path
			 * @descUnitDisplay image path
			 * @type {CDNImagePath}
			 */
			@SerializedName ("path")
			public String mPath;
			
			/**
			 * The location of the image for the welcome page if it is a remote image.
			 * @descUnit image path
			 * @descUnitDisplay image path
			 * @type {URL}
			 */
			@SerializedName ("url")
			public String mUrl;
			
			/**
			 * The relative position of the welcome page within its context.
			 * @type {Integer}
			 */
			@SerializedName ("ordinal")
			public int mOrdinal;
		}
	}
}
