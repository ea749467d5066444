package com.qualalix.qualalix_beacons;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.UserModel;

/**
 Represents a user within range of the beacon.
 */
public class BeaconUserNearbyModel {

    // The unique identifier of the entry about a user near a beacon.
    @SerializedName("id")
    public int mId;

    // The user near the beacon.
    @SerializedName("user")
    public UserModel mUser;

    // The proximity level of the user to the beacon.
    @SerializedName("range")
    public BeaconRange mRange;

    // When the user first entered within range of the beacon.
    @SerializedName("entered_on_ms")
    public int mEnteredOnMs;

    // The ID of the beacon the user is near.
    @SerializedName("beacon_id")
    public int mBeaconId;

    // The proximity of a user to a beacon.
    public enum BeaconRange {
        // Unknown proximity.
        Unknown,
        // Far from the beacon.
        Far,
        // Immediately next to the beacon.
        Immediate,
        // Near the beacon.
        Near
    }
}
