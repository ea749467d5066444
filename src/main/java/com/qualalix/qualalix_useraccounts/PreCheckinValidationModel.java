/*
 * A pre-check-in payload whose options, validations and ids are typed Object, so Gson reads them
 * into generic maps, lists, strings or numbers that callers must cast.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreCheckinValidationModel
{
    @SerializedName("confirmation")
    public String mConfirmation;

    @SerializedName("special_requests")
    public List<String> mSpecialRequests;

    @SerializedName("options")
    public Object mOptions;

    @SerializedName("validations")
    public Object mValidations;

    @SerializedName("ids")
    public Object mIds;
}
