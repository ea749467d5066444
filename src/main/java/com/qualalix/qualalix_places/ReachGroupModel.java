/*
 * Holds one node of the place-group tree returned by the group search: child groups nest in
 * mReachGroups as the same type, and the group's places sit in mHotels.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReachGroupModel implements LocationSearchViewHolderData
{
  @SerializedName(value = "id", alternate = {"reach_group_id"})
  public int mId;

  @SerializedName("label")
  public String mLabel;

  @SerializedName("has_children")
  public boolean mHasChildren;

  @SerializedName("has_multiple_hotels")
  public boolean mHasMultipleHotels;

  @SerializedName("reach_groups")
  public List<ReachGroupModel> mReachGroups;

  @SerializedName("parent_reach_group_id")
  public int mParentReachGroupId;

  /**
   * Unannotated and initialized to 0, rather than bound to a named JSON key.
   */
  public int mSingleHotelId = 0;

  @SerializedName("hotel_count")
  public int mHotelCount;

  @SerializedName("hotels")
  public List<PlaceModel> mHotels;

  @SerializedName("ref_id")
  public String mRefId;
}
