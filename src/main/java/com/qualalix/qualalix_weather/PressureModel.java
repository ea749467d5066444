/*
 * Holds a pressure reading in both inches and millibars; GetPressure picks one of them by unit
 * format.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.LocaleUtility;

public class PressureModel {
  @SerializedName("in")
  public float mInches;
  @SerializedName("mb")
  public float mMillibars;
  @SerializedName( "ref_id" )
  public String mRefId;

  /**
   * Only kImperial yields inches. Any other format, including null, yields millibars boxed as a
   * Float.
   */
  public Float GetPressure( LocaleUtility.UnitFormats unitFormat ) {
    if ( unitFormat == LocaleUtility.UnitFormats.kImperial )
      return mInches;
    else
      return mMillibars;
  }
}
