/*
 * Mirrors, key for key, the query values of the TopSail request in PlacesService, so one object
 * can carry them all.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class TopSailModel {

  /**
   * Read from "placeId", not "id".
   */
  @SerializedName(value = "placeId")
  public Integer mId;

  @SerializedName(value = "checkIn")
  public DateTime mCheckIn;

  @SerializedName(value = "checkOut")
  public DateTime mCheckOut;

  @SerializedName(value = "adults")
  public Integer mAdults;

  @SerializedName(value = "children")
  public Integer mChildren;

  @SerializedName(value = "rooms")
  public Integer mRooms;

  @SerializedName(value = "bed")
  public String mBed;

  /**
   * A primitive, so it reads false when absent, whereas the other numbers are boxed and stay null.
   */
  @SerializedName(value = "nonSmoking")
  public boolean mNonSmoking;

  @SerializedName(value = "group")
  public String mGroup;

  @SerializedName(value = "rate")
  public String mRate;

  @SerializedName(value = "promo")
  public String mPromo;

  @SerializedName(value = "packageId")
  public Integer mPackageId;

  @SerializedName(value = "culture")
  public String mCulture;
}
