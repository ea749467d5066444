/*
 * Holds a group's reference id, name and event list as given to the constructor, with getters
 * only; the list is stored and returned as the same reference, not copied.
 */
package com.qualalix.connect.events;

import com.qualalix.qualalix_events.EventModel;

import java.util.List;

/**
 * Holds a list of Events in a Group
 *
 */
public class EventGroup
{
    private String mRefId;
    private String mGroupName;
    private List<EventModel> mEventModels;

    public EventGroup(String refId, String groupName, List<EventModel> eventModels)
    {
        mRefId = refId;
        mGroupName = groupName;
        mEventModels = eventModels;
    }

    public String GetGroupName()
    {
        return mGroupName;
    }

    public List<EventModel> GetEventModels()
    {
        return mEventModels;
    }

    public String GetGroupId() { return mRefId; }
}
