/*
 * The lookup body for PmsProxce_GetConfirmedStayWithProfile: a confirmation number, a last name
 * and a place id.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class ProxceReservationModel
{
    @SerializedName("confirmation_number")
    public String mConfirmationNumber;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("place_id")
    public int mPlaceId;
}
