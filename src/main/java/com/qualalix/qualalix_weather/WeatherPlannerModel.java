/*
 * Gson model of historical monthly weather returned by both planner endpoints, holding four Month
 * entries bound to "first", "second", "third" and "month". Each Month holds precipitation as one
 * TemperatureData, and dewpoint and temperature as high/low pairs of TemperatureData.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;

public class WeatherPlannerModel {

  public class Month {

    @SerializedName( "precipitation" )
    public TemperatureData mPrecipitation;
    @SerializedName( "dewpoint" )
    public Temperature mDewpoint;
    @SerializedName( "temperature" )
    public Temperature mTemperature;

  }

  public class Temperature {

    @SerializedName( "high" )
    public TemperatureData mHigh;
    @SerializedName( "low" )
    public TemperatureData mLow;

  }

  /**
   * Six primitive floats: imperial and metric high, low and average. Absent values read as 0.0, so
   * a zero cannot be told apart from a gap.
   */
  public class TemperatureData {
    @SerializedName( "imperial_high" )
    public float mImperialHigh;
    @SerializedName( "imperial_low" )
    public float mImperialLow;
    @SerializedName( "imperial_average" )
    public float mImperialAverage;
    @SerializedName( "metric_high" )
    public float mMetricHigh;
    @SerializedName( "metric_low" )
    public float mMetricLow;
    @SerializedName( "metric_average" )
    public float mMetricAverage;
  }

  @SerializedName("first")
  public Month mFirst;
  @SerializedName("second")
  public Month mSecond;
  @SerializedName("third")
  public Month mThird;
  @SerializedName("month")
  public Month mMonth;
}
