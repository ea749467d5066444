/*
 * Holds a fixed lookup table from weather condition text to an Android drawable resource id,
 * filled once when the class is first initialized. Callers read the public static map directly
 * with the exact condition string. There are no methods, so matching is whole-string and
 * case-sensitive, and a string with no entry gives null from get. Every condition from the drizzle
 * group through the freezing fog group has four keys: a combined "Light/Heavy" form, a "Light"
 * form, a "Heavy" form and the bare name. All four point at the same image, so the intensity word
 * never changes the icon, and many distinct conditions share one drawable.
 */
package com.qualalix.connect.utilities;

import com.qualalix.connect.R;

import java.util.HashMap;
import java.util.Map;

// Maps weather condition descriptions to the drawable used to show them.
public class WeatherDataUtility {
    /**
     * Keys are condition strings and values are R.drawable ids autoboxed to Integer. The field is
     * public, static and not final, and the HashMap is mutable, so other code can replace the map
     * or add, overwrite or remove entries after the static block has run. A put with an existing
     * key replaces that key's image. A lookup must use the exact key: get("Light Rain") returns
     * the rain id, but "light rain" or "Moderate Rain" return null. Unboxing that null into an int
     * throws NullPointerException, so a caller that wants a fallback can use getOrDefault with
     * R.drawable.unknown.
     */
    static public Map<String, Integer> sWeatherStringsToImageResources = new HashMap<>();

