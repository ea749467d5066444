/*
 * Turns weather model values into display strings, with units chosen by the unit format: kImperial
 * gives F, an inch mark, mph and in, and any other format gives C, mb, kph and mm. Most readings
 * are truncated to whole numbers through GetWeatherValueString. Imperial pressure and
 * precipitation in both formats keep decimals, formatted for the app locale. Missing data yields a
 * dash: after the label for each labelled reading, and alone for plain and planner temperatures
 * and precipitation.
 */
package com.qualalix.connect.weather;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_weather.WeatherModel;

public class WeatherUnitUtility
{
    public static String GetTempUnitString(@NonNull LocaleUtility.UnitFormats unitFormat)
    {
        // Any format other than kImperial counts as Celsius, so kImperial gives the degree sign
        // followed by F.
        return "\u00B0" + (unitFormat == LocaleUtility.UnitFormats.kImperial ?
                           "F" : "C");
    }

    public static String GetPressureUnitString(@NonNull LocaleUtility.UnitFormats unitFormat)
    {
        // The inch mark follows the number with no space; mb, like the other spoken units, carries
        // its own leading space.
        return unitFormat == LocaleUtility.UnitFormats.kImperial ?
               "\"" : " mb";
    }

    public static String GetWindSpeedUnitString(@NonNull LocaleUtility.UnitFormats unitFormat)
    {
        return unitFormat == LocaleUtility.UnitFormats.kImperial ?
               " mph" : " kph";
    }

    public static String GetPrecipUnitString(@NonNull LocaleUtility.UnitFormats unitFormat)
    {
        return unitFormat == LocaleUtility.UnitFormats.kImperial ?
               " in" : " mm";
    }

    public static String GetTempString(@Nullable WeatherModel currentWeatherModel,
                                       @NonNull LocaleUtility.UnitFormats unitFormat)
    {
        // Unlike the labelled readings, a missing temperature gives a bare dash.
        if(currentWeatherModel == null || currentWeatherModel.mTemperature == null)
        {
            return "-";
        }

        // Id 0 means no label, so 21.8 in a non-imperial format becomes "21°C".
        return GetWeatherValueString(0, currentWeatherModel.mTemperature.GetTemp(unitFormat),
                                     GetTempUnitString(unitFormat));
    }

    public static String GetFeelsLikeString(@Nullable WeatherModel currentWeatherModel,
                                            @NonNull LocaleUtility.UnitFormats unitFormat)
    {
        if(currentWeatherModel == null || currentWeatherModel.mFeelsLikeTemperature == null)
        {
            return ResourceUtility.GetString(R.string.FeelsLike) + " -";
        }

        return GetWeatherValueString(R.string.FeelsLike, currentWeatherModel.mFeelsLikeTemperature.GetTemp(unitFormat),
                                     GetTempUnitString(unitFormat));
    }

    public static String GetPressureString(@Nullable WeatherModel currentWeatherModel,
                                           @NonNull LocaleUtility.UnitFormats unitFormat)
    {
        if(currentWeatherModel == null || currentWeatherModel.mPressure == null)
        {
            return ResourceUtility.GetString(R.string.Pressure) + " -";
        }

        // Imperial pressure skips the truncation below to keep its decimals; the decimal separator
        // follows the locale from GetLocale.
        if(unitFormat == LocaleUtility.UnitFormats.kImperial)
        {
            // Inches keep 2 decimal places, so 29.92 gives "29.92\"".
            return ResourceUtility.GetString(R.string.Pressure) + " " +
                   String.format(com.qualalix.connect_common.utilities.LocaleUtility.GetLocale(), "%.2f",
                                 currentWeatherModel.mPressure.GetPressure(unitFormat).floatValue()) +
                   GetPressureUnitString(unitFormat);
        }

        // Other formats truncate, so 1013.9 shows as the label followed by "1013 mb".
        return GetWeatherValueString(R.string.Pressure, currentWeatherModel.mPressure.GetPressure(unitFormat),
                                     GetPressureUnitString(unitFormat));
    }

    public static String GetHumidityString(@Nullable WeatherModel currentWeatherModel)
    {
        if(currentWeatherModel == null || currentWeatherModel.mRelativeHumidity == null)
        {
            return ResourceUtility.GetString(R.string.Humidity) + " -";
        }

        // Humidity does not depend on the unit format; 64.5 gives the label followed by "64%".
        return GetWeatherValueString(R.string.Humidity, currentWeatherModel.mRelativeHumidity, "%");
    }

    public static String GetWindSpeedString(@Nullable WeatherModel currentWeatherModel,
                                            @NonNull LocaleUtility.UnitFormats unitFormat)
    {
        if(currentWeatherModel == null || currentWeatherModel.mWind == null)
        {
            return ResourceUtility.GetString(R.string.AvgWind) + " -";
        }

        return GetWeatherValueString(R.string.AvgWind, currentWeatherModel.mWind.GetWindSpeed(unitFormat),
                                     GetWindSpeedUnitString(unitFormat));
    }

    /**
     * intValue truncates toward zero, so 72.9 shows as 72 and -3.7 as -3; number must not be null.
     * A non-zero id is looked up as a string resource and followed by a space.
     */
    public static String GetWeatherValueString(int id, @NonNull Number number, String unit)
    {
        return (id == 0 ? "" : ResourceUtility.GetString(id) + " ") + Integer.toString(number.intValue()) + unit;
    }

    /**
     * A null reading gives "-"; otherwise the truncated value plus the temperature unit, so 55.6
     * with kImperial gives "55°F".
     */
    public static String GetPlannerString(@Nullable Number number, @NonNull LocaleUtility.UnitFormats unitFormat)
    {
        if(number != null)
        {
            return Integer.toString(number.intValue()) +
                   WeatherUnitUtility.GetTempUnitString(unitFormat);
        }

        return "-";
    }

    public static String GetPlannerPrecipString(@Nullable Number number, @NonNull LocaleUtility.UnitFormats unitFormat)
    {
        if(number != null)
        {
            // Non-imperial amounts keep one decimal, so 12 becomes "12.0 mm"; the imperial branch
            // below formats again with two, so 0.5 becomes "0.50 in".
            String precipString = String.format(com.qualalix.connect_common.utilities.LocaleUtility.GetLocale(),
                                                "%.1f", number.floatValue());

            if (unitFormat == LocaleUtility.UnitFormats.kImperial)
            {
                precipString = String.format(com.qualalix.connect_common.utilities.LocaleUtility.GetLocale(),
                                             "%.2f", number.floatValue());
            }

            return precipString + WeatherUnitUtility.GetPrecipUnitString(unitFormat);
        }

        return "-";
    }
}
