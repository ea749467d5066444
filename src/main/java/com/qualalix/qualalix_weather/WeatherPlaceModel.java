/*
 * One result of the place search; GetWeatherPlaces returns a list of these, each with a key, a
 * name and a reference id.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;

public class WeatherPlaceModel {
  @SerializedName( "key" )
  public String mKey;
  @SerializedName( "name" )
  public String mName;
  @SerializedName( "ref_id" )
  public String mRefId;
}
