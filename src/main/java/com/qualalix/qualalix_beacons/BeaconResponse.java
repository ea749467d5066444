package com.qualalix.qualalix_beacons;

import com.google.gson.annotations.SerializedName;

/**
 Represents a response related to beacons from the server.
 */
public class BeaconResponse {

    // The type of response.
    @SerializedName("type")
    public String mType;

    // Encapsulation of the beacon content related to the response.
    @SerializedName("value")
    public BeaconObject mValue;

    /**
     * Has no fields, so no member of the "value" JSON object is kept.
     */
    public class BeaconObject {

    }
}
