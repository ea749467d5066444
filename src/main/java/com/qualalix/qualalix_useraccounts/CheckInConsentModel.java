/*
 * The Gson shape of the consent texts returned by IntegrationsApi.CheckInConsent, nested under the
 * consent key.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class CheckInConsentModel
{
    public static class ConsentContentClass
    {
        @SerializedName("marketing_consent")
        public String mMarketingConsent;

        @SerializedName("reg_card")
        public String mRegCard;
    }

    @SerializedName("consent")
    public ConsentContentClass mConsent;
}