    static {
        // The static block runs once, when the JVM initializes the class, which happens on first
        // access to the field. Class initialization makes these puts visible to every thread that
        // then uses the class. No code strips intensity prefixes, so "Light Drizzle" matches only
        // because it is written out here. A new condition needs all four spellings added to behave
        // like its neighbours.
        sWeatherStringsToImageResources.put("Light/Heavy Drizzle", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Light Drizzle", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Heavy Drizzle", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Drizzle", R.drawable.light_rain);

        // Drizzle maps to light_rain while rain maps to rain. For example, "Heavy Drizzle" still
        // gets light_rain and "Light Rain" still gets rain, because the image follows the base
        // condition and not its intensity.
        sWeatherStringsToImageResources.put("Light/Heavy Rain", R.drawable.rain);
        sWeatherStringsToImageResources.put("Light Rain", R.drawable.rain);
        sWeatherStringsToImageResources.put("Heavy Rain", R.drawable.rain);
        sWeatherStringsToImageResources.put("Rain", R.drawable.rain);

        sWeatherStringsToImageResources.put("Light/Heavy Snow", R.drawable.snow);
        sWeatherStringsToImageResources.put("Light Snow", R.drawable.snow);
        sWeatherStringsToImageResources.put("Heavy Snow", R.drawable.snow);
        sWeatherStringsToImageResources.put("Snow", R.drawable.snow);


        // Snow grains and the ice crystals and ice pellets groups below all reuse the snow
        // drawable, so the icon cannot tell these apart from plain snow.
        sWeatherStringsToImageResources.put("Light/Heavy Snow Grains", R.drawable.snow);
        sWeatherStringsToImageResources.put("Light Snow Grains", R.drawable.snow);
        sWeatherStringsToImageResources.put("Heavy Snow Grains", R.drawable.snow);
        sWeatherStringsToImageResources.put("Snow Grains", R.drawable.snow);

        sWeatherStringsToImageResources.put("Light/Heavy Ice Crystals", R.drawable.snow);
        sWeatherStringsToImageResources.put("Light Ice Crystals", R.drawable.snow);
        sWeatherStringsToImageResources.put("Heavy Ice Crystals", R.drawable.snow);
        sWeatherStringsToImageResources.put("Ice Crystals", R.drawable.snow);

        // Plain "Ice Pellets" gets snow, while "Ice Pellet Showers" further down gets sleet. The
        // two keys differ only in the trailing word, and each must be matched exactly to get its
        // own image.
        sWeatherStringsToImageResources.put("Light/Heavy Ice Pellets", R.drawable.snow);
        sWeatherStringsToImageResources.put("Light Ice Pellets", R.drawable.snow);
        sWeatherStringsToImageResources.put("Heavy Ice Pellets", R.drawable.snow);
        sWeatherStringsToImageResources.put("Ice Pellets", R.drawable.snow);

        sWeatherStringsToImageResources.put("Light/Heavy Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Light Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Heavy Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Hail", R.drawable.hail);

        // Mist is grouped with drizzle under light_rain rather than with the fog conditions, which
        // use fog_day.
        sWeatherStringsToImageResources.put("Light/Heavy Mist", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Light Mist", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Heavy Mist", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Mist", R.drawable.light_rain);

        sWeatherStringsToImageResources.put("Light/Heavy Fog", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Light Fog", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Heavy Fog", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Fog", R.drawable.fog_day);


        // "Fog Patches" here and "Patches of Fog" near the end are separate keys that both resolve
        // to fog_day, so either wording returns the same image.
        sWeatherStringsToImageResources.put("Light/Heavy Fog Patches", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Light Fog Patches", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Heavy Fog Patches", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Fog Patches", R.drawable.fog_day);

        sWeatherStringsToImageResources.put("Light/Heavy Smoke", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Light Smoke", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Heavy Smoke", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Smoke", R.drawable.fog_day);

        // Volcanic ash is the only condition that uses the volcano drawable.
        sWeatherStringsToImageResources.put("Light/Heavy Volcanic Ash", R.drawable.volcano);
        sWeatherStringsToImageResources.put("Light Volcanic Ash", R.drawable.volcano);
        sWeatherStringsToImageResources.put("Heavy Volcanic Ash", R.drawable.volcano);
        sWeatherStringsToImageResources.put("Volcanic Ash", R.drawable.volcano);

        sWeatherStringsToImageResources.put("Light/Heavy Widespread Dust", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Light Widespread Dust", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Heavy Widespread Dust", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Widespread Dust", R.drawable.fog_day);

        sWeatherStringsToImageResources.put("Light/Heavy Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Sand", R.drawable.windy);

        // Haze is the only condition mapped to cloudy_rain.
        sWeatherStringsToImageResources.put("Light/Heavy Haze", R.drawable.cloudy_rain);
        sWeatherStringsToImageResources.put("Light Haze", R.drawable.cloudy_rain);
        sWeatherStringsToImageResources.put("Heavy Haze", R.drawable.cloudy_rain);
        sWeatherStringsToImageResources.put("Haze", R.drawable.cloudy_rain);

        sWeatherStringsToImageResources.put("Light/Heavy Spray", R.drawable.spray);
        sWeatherStringsToImageResources.put("Light Spray", R.drawable.spray);
        sWeatherStringsToImageResources.put("Heavy Spray", R.drawable.spray);
        sWeatherStringsToImageResources.put("Spray", R.drawable.spray);

        sWeatherStringsToImageResources.put("Light/Heavy Dust Whirls", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Dust Whirls", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Dust Whirls", R.drawable.windy);
        sWeatherStringsToImageResources.put("Dust Whirls", R.drawable.windy);

        sWeatherStringsToImageResources.put("Light/Heavy Sandstorm", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Sandstorm", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Sandstorm", R.drawable.windy);
        sWeatherStringsToImageResources.put("Sandstorm", R.drawable.windy);

        // Low drifting snow uses the plain snow image, while blowing snow below uses snowstorm.
        // Drifting and blowing dust or sand all resolve to windy.
        sWeatherStringsToImageResources.put("Light/Heavy Low Drifting Snow", R.drawable.snow);
        sWeatherStringsToImageResources.put("Light Low Drifting Snow", R.drawable.snow);
        sWeatherStringsToImageResources.put("Heavy Low Drifting Snow", R.drawable.snow);
        sWeatherStringsToImageResources.put("Low Drifting Snow", R.drawable.snow);


        sWeatherStringsToImageResources.put("Light/Heavy Low Drifting Widespread Dust", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Low Drifting Widespread Dust", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Low Drifting Widespread Dust", R.drawable.windy);
        sWeatherStringsToImageResources.put("Low Drifting Widespread Dust", R.drawable.windy);


        sWeatherStringsToImageResources.put("Light/Heavy Low Drifting Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Low Drifting Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Low Drifting Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Low Drifting Sand", R.drawable.windy);


        sWeatherStringsToImageResources.put("Light/Heavy Blowing Snow", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Light Blowing Snow", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Heavy Blowing Snow", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Blowing Snow", R.drawable.snowstorm);


        sWeatherStringsToImageResources.put("Light/Heavy Blowing Widespread Dust", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Blowing Widespread Dust", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Blowing Widespread Dust", R.drawable.windy);
        sWeatherStringsToImageResources.put("Blowing Widespread Dust", R.drawable.windy);


        sWeatherStringsToImageResources.put("Light/Heavy Blowing Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Blowing Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Blowing Sand", R.drawable.windy);
        sWeatherStringsToImageResources.put("Blowing Sand", R.drawable.windy);


        // "Rain Mist" follows mist to light_rain, whereas "Rain Showers" below uses rain.
        sWeatherStringsToImageResources.put("Light/Heavy Rain Mist", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Light Rain Mist", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Heavy Rain Mist", R.drawable.light_rain);
        sWeatherStringsToImageResources.put("Rain Mist", R.drawable.light_rain);


        sWeatherStringsToImageResources.put("Light/Heavy Rain Showers", R.drawable.rain);
        sWeatherStringsToImageResources.put("Light Rain Showers", R.drawable.rain);
        sWeatherStringsToImageResources.put("Heavy Rain Showers", R.drawable.rain);
        sWeatherStringsToImageResources.put("Rain Showers", R.drawable.rain);


        sWeatherStringsToImageResources.put("Light/Heavy Snow Showers", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Light Snow Showers", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Heavy Snow Showers", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Snow Showers", R.drawable.snowstorm);


        // The key must contain the whole phrase, including the repeated word "Snow", for this
        // snowstorm entry to match.
        sWeatherStringsToImageResources.put("Light/Heavy Snow Blowing Snow Mist", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Light Snow Blowing Snow Mist", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Heavy Snow Blowing Snow Mist", R.drawable.snowstorm);
        sWeatherStringsToImageResources.put("Snow Blowing Snow Mist", R.drawable.snowstorm);


        sWeatherStringsToImageResources.put("Light/Heavy Ice Pellet Showers", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Light Ice Pellet Showers", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Heavy Ice Pellet Showers", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Ice Pellet Showers", R.drawable.sleet);


        sWeatherStringsToImageResources.put("Light/Heavy Hail Showers", R.drawable.hail);
        sWeatherStringsToImageResources.put("Light Hail Showers", R.drawable.hail);
        sWeatherStringsToImageResources.put("Heavy Hail Showers", R.drawable.hail);
        sWeatherStringsToImageResources.put("Hail Showers", R.drawable.hail);

        sWeatherStringsToImageResources.put("Light/Heavy Small Hail Showers", R.drawable.hail);
        sWeatherStringsToImageResources.put("Light Small Hail Showers", R.drawable.hail);
        sWeatherStringsToImageResources.put("Heavy Small Hail Showers", R.drawable.hail);
        sWeatherStringsToImageResources.put("Small Hail Showers", R.drawable.hail);


        // Only plain thunderstorms and the "and Rain" and "and Snow" groups use the thunderstorm
        // drawable. Ice pellets switch to sleet and the hail forms switch to hail, so a
        // thunderstorm with hail never shows the thunderstorm icon.
        sWeatherStringsToImageResources.put("Light/Heavy Thunderstorm", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Light Thunderstorm", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Heavy Thunderstorm", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Thunderstorm", R.drawable.thunderstorm);


        sWeatherStringsToImageResources.put("Light/Heavy Thunderstorms and Rain", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Light Thunderstorms and Rain", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Heavy Thunderstorms and Rain", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Thunderstorms and Rain", R.drawable.thunderstorm);


        sWeatherStringsToImageResources.put("Light/Heavy Thunderstorms and Snow", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Light Thunderstorms and Snow", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Heavy Thunderstorms and Snow", R.drawable.thunderstorm);
        sWeatherStringsToImageResources.put("Thunderstorms and Snow", R.drawable.thunderstorm);


        sWeatherStringsToImageResources.put("Light/Heavy Thunderstorms and Ice Pellets", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Light Thunderstorms and Ice Pellets", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Heavy Thunderstorms and Ice Pellets", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Thunderstorms and Ice Pellets", R.drawable.sleet);


        sWeatherStringsToImageResources.put("Light/Heavy Thunderstorms with Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Light Thunderstorms with Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Heavy Thunderstorms with Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Thunderstorms with Hail", R.drawable.hail);


        sWeatherStringsToImageResources.put("Light/Heavy Thunderstorms with Small Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Light Thunderstorms with Small Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Heavy Thunderstorms with Small Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Thunderstorms with Small Hail", R.drawable.hail);


        // Freezing drizzle and freezing rain share sleet with ice pellet showers.
        sWeatherStringsToImageResources.put("Light/Heavy Freezing Drizzle", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Light Freezing Drizzle", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Heavy Freezing Drizzle", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Freezing Drizzle", R.drawable.sleet);


        sWeatherStringsToImageResources.put("Light/Heavy Freezing Rain", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Light Freezing Rain", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Heavy Freezing Rain", R.drawable.sleet);
        sWeatherStringsToImageResources.put("Freezing Rain", R.drawable.sleet);


        // Freezing fog resolves to windy, not to the fog_day image used by the other fog keys.
        sWeatherStringsToImageResources.put("Light/Heavy Freezing Fog", R.drawable.windy);
        sWeatherStringsToImageResources.put("Light Freezing Fog", R.drawable.windy);
        sWeatherStringsToImageResources.put("Heavy Freezing Fog", R.drawable.windy);
        sWeatherStringsToImageResources.put("Freezing Fog", R.drawable.windy);


        // From here each condition has a single key with no intensity variants. For example,
        // "Light Overcast" or "Heavy Clear" have no entry and return null.
        sWeatherStringsToImageResources.put("Patches of Fog", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Shallow Fog", R.drawable.fog_day);
        sWeatherStringsToImageResources.put("Partial Fog", R.drawable.fog_day);
        // Overcast shares cloudy_sun with "Partly Cloudy", while "Mostly Cloudy" and "Scattered
        // Clouds" both use clouds. The icon is therefore lighter for overcast than for mostly
        // cloudy.
        sWeatherStringsToImageResources.put("Overcast", R.drawable.cloudy_sun);
        sWeatherStringsToImageResources.put("Clear", R.drawable.sun);
        sWeatherStringsToImageResources.put("Partly Cloudy", R.drawable.cloudy_sun);
        sWeatherStringsToImageResources.put("Mostly Cloudy", R.drawable.clouds);
        sWeatherStringsToImageResources.put("Scattered Clouds", R.drawable.clouds);
        // Only the bare "Small Hail" key exists, so "Light Small Hail" returns null even though
        // "Light Small Hail Showers" has an entry.
        sWeatherStringsToImageResources.put("Small Hail", R.drawable.hail);
        sWeatherStringsToImageResources.put("Squalls", R.drawable.windy);
        // "Funnel Cloud" is the only key mapped to the tornado drawable.
        sWeatherStringsToImageResources.put("Funnel Cloud", R.drawable.tornado);
        // Precipitation of unknown type falls back to the general rain image.
        sWeatherStringsToImageResources.put("Unknown Precipitation", R.drawable.rain);
        // "Unknown" is the only key mapped to the unknown drawable. It is an ordinary entry, not a
        // default: a string missing from the map does not resolve here unless the caller passes
        // this id as its fallback.
        sWeatherStringsToImageResources.put("Unknown", R.drawable.unknown);
    }
}
