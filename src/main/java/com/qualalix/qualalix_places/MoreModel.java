/*
 * Gson-mapped entry of the list that ApplicationsApi.Mobile_More returns. Each entry is typed as
 * phone, website, feature or separator and carries a label, value label, ordinal, value, feature
 * id and feature key.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

public class MoreModel
{
    public enum Type
    {
        Phone,
        Website,
        Feature,
        Separator
    }

    @SerializedName("id")
    public String mId;

    @SerializedName("type")
    public Type mType;

    @SerializedName("label")
    public String mLabel;

    @SerializedName("value_label")
    public String mValueLabel;

    @SerializedName("ordinal")
    public int mOrdinal;

    @SerializedName("value")
    public String mValue;

    @SerializedName("feature_id")
    public String mFeatureId;

    @SerializedName("feature_key")
    public String mFeatureKey;
}
