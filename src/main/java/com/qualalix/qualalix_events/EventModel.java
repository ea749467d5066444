package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One event from Events_GetEvent or inside EventsListModel. The int, long, double and boolean
 * fields fall back to 0 or false when their key is absent, so a missing location_id cannot be told
 * apart from a real 0. The _ms values are long because milliseconds overflow an int quickly:
 * 2,147,483,647 ms is only about 24.8 days after the epoch. For a recurring event the ID alone
 * does not name one occurrence; Events_GetEvent takes occurrenceId for that. mSections and mImages
 * are null, not empty, when the JSON has no such array.
 */
public class EventModel {

    // The unique integer identifier of the event
    @SerializedName("id")
    public int mId;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;

    // The unique identifier of the system being used for the implementation
    // This value is only provided if the event is synced with an external system
    @SerializedName("external_system_id")
    public String mExternalSystemId;

    // The routing ID of the location that the event is associated with
    // The location is the specific building or room that the event takes place in
    @SerializedName("location_id")
    public int mLocationId;

    // The content group ID that the event is associated to
    // Each content group has its own content and appearance
    @SerializedName("group_id")
    public int mGroupId;

    // The display name of the event group.
    @SerializedName("group_name")
    public String mGroupName;

    // The display name of the event location.
    @SerializedName("location_name")
    public String mLocationName;

    // The display name of the event
    @SerializedName("name")
    public String mName;

    // The detailed description for the event.
    @SerializedName("description")
    public String mDescription;

    // The link to the event details.
    @SerializedName("self_url")
    public String mSelfUrl;

    // A link to the event website details.
    @SerializedName("website_url")
    public String mWebsiteUrl;

    // The unique identifier for the occurrence of the event
    // This identifier is only returned for recurring events
    @SerializedName("occurrence_id")
    public double mOccuranceId;

    // Indicates whether the event has a recurrence rule
    @SerializedName("is_recurring")
    public boolean mIsRecurring;

    // The pattern used for recurring events
    // When an event is exported to iCalendar, the recurrence rule must be provided
    @SerializedName("icalendar_recurrence_rule")
    public String mICalendarRecurrenceRule;

    // Indicates whether the event is an all day event.
    @SerializedName("allday")
    public boolean mAllDay;

   // The start date for the event
   // The value of this property only indicates the date portion of the event associated with the current recurrence
   @SerializedName("local_start")
   public String mStartTime;

   // The start date for the event expressed as unix epoch values.
   // The value of this property only indicates the date portion of the eventassociated with the current recurrence
   @SerializedName("local_start_ms")
   public long mStartTimeMS;

   // The end date for the event.
   // The value of this property only indicates the date portion of the event associated with the current recurrence
   @SerializedName("local_end")
   public String mEndTime;

    // The end date for the event expressed as unix epoch values.
    // The value of this property only indicates the date portion of the eventassociated with the current recurrence
    @SerializedName("local_end_ms")
    public long mEndTimeMS;

    // A flag that indicates whether or not the event group is intended to be made available to the guest
    // An event may be created as a placeholder that will later be associated with a teammember and then the guest
    @SerializedName("guest_facing")
    public boolean mGuestFacing;

    // The link to the floorplan image
    @SerializedName("map_image")
    public String mMapImage;

    // A collection of event section items to display in the UI
    @SerializedName("sections")
    public List<EventSectionModel> mSections;

    // The collection of images associated with the event
    @SerializedName("images")
    public List<EventImageModel> mImages;

}
