/*
 * Builds one row per event group. Each row is an EventsGroupViewHolder inflated from the group
 * layout without being attached to the parent, and it shows the group with a collapsible nested
 * list of its events. Holders are returned directly, not passed to AddViewHolder.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsGroupViewHolderBinding;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect.events.viewholder.EventsGroupViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;

public class EventsGroupListAdapter extends RecyclerViewAdapter<EventGroup> {
    @Override
    public EventsGroupViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventsGroupViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.events_group_view_holder, parent, false);
        return new EventsGroupViewHolder(binding);
    }
}
