/*
 * Holds one place as Gson parses it from the places endpoints' JSON, with nested static classes
 * for weekly hours, brand, links, images and time zone. Each field's SerializedName fixes its JSON
 * key, and a key with an alternate accepts either spelling on input. A key the response omits
 * leaves objects and boxed numbers null, ints 0 and booleans false, so readers must tell an absent
 * value from a real zero. The same type comes back from PlacesApi calls and inside the
 * PlaceSearchResponse and ReachGroupModel lists.
 */
package com.qualalix.qualalix_places;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.AddressModel;
import com.qualalix.core_sdk.commonmodels.GeocodeModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.qualalix_flights.AirportModel;

import java.util.List;

/**
 * Shares LocationSearchViewHolderData with ReachGroupModel, so results of either kind can be
 * handled through that one interface.
 */
public class PlaceModel implements LocationSearchViewHolderData
{
  /**
   * Unannotated and typed as Spanned, so unlike mName it is not bound to a named JSON key.
   */
  public Spanned mSpannedName;

  /**
   * Filled from either "id" or "place_id"; it is an int, so a missing key reads as 0.
   */
  @SerializedName(value = "id", alternate = {"place_id"})
  public int mId;

  @SerializedName(value = "ref_id")
  public String mRefId;

  @SerializedName("name")
  public String mName;

  @SerializedName("brand_id")
  public int mBrandId;

  @SerializedName("brand")
  public BrandModel mBrand;

  @SerializedName(value = "description", alternate = {"brief_summary"})
  public String mDescription;

  @SerializedName("operating_hours")
  public OperatingHoursWeek mOperatingHours;

  @SerializedName("wait_time")
  public int mWaitTime;

  /**
   * mAddress, the separate street, city, state and zip strings, the two coordinates and mGeocode
   * are independent keys, and each stays null unless its own key is present.
   */
  @SerializedName("address")
  public AddressModel mAddress;

  @SerializedName("street_address")
  public String mStreetAddress;

  @SerializedName("city")
  public String mCity;

  @SerializedName("state")
  public String mState;

  @SerializedName("zip")
  public String mZip;

  /**
   * Boxed Double, so an absent coordinate stays null instead of reading as 0.0, which is a real
   * position.
   */
  @SerializedName("latitude")
  public Double mLatitude;

  @SerializedName("longitude")
  public Double mLongitude;

  @SerializedName("geocode")
  public GeocodeModel mGeocode;

  @SerializedName("phones")
  public List<PhoneModel> mPhones;

  @SerializedName("image_urls")
  public List<String> mImageUrls;

  @SerializedName("place")
  public Place mPlace;

  @SerializedName("property_images")
  public List<String> mPropertyImages;

  @SerializedName("mobile_background_image")
  public String mBackgroundImage;

  @SerializedName("default_image")
  public String mDefaultImage;

  @SerializedName("airports")
  public List<AirportModel> mPropertyAirports;

  @SerializedName("links")
  public List<LinksModel> mLinks;

  /**
   * Each of the enabled flags reads false when its key is missing.
   */
  @SerializedName("cab_enabled")
  public boolean mCabEnabled;

  @SerializedName("limo_enabled")
  public boolean mLimoEnabled;

  @SerializedName("shuttle_enabled")
  public boolean mShuttleEnabled;

  @SerializedName("requests_enabled")
  public boolean mRequestsEnabled;

  /**
   * The template ids are ints, so a missing key gives 0.
   */
  @SerializedName("cab_request_template_id")
  public int mCabRequestTemplateId;

  @SerializedName("limo_request_template_id")
  public int mLimoRequestTemplateId;

  @SerializedName("shuttle_request_template_id")
  public int mShuttleRequestTemplateId;

  @SerializedName("valet_request_template_id")
  public int mValetRequestTemplateId;

  @SerializedName("check_in_request_template_id")
  public int mCheckInRequestTemplateId;

  @SerializedName("default_postcard_message")
  public String mDefaultPostcardMessage;

  @SerializedName("time_zone_model")
  public TimeZoneModel mTimeZoneModel;

  @SerializedName("reach_group_id")
  public int mReachGroupId;

  public float mDistanceFromLocation;

  /**
   * Each weekday is a separate key with a capitalized name, and a day absent from the JSON leaves
   * its field null.
   */
  public static class OperatingHoursWeek
  {
    @SerializedName("Monday")
    public OperatingHours mMonday;

    @SerializedName("Tuesday")
    public OperatingHours mTuesday;

    @SerializedName("Wednesday")
    public OperatingHours mWednesday;

    @SerializedName("Thursday")
    public OperatingHours mThursday;

    @SerializedName("Friday")
    public OperatingHours mFriday;

    @SerializedName("Saturday")
    public OperatingHours mSaturday;

    @SerializedName("Sunday")
    public OperatingHours mSunday;

    public static class OperatingHours
    {
      public String mDay;

      @SerializedName("Open")
      public String mOpen;

      @SerializedName("Close")
      public String mClose;
    }
  }

  public static class BrandModel
  {
    @SerializedName("logo_path")
    public String mLogoPath;
  }

  public static class LinksModel
  {
    @SerializedName("id")
    public int mId;

    @SerializedName("uri")
    public String mUri;

    @SerializedName("name")
    public String mName;

    @SerializedName("type")
    public String mType;
  }

  public static class Place
  {
    @SerializedName("image_urls")
    public List<String> mImageUrls;
  }

  public static class TimeZoneModel
  {
    @SerializedName("raw_offset")
    public int mRawOffset;

    @SerializedName("time_zone_id")
    public String mTimeZoneId;
  }
}
