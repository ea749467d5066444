/*
 * Chooses a unit system for the current locale and gives the localized label for a unit system.
 */
package com.qualalix.connect_common.utilities;

import com.qualalix.connect_common.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.Locale;

public class LocaleUtility extends com.qualalix.core_sdk.utilities.LocaleUtility
{
	public static UnitFormats GetDefaultUnitFormat()
	{
		// Imperial only when the locale exactly equals Locale.US. For example, en_GB or es_US
		// gives metric.
		return GetLocale().equals(Locale.US) ? UnitFormats.kImperial : UnitFormats.kMetric;
	}

	public static UnitFormats GetOppositeUnitFormat(UnitFormats inUnitFormat)
	{
		// Any value other than kMetric, null included, maps to kMetric.
		return inUnitFormat == UnitFormats.kMetric ? UnitFormats.kImperial : UnitFormats.kMetric;
	}

	public static String GetUnitString(UnitFormats inUnitFormat)
	{
		return (inUnitFormat == UnitFormats.kMetric) ? ResourceUtility.GetString(R.string.Metric) : ResourceUtility.GetString(R.string.Imperial);
	}
}
