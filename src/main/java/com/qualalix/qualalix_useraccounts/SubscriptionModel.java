/*
 * Holds one subscription, used both in the lists the subscription endpoints return and in the list
 * sent back to update them.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class SubscriptionModel {

    @SerializedName("additional_info")
    public AdditionalInfo additionalInfo;

    @SerializedName("description")
    public Object description;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    public boolean selected = false;

    public class AdditionalInfo{

    }

}
