/*
 * Gson maps the latitude and longitude keys onto two doubles; a missing key leaves 0.0.
 */
package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * A latitude/longitude pair.
 */
public class GeocodeModel
{
	@SerializedName("latitude")
	public double mLatitude;

	@SerializedName("longitude")
	public double mLongitude;
}
