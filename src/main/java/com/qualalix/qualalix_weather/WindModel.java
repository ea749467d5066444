/*
 * Holds wind speed in kph and mph plus a direction string; GetWindSpeed picks the speed by unit
 * format.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.LocaleUtility;

public class WindModel {
  @SerializedName("kph")
  public float mKph;
  @SerializedName("mph")
  public float mMph;
  @SerializedName("direction")
  public String mDirection;
  @SerializedName( "ref_id" )
  public String mRefId;

  /**
   * kImperial gives mph. Any other format, including null, gives kph.
   */
  public Float GetWindSpeed( LocaleUtility.UnitFormats unitFormat ) {
    if ( unitFormat == LocaleUtility.UnitFormats.kImperial )
      return mMph;
    else
      return mKph;
  }
}
