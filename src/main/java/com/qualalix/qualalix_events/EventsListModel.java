package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper returned by Events_GetEventsByPlace; mEvents is null when "events" is absent.
 */
public class EventsListModel {

    // List of event models
    @SerializedName("events")
    public List<EventModel> mEvents;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;

    // Link
    @SerializedName("self_url")
    public String mSelfUrl;
}
