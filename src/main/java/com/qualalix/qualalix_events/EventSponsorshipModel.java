package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

/**
 * Sponsorship shown in a section; mImage reuses EventImageModel and is null when absent.
 */
public class EventSponsorshipModel {

    // The unique integer identifier of the Sponsorship
    @SerializedName("id")
    public Integer mId;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;

    // The image related to the sponsorship.
    @SerializedName("image")
    public EventImageModel mImage;

    // The link to the website of the sponsorship.
    @SerializedName("website")
    public String mWebsite;
}
