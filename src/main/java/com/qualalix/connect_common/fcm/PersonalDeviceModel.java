/*
 * The Gson request body for the personal-device endpoints, pairing an FCM token with this device's
 * id from GlobalData.
 */
package com.qualalix.connect_common.fcm;

import com.google.gson.annotations.SerializedName;
import com.qualalix.connect_common.GlobalData;

public class PersonalDeviceModel {

    public PersonalDeviceModel(String fcmToken) {
        mIdentifier = fcmToken;
        mDeviceId = GlobalData.GetDeviceId();
    }

    @SerializedName("device_id")
    public String mDeviceId;
    @SerializedName("identifier")
    public String mIdentifier;
    /**
     * The constructor leaves this null, so it is serialized only if a caller assigns it.
     */
    @SerializedName("ref_id")
    public String mRefId;
}
