/*
 * Gson-mapped list of countries, each with an id, calling code, name, country code and minimum
 * postal-code length.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesModel
{
    @SerializedName("countries")
    public List<CountryModel> mCountries;

    public class CountryModel
    {
        @SerializedName("id")
        public Integer mId;

        @SerializedName("country_calling_code")
        public String mCountryCallingCode;

        @SerializedName("name")
        public String mName;

        @SerializedName("country_code")
        public String mCountryCode;

        @SerializedName("min_postal_code_length")
        public Integer mMinPostalCodeLength;

        /**
         * Joins the calling code and the name with one space, so "44" and "United Kingdom" print
         * as "44 United Kingdom". A null field prints as "null".
         */
        @Override
        public String toString()
        {
            return mCountryCallingCode + " " + mName;
        }
    }
}
