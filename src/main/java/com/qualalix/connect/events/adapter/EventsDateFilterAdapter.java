/*
 * Feeds a date filter list with one event per calendar day, from today on, in start-time order.
 * SetItems keeps the first event seen for each day, drops days before today's midnight, sorts what
 * remains by start time and hands the result to the base adapter. Holders are registered through
 * AddViewHolder as they are created.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.EventsDateFilterViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventsDateFilterViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_events.EventModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventsDateFilterAdapter extends RecyclerViewAdapter<EventModel> {
    @Override
    public EventsDateFilterViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventsDateFilterViewHolderBinding binding = DataBindingUtil.inflate(inflater, EventsDateFilterViewHolder.kLayoutResId, parent, false);
        EventsDateFilterViewHolder holder = new EventsDateFilterViewHolder(binding);
        AddViewHolder(holder);
        return holder;
    }

    @Override
    public void SetItems(List<EventModel> list) {
        List<Long> timestamps = new ArrayList<>();
        List<EventModel> filtered = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            EventModel e = list.get(i);
            // Rounds the start time down to a whole multiple of 86,400,000 ms, which is midnight
            // UTC of that day; for example, 90,000,000 becomes 86,400,000. The constant fits in an
            // int, and the division runs on the long start time.
            long eventStartOfDay = ((e.mStartTimeMS / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24));
            // An event is kept only if its day is not before GetMidnightPlusMilliseconds(0) and no
            // earlier event in the input has already claimed that day. The first event in input
            // order wins, even if a later one starts earlier that day.
            if (eventStartOfDay >= DateUtility.GetMidnightPlusMilliseconds(0).getTimeInMillis() && !timestamps.contains(eventStartOfDay)) {
                filtered.add(e);
                timestamps.add(eventStartOfDay);
            }
        }
        // Sorts ascending by start time, comparing instead of subtracting so that large
        // differences between longs cannot overflow an int result.
        Collections.sort(filtered, new Comparator<EventModel>() {
            @Override
            public int compare(EventModel lhs, EventModel rhs) {
                if (lhs.mStartTimeMS > rhs.mStartTimeMS) {
                    return 1;
                } else if (lhs.mStartTimeMS < rhs.mStartTimeMS) {
                    return -1;
                }
                return 0;
            }
        });
        // The base class receives only the new filtered list, and the caller's list is left
        // unchanged.
        super.SetItems(filtered);
    }
}
