package com.qualalix.qualalix_doorlocks;

import com.google.gson.annotations.SerializedName;

/**
 * Sent as the JSON body of Doorlock_RegisterDevice.
 */
public class DoorlockRegisterDeviceRequestBodyModel {

    // The ID of the device to register.
    @SerializedName("device_id")
    public String mDeviceId;
}
