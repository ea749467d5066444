/*
 * Holds the JSON reply to a door lock device registration, filled by Gson through each field's
 * serialized name.
 */
package com.qualalix.qualalix_doorlocks;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InvitationCodeModel {

    @SerializedName("device_id")
    public String mDeviceId;
    
    @SerializedName("invitation_code")
    public String mInvitationCode;
    
    @SerializedName("id")
    public String mId;
    
    /**
     * Gson must be able to parse this field's JSON value as a Date.
     */
    @SerializedName("last_key_date")
    public Date mLastKeyDate;
}
