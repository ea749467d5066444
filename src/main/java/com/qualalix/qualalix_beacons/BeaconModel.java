package com.qualalix.qualalix_beacons;

import com.google.gson.annotations.SerializedName;

/**
 Core model that represents a single beacon.
 */
public class BeaconModel {

    // The unique identifier of the beacon.
    @SerializedName("id")
    public int mBeaconId;

    // The major value of the beacon.
    @SerializedName("major")
    public int mMajor;

    // The minor value of the beacon.
    @SerializedName("minor")
    public int mMinor;

    // A Universally Unique Identifier for a beacon. You can use a UUID to group related beacons together.
    @SerializedName("uuid")
    public String mUUID;

    // The unique identifier for the beacon campaign.
    @SerializedName("campaign_id")
    public String mCampaignId;

    // The name of the beacon campaign.
    @SerializedName("campaign_name")
    public String mCampaignName;

    // The name of the beacon.
    @SerializedName("name")
    public String mName;

    // A description of the beacon campaign.
    @SerializedName("description")
    public String mDescription;
}
