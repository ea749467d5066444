/*
 * Holds a temperature in both Celsius and Fahrenheit; GetTemp chooses one of them by unit format.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.LocaleUtility;

public class TemperatureModel {
  @SerializedName("c")
  public float mCelsius;
  @SerializedName("f")
  public float mFahrenheit;
  @SerializedName( "ref_id" )
  public String mRefId;

  /**
   * kImperial returns Fahrenheit. Every other value, null included, returns Celsius, so a reading
   * of c=20, f=68 gives 20.0 for a metric format.
   */
  public Float GetTemp( LocaleUtility.UnitFormats unitFormat ) {
    if ( unitFormat == LocaleUtility.UnitFormats.kImperial )
      return mFahrenheit;
    else
      return mCelsius;
  }

}
