/*
 * Wraps a page of place search results: the total count plus the "hotels" list.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceSearchResponse
{
  @SerializedName("total_count")
  public int mTotalCount;

  @SerializedName("hotels")
  public List<PlaceModel> mHotels;
}
