package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

/**
 * Returned by EventGroup_GetEventGroup. The place key is camelCase "placeId", unlike the
 * snake_case keys around it; all fields stay null when absent.
 */
public class EventGroupModel {
    // The unique integer identifier of the Event Group
    @SerializedName("id")
    public Integer mId;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;

    // The display name of the group
    @SerializedName("name")
    public String mName;

    // The access code required to gain access to the event
    // This value is only available if the system UI is used to configure the content - AND if the access code is currently enabled.
    @SerializedName("event_access_code")
    public String mEventAccessCode;

    // The Place ID that the event group belongs to
    @SerializedName("placeId")
    public Integer mPlaceId;

    // The link to the event details.
    @SerializedName("self_url")
    public String mSelfUrl;

    // The link to an invitation to the event.
    @SerializedName("invite_url")
    public String mInviteUrl;
}
