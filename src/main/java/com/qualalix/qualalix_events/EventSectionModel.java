package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A section inside EventModel.mSections. The image, sponsorship and attachment lists are null, not
 * empty, when their key is absent, so check before iterating.
 */
public class EventSectionModel {

    // The unique integer identifier of the Event Section
    @SerializedName("id")
    public Integer mId;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;

    // The display name of the section.
    @SerializedName("name")
    public String mName;

    // The detailed description for the event section.
    @SerializedName("description")
    public String mDescription;

    // The link to a website related to the session.
    @SerializedName("website")
    public String mWebsite;

    // The collection of images associated with the section
    @SerializedName("images")
    public List<EventImageModel> mImages;

    // The collection of sponsorships associated with the section
    @SerializedName("sponsorships")
    public List<EventSponsorshipModel> mSponsorships;

    // The collection of attachments associated with the section
    @SerializedName("attachments")
    public List<EventAttachmentModel> mAttachments;
}
